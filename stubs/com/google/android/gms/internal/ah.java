/*
 * Stand-in for the nano-protobuf reader of Google Play services' internal runtime, which no
 * registry serves: the message classes in com.google.ads.proto read through it. The wire work is
 * handed on to protobuf-javanano; a malformed input ends in an unchecked exception, since the
 * messages call these methods without try.
 */
package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;

public final class ah {
    final CodedInputByteBufferNano in;

    ah(byte[] data) {
        in = CodedInputByteBufferNano.newInstance(data);
    }

    static IllegalArgumentException malformed(IOException e) {
        return new IllegalArgumentException("Malformed message", e);
    }

    /** The next tag, 0 at the end of the input. */
    public int a() {
        try {
            return in.readTag();
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    public boolean b() {
        try {
            return in.readBool();
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    public String c() {
        try {
            return in.readString();
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    public byte[] d() {
        try {
            return in.readBytes();
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    public int e() {
        try {
            return in.readInt32();
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    public long f() {
        try {
            return in.readInt64();
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    /** Limits reading to the next length bytes; returns the limit to hand back to d(int). */
    public int c(int length) {
        try {
            return in.pushLimit(length);
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    public void d(int oldLimit) {
        in.popLimit(oldLimit);
    }

    public void e(int position) {
        in.rewindToPosition(position);
    }

    public int i() {
        return in.getBytesUntilLimit();
    }

    public int j() {
        return in.getPosition();
    }
}
