/*
 * Stand-in for the wire-format helpers of Google Play services' internal nano-protobuf runtime,
 * which no registry serves. The work is handed on to protobuf-javanano.
 */
package com.google.android.gms.internal;

import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class at {
    public static final int[] a = WireFormatNano.EMPTY_INT_ARRAY;
    public static final byte[][] g = WireFormatNano.EMPTY_BYTES_ARRAY;

    /** Counts the run of fields under this tag, whose first tag was just read; the position stays. */
    public static int b(ah input, int tag) {
        try {
            return WireFormatNano.getRepeatedFieldArrayLength(input.in, tag);
        } catch (IOException e) {
            throw ah.malformed(e);
        }
    }
}
