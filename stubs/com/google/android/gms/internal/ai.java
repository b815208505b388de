/*
 * Stand-in for the nano-protobuf writer of Google Play services' internal runtime, which no
 * registry serves: the message classes in com.google.ads.proto write and size themselves through
 * it. The wire work is handed on to protobuf-javanano.
 */
package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public final class ai {
    final CodedOutputByteBufferNano out;

    ai(byte[] buffer) {
        out = CodedOutputByteBufferNano.newInstance(buffer);
    }

    public void a(int field, String value) throws aj {
        try {
            out.writeString(field, value);
        } catch (IOException e) {
            throw new aj(e);
        }
    }

    public void a(int field, byte[] value) throws aj {
        try {
            out.writeBytes(field, value);
        } catch (IOException e) {
            throw new aj(e);
        }
    }

    public void a(int field, int value) throws aj {
        try {
            out.writeInt32(field, value);
        } catch (IOException e) {
            throw new aj(e);
        }
    }

    public void a(int field, boolean value) throws aj {
        try {
            out.writeBool(field, value);
        } catch (IOException e) {
            throw new aj(e);
        }
    }

    public void b(int field, long value) throws aj {
        try {
            out.writeInt64(field, value);
        } catch (IOException e) {
            throw new aj(e);
        }
    }

    /** Size of an int32 value without its tag. */
    public static int a(int value) {
        return CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
    }

    /** Size of a length-delimited byte value without its tag. */
    public static int a(byte[] value) {
        return CodedOutputByteBufferNano.computeBytesSizeNoTag(value);
    }

    /** Size of a tag. */
    public static int b(int field) {
        return CodedOutputByteBufferNano.computeTagSize(field);
    }

    public static int b(int field, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(field, value);
    }

    public static int b(int field, String value) {
        return CodedOutputByteBufferNano.computeStringSize(field, value);
    }

    public static int b(int field, byte[] value) {
        return CodedOutputByteBufferNano.computeBytesSize(field, value);
    }

    public static int c(int field, long value) {
        return CodedOutputByteBufferNano.computeInt64Size(field, value);
    }
}
