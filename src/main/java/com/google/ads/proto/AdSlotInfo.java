package com.google.ads.proto;

import com.google.android.gms.internal.ah;
import com.google.android.gms.internal.ai;
import com.google.android.gms.internal.aj;
import com.google.android.gms.internal.ak;
import com.google.android.gms.internal.aq;

/**
 * Each field is optional: null means absent, and a null field is neither counted in the size nor
 * written.
 */
public final class AdSlotInfo extends ak {

    public String url = null;

    public Long timestamp = null;

    public String adUnit = null;

    public String referrer = null;

    public String platform = null;

    public Long durationMs = null;

    public Long sizeBytes = null;

    public String errorCode = null;

    public Long startTime = null;

    public String userAgent = null;

    @Override
    protected final int a() {
        // Every null check here must mirror one in the write method below, or the computed size
        // will not match the bytes written.
        int size = super.a();
        if (this.url != null) {
            size += ai.b(1, this.url);
        }
        if (this.timestamp != null) {
            size += ai.c(2, this.timestamp.longValue());
        }
        if (this.adUnit != null) {
            size += ai.b(3, this.adUnit);
        }
        if (this.referrer != null) {
            size += ai.b(4, this.referrer);
        }
        if (this.platform != null) {
            size += ai.b(5, this.platform);
        }
        if (this.durationMs != null) {
            size += ai.c(6, this.durationMs.longValue());
        }
        if (this.sizeBytes != null) {
            size += ai.c(7, this.sizeBytes.longValue());
        }
        if (this.errorCode != null) {
            size += ai.b(8, this.errorCode);
        }
        if (this.startTime != null) {
            size += ai.c(9, this.startTime.longValue());
        }
        return this.userAgent != null ? size + ai.b(10, this.userAgent) : size;
    }

    @Override
    public final void a(ai output) throws aj {
        if (this.url != null) {
            output.a(1, this.url);
        }
        if (this.timestamp != null) {
            output.b(2, this.timestamp.longValue());
        }
        if (this.adUnit != null) {
            output.a(3, this.adUnit);
        }
        if (this.referrer != null) {
            output.a(4, this.referrer);
        }
        if (this.platform != null) {
            output.a(5, this.platform);
        }
        if (this.durationMs != null) {
            output.b(6, this.durationMs.longValue());
        }
        if (this.sizeBytes != null) {
            output.b(7, this.sizeBytes.longValue());
        }
        if (this.errorCode != null) {
            output.a(8, this.errorCode);
        }
        if (this.startTime != null) {
            output.b(9, this.startTime.longValue());
        }
        if (this.userAgent != null) {
            output.a(10, this.userAgent);
        }
        // Base-class content is written after the declared fields. The size adds it too, so the
        // totals still agree.
        super.a(output);
    }

    @Override
    public final aq a(ah input) {
        while (true) {
            int tag = input.a();
            // Each tag packs field number and wire type as number << 3 | type. Strings use type 2
            // and longs type 0, so field 1 gives 10, field 2 gives 16 and field 10 gives 82.
            switch (tag) {
                // A tag of 0 ends parsing and returns the message as filled so far.
                case 0:
                    return this;
                case 10:
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    this.url = input.c();
                    continue;
                case 16:
                    this.timestamp = input.f();
                    continue;
                case 26:
                    this.adUnit = input.c();
                    continue;
                case 34:
                    this.referrer = input.c();
                    continue;
                case 42:
                    this.platform = input.c();
                    continue;
                case 48:
                    this.durationMs = input.f();
                    continue;
                case 56:
                    this.sizeBytes = input.f();
                    continue;
                case 66:
                    this.errorCode = input.c();
                    continue;
                case 72:
                    this.startTime = input.f();
                    continue;
                case 82:
                    this.userAgent = input.c();
                    continue;
                default:
                    // Unknown tags go to the base class. A false result stops parsing and keeps
                    // what was read.
                    if (!super.a(input, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    public AdSlotInfo() {
        this.U = null;
        this.V = -1;
    }
}
