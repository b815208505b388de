package com.google.ads.proto;

import com.google.android.gms.internal.ah;
import com.google.android.gms.internal.ai;
import com.google.android.gms.internal.aj;
import com.google.android.gms.internal.ak;
import com.google.android.gms.internal.aq;
import com.google.android.gms.internal.at;

public final class MultiBlobConfig extends ak {

    /**
     * Entries may be null. Null entries are skipped by both size and output, so they do not
     * survive a write and re-read.
     */
    public byte[][] blobs = at.g;

    public byte[] data = null;

    public Integer firstMode = null;

    public Integer secondMode = null;

    @Override
    protected final int a() {
        int size;
        int baseSize = super.a();
        if (this.blobs == null || this.blobs.length <= 0) {
            size = baseSize;
        } else {
            int dataSize = 0;
            int count = 0;
            for (int i = 0; i < this.blobs.length; i++) {
                byte[] entry = this.blobs[i];
                if (entry != null) {
                    count++;
                    dataSize += ai.a(entry);
                }
            }
            // Each non-null entry adds one byte for its tag, 10 (1 << 3 | 2). Two non-null entries
            // add dataSize plus 2.
            size = baseSize + dataSize + (count * 1);
        }
        if (this.data != null) {
            size += ai.b(2, this.data);
        }
        if (this.firstMode != null) {
            size += ai.b(3, this.firstMode.intValue());
        }
        return this.secondMode != null ? size + ai.b(4, this.secondMode.intValue()) : size;
    }

    @Override
    public final void a(ai output) throws aj {
        if (this.blobs != null && this.blobs.length > 0) {
            for (int i = 0; i < this.blobs.length; i++) {
                byte[] entry = this.blobs[i];
                if (entry != null) {
                    output.a(1, entry);
                }
            }
        }
        if (this.data != null) {
            output.a(2, this.data);
        }
        if (this.firstMode != null) {
            output.a(3, this.firstMode.intValue());
        }
        if (this.secondMode != null) {
            output.a(4, this.secondMode.intValue());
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
                case 10:
                    // Repeated entries: read the run of consecutive entries
                    int count = at.b(input, 10);
                    // New entries are appended after the existing ones rather than replacing them.
                    int length = this.blobs == null ? 0 : this.blobs.length;
                    byte[][] merged = new byte[(count + length)][];
                    if (length != 0) {
                        System.arraycopy(this.blobs, 0, merged, 0, length);
                    }
                    // Between entries, the same call that yields the tag at the top of the loop
                    // steps past the next tag 10. After the last entry it is not made, so the
                    // outer loop reads the following tag.
                    while (true) {
                        int i = length;
                        if (i < merged.length - 1) {
                            merged[i] = input.d();
                            input.a();
                            length = i + 1;
                        } else {
                            merged[i] = input.d();
                            this.blobs = merged;
                            break;
                        }
                    }
                    continue;
                case 18:
                    this.data = input.d();
                    continue;
                // Tag 24 is field 3 as a varint (3 << 3 | 0); tag 32 is field 4.
                case 24:
                    // Only the values 0 and 1 are accepted; others are skipped
                    int value = input.e();
                    switch (value) {
                        case 0:
                        case 1:
                            this.firstMode = Integer.valueOf(value);
                            continue;
                        // A rejected value leaves firstMode as it was, which is null if it was
                        // never set.
                        default:
                            continue;
                    }
                case 32:
                    // The same rule as firstMode applies: only 0 and 1 are stored, and anything
                    // else leaves secondMode unchanged.
                    int secondValue = input.e();
                    switch (secondValue) {
                        case 0:
                        case 1:
                            this.secondMode = Integer.valueOf(secondValue);
                            continue;
                        default:
                            continue;
                    }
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

    public MultiBlobConfig() {
        this.U = null;
        this.V = -1;
    }
}
