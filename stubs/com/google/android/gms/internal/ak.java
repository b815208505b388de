/*
 * Stand-in for the extendable message base of Google Play services' internal nano-protobuf
 * runtime, which no registry serves: it keeps the fields a message does not know, each as its
 * tag and bytes, so that they are written back unchanged.
 */
package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class ak extends aq {
    /** The unknown fields read, each its tag followed by its bytes; null when there are none. */
    protected List<byte[]> U;

    @Override
    protected int a() {
        int size = 0;
        if (U != null) {
            for (byte[] field : U) {
                size += field.length;
            }
        }
        return size;
    }

    @Override
    public void a(ai output) throws aj {
        if (U != null) {
            try {
                for (byte[] field : U) {
                    output.out.writeRawBytes(field);
                }
            } catch (IOException e) {
                throw new aj(e);
            }
        }
    }

    /** Skips the field of this tag and keeps it; false when the tag ends the message. */
    protected final boolean a(ah input, int tag) {
        int start = input.j();
        try {
            if (!input.in.skipField(tag)) {
                return false;
            }
            byte[] data = input.in.getData(start, input.j() - start);
            byte[] field = new byte[CodedOutputByteBufferNano.computeRawVarint32Size(tag) + data.length];
            CodedOutputByteBufferNano out = CodedOutputByteBufferNano.newInstance(field);
            out.writeRawVarint32(tag);
            out.writeRawBytes(data);
            if (U == null) {
                U = new ArrayList<>();
            }
            U.add(field);
            return true;
        } catch (IOException e) {
            throw ah.malformed(e);
        }
    }
}
