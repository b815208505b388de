/*
 * Encodes and decodes a protocol buffer nano message holding two optional int64 values at fields 1
 * and 2. It also supplies a single shared zero-length array of its own type. Null fields are left
 * out of both the size and the output.
 */
package com.google.ads.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class TimeRange extends ExtendableMessageNano<TimeRange> {

    /**
     * volatile makes the array written under the lock visible to threads that read it without
     * locking.
     */
    private static volatile TimeRange[] emptyArray;

    public Long start = null;

    public Long end = null;

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.start != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.start.longValue());
        }
        // Each present value adds one tag byte plus a varint of 1 to 10 bytes, so start 0 and end
        // 1000 add 2 + 3 = 5.
        return this.end != null ? size + CodedOutputByteBufferNano.computeInt64Size(2, this.end.longValue()) : size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.start != null) {
            output.writeInt64(1, this.start.longValue());
        }
        if (this.end != null) {
            output.writeInt64(2, this.end.longValue());
        }
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8 and 16 are fields 1 and 2 with the varint wire type (1 << 3 | 0 and 2 <<
                // 3 | 0).
                case 8:
                    this.start = input.readInt64();
                    continue;
                case 16:
                    this.end = input.readInt64();
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    public TimeRange() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    // Lazily created shared empty array, guarded by double-checked locking
    public static TimeRange[] emptyArray() {
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // The second check stops a thread that waited on the lock from replacing an array
                // that another thread has just created.
                if (emptyArray == null) {
                    emptyArray = new TimeRange[0];
                }
            }
        }
        return emptyArray;
    }
}
