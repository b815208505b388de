/*
 * Stand-in for the message base of Google Play services' internal nano-protobuf runtime, which no
 * registry serves: a message sizes itself with a(), writes itself with a(ai) and reads itself
 * with a(ah). toByteArray and mergeFrom are the calls that turn a message into bytes and back.
 */
package com.google.android.gms.internal;

public abstract class aq {
    /** The size last computed, -1 until then. */
    protected int V = -1;

    public abstract aq a(ah input);

    protected int a() {
        return 0;
    }

    public void a(ai output) throws aj {
    }

    public static byte[] toByteArray(aq message) throws aj {
        message.V = message.a();
        byte[] bytes = new byte[message.V];
        ai output = new ai(bytes);
        message.a(output);
        output.out.checkNoSpaceLeft();
        return bytes;
    }

    public static <T extends aq> T mergeFrom(T message, byte[] bytes) throws aj {
        try {
            message.a(new ah(bytes));
        } catch (IllegalArgumentException e) {
            throw new aj(e);
        }
        return message;
    }
}
