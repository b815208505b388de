package com.google.ads.proto;

import com.google.android.gms.internal.ah;
import com.google.android.gms.internal.ai;
import com.google.android.gms.internal.aj;
import com.google.android.gms.internal.ak;
import com.google.android.gms.internal.ao;
import com.google.android.gms.internal.aq;

public final class TimeRange extends ak {

    /**
     * volatile lets the unlocked first check see a fully built array once another thread has
     * stored it.
     */
    private static volatile TimeRange[] emptyArray;

    public Long start = null;

    public Long end = null;

    @Override
    protected final int a() {
        int size = super.a();
        if (this.start != null) {
            size += ai.c(1, this.start.longValue());
        }
        // Only non-null bounds are counted. A range with both bounds null adds nothing beyond the
        // base size.
        return this.end != null ? size + ai.c(2, this.end.longValue()) : size;
    }

    @Override
    public final void a(ai output) throws aj {
        if (this.start != null) {
            output.b(1, this.start.longValue());
        }
        if (this.end != null) {
            output.b(2, this.end.longValue());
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
                // Tag 8 is field 1 as a varint (1 << 3 | 0). Tag 16 is field 2 (2 << 3 | 0).
                case 8:
                    this.start = input.f();
                    continue;
                case 16:
                    this.end = input.f();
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

    public TimeRange() {
        this.U = null;
        this.V = -1;
    }

    // Lazily created shared empty array, guarded by double-checked locking
    public static TimeRange[] emptyArray() {
        if (emptyArray == null) {
            synchronized (ao.c) {
                // The second check under the lock keeps two threads that both saw null from
                // storing different arrays.
                if (emptyArray == null) {
                    emptyArray = new TimeRange[0];
                }
            }
        }
        return emptyArray;
    }
}
