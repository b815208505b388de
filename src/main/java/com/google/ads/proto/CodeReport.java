package com.google.ads.proto;

import com.google.android.gms.internal.ah;
import com.google.android.gms.internal.ai;
import com.google.android.gms.internal.aj;
import com.google.android.gms.internal.ak;
import com.google.android.gms.internal.aq;
import com.google.android.gms.internal.at;

public final class CodeReport extends ak {

    public Integer retries = null;

    public int[] codes = at.a;

    public Long sequence = null;

    public Boolean enabled = null;

    @Override
    protected final int a() {
        int size = super.a();
        if (this.sequence != null) {
            size += ai.c(1, this.sequence.longValue());
        }
        if (this.retries != null) {
            size += ai.b(2, this.retries.intValue());
        }
        if (this.enabled != null) {
            // The boolean's value does not change the size; a fixed 1 is added for it.
            this.enabled.booleanValue();
            size += ai.b(3) + 1;
        }
        if (this.codes == null || this.codes.length <= 0) {
            return size;
        }
        int dataSize = 0;
        for (int i = 0; i < this.codes.length; i++) {
            dataSize += ai.a(this.codes[i]);
        }
        // Each element carries its own tag, 32 (4 << 3 | 0), which fits in one byte. That gives
        // one extra byte per element: three codes add dataSize plus 3.
        return size + dataSize + this.codes.length;
    }

    @Override
    public final void a(ai output) throws aj {
        if (this.sequence != null) {
            output.b(1, this.sequence.longValue());
        }
        if (this.retries != null) {
            output.a(2, this.retries.intValue());
        }
        if (this.enabled != null) {
            output.a(3, this.enabled.booleanValue());
        }
        if (this.codes != null && this.codes.length > 0) {
            // Codes are always written unpacked, one tag per value. The parser below also accepts
            // the packed form under tag 34 (4 << 3 | 2).
            for (int code : this.codes) {
                output.a(4, code);
            }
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
                case 8:
                    this.sequence = input.f();
                    continue;
                case 16:
                    this.retries = input.e();
                    continue;
                case 24:
                    this.enabled = input.b();
                    continue;
                case 32:
                    // Unpacked repeated values: read the run of consecutive entries
                    int count = at.b(input, 32);
                    // Existing codes are kept and new ones appended, so several runs, packed or
                    // unpacked, accumulate in arrival order.
                    int length = this.codes == null ? 0 : this.codes.length;
                    int[] merged = new int[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.codes, 0, merged, 0, length);
                    }
                    // Between values, the same call that yields the tag at the top of the loop
                    // steps past the next field-4 tag. After the last value it is not made, so the
                    // outer loop reads the following tag itself.
                    while (true) {
                        int i = length;
                        if (i < merged.length - 1) {
                            merged[i] = input.e();
                            input.a();
                            length = i + 1;
                        } else {
                            merged[i] = input.e();
                            this.codes = merged;
                            break;
                        }
                    }
                    continue;
                case 34:
                    // Packed values: count them first, then rewind and read them
                    int limit = input.c(input.e());
                    int position = input.j();
                    int packedCount = 0;
                    while (input.i() > 0) {
                        input.e();
                        packedCount++;
                    }
                    // Reading resumes at the saved position, so the values counted above are now
                    // stored.
                    input.e(position);
                    int oldLength = this.codes == null ? 0 : this.codes.length;
                    int[] packed = new int[(packedCount + oldLength)];
                    if (oldLength != 0) {
                        System.arraycopy(this.codes, 0, packed, 0, oldLength);
                    }
                    while (true) {
                        int i = oldLength;
                        if (i < packed.length) {
                            packed[i] = input.e();
                            oldLength = i + 1;
                        } else {
                            this.codes = packed;
                            // The limit saved on entry is handed back only after the last packed
                            // value is read.
                            input.d(limit);
                            break;
                        }
                    }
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

    public CodeReport() {
        this.U = null;
        this.V = -1;
    }
}
