package com.google.ads.proto;

import com.google.android.gms.internal.ah;
import com.google.android.gms.internal.ai;
import com.google.android.gms.internal.aj;
import com.google.android.gms.internal.ak;
import com.google.android.gms.internal.aq;

public final class NamedBlob extends ak {

    public byte[] data = null;

    public Long id = null;

    public String name = null;

    @Override
    protected final int a() {
        int size = super.a();
        // Field numbers are 1, 3 and 4; number 2 is not declared here.
        if (this.id != null) {
            size += ai.c(1, this.id.longValue());
        }
        if (this.name != null) {
            size += ai.b(3, this.name);
        }
        return this.data != null ? size + ai.b(4, this.data) : size;
    }

    @Override
    public final void a(ai output) throws aj {
        if (this.id != null) {
            output.b(1, this.id.longValue());
        }
        if (this.name != null) {
            output.a(3, this.name);
        }
        if (this.data != null) {
            output.a(4, this.data);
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
                // Tag 8 is field 1 as a varint. Tags 26 and 34 are fields 3 and 4 with wire type 2
                // (3 << 3 | 2 = 26).
                case 8:
                    this.id = input.f();
                    continue;
                case 26:
                    this.name = input.c();
                    continue;
                case 34:
                    this.data = input.d();
                    continue;
                default:
                    // A field-2 tag is not matched above and goes to the base class like any other
                    // unknown tag.
                    if (!super.a(input, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    public NamedBlob() {
        this.U = null;
        this.V = -1;
    }
}
