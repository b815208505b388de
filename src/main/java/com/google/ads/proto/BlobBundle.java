package com.google.ads.proto;

import com.google.android.gms.internal.ah;
import com.google.android.gms.internal.ai;
import com.google.android.gms.internal.aj;
import com.google.android.gms.internal.ak;
import com.google.android.gms.internal.aq;

/**
 * Four optional byte fields are numbered 1 to 4. A null field is skipped in both size and output.
 */
public final class BlobBundle extends ak {

    public byte[] first = null;

    public byte[] second = null;

    public byte[] third = null;

    public byte[] fourth = null;

    /**
     * Each null check here must mirror one in the write method, or the size will not match the
     * bytes written.
     */
    @Override
    protected final int a() {
        int size = super.a();
        if (this.first != null) {
            size += ai.b(1, this.first);
        }
        if (this.second != null) {
            size += ai.b(2, this.second);
        }
        if (this.third != null) {
            size += ai.b(3, this.third);
        }
        return this.fourth != null ? size + ai.b(4, this.fourth) : size;
    }

    @Override
    public final void a(ai output) throws aj {
        if (this.first != null) {
            output.a(1, this.first);
        }
        if (this.second != null) {
            output.a(2, this.second);
        }
        if (this.third != null) {
            output.a(3, this.third);
        }
        if (this.fourth != null) {
            output.a(4, this.fourth);
        }
        super.a(output);
    }

    @Override
    public final aq a(ah input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2, for example 4 << 3 |
                // 2 = 34.
                case 10:
                    this.first = input.d();
                    continue;
                case 18:
                    this.second = input.d();
                    continue;
                case 26:
                    this.third = input.d();
                    continue;
                case 34:
                    this.fourth = input.d();
                    continue;
                default:
                    // Unknown tags go to the base class. A false result ends parsing with the
                    // fields read so far kept.
                    if (!super.a(input, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    public BlobBundle() {
        this.U = null;
        this.V = -1;
    }
}
