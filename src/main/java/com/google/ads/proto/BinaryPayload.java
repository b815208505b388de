package com.google.ads.proto;

import com.google.android.gms.internal.ah;
import com.google.android.gms.internal.ai;
import com.google.android.gms.internal.aj;
import com.google.android.gms.internal.ak;
import com.google.android.gms.internal.aq;

public final class BinaryPayload extends ak {

    /**
     * Null means absent. An empty but non-null array is still counted and written.
     */
    public byte[] first = null;

    public byte[] second = null;

    @Override
    protected final int a() {
        int size = super.a();
        if (this.first != null) {
            size += ai.b(1, this.first);
        }
        return this.second != null ? size + ai.b(2, this.second) : size;
    }

    @Override
    public final void a(ai output) throws aj {
        if (this.first != null) {
            output.a(1, this.first);
        }
        if (this.second != null) {
            output.a(2, this.second);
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
                // Tags 10 and 18 are fields 1 and 2 with wire type 2 (1 << 3 | 2, 2 << 3 | 2).
                case 10:
                    // A repeated tag replaces the array; bytes are not merged.
                    this.first = input.d();
                    continue;
                case 18:
                    this.second = input.d();
                    continue;
                default:
                    if (!super.a(input, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    public BinaryPayload() {
        this.U = null;
        this.V = -1;
    }
}
