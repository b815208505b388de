/*
 * Encodes and decodes a protocol buffer nano message holding an int64, an int32, a boolean and a
 * repeated int32 field numbered 4. writeTo always writes the repeated codes unpacked, one tag per
 * value. mergeFrom accepts them both unpacked (tag 32) and packed (tag 34), appending to whatever
 * the array already holds. Scalar fields use null for absent and are written in field-number
 * order, which differs from the declaration order.
 */
package com.google.ads.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CodeReport extends ExtendableMessageNano<CodeReport> {

    public Integer retries = null;

    /**
     * The array defaults to the shared empty array rather than null, but mergeFrom still treats
     * null as length 0.
     */
    public int[] codes = WireFormatNano.EMPTY_INT_ARRAY;

    public Long sequence = null;

    public Boolean enabled = null;

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.sequence != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.sequence.longValue());
        }
        if (this.retries != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.retries.intValue());
        }
        if (this.enabled != null) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.enabled.booleanValue());
        }
        // An empty or null codes array contributes nothing, not even a tag.
        if (this.codes == null || this.codes.length <= 0) {
            return size;
        }
        int dataSize = 0;
        for (int i = 0; i < this.codes.length; i++) {
            dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.codes[i]);
        }
        // Each value carries its own one-byte tag, so codes.length is added for the tags; for {1,
        // 300} the values take 1 + 2 bytes and the tags 2, giving 5, while a negative code takes
        // 10 value bytes.
        return size + dataSize + this.codes.length;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.sequence != null) {
            output.writeInt64(1, this.sequence.longValue());
        }
        if (this.retries != null) {
            output.writeInt32(2, this.retries.intValue());
        }
        if (this.enabled != null) {
            output.writeBool(3, this.enabled.booleanValue());
        }
        if (this.codes != null && this.codes.length > 0) {
            for (int code : this.codes) {
                output.writeInt32(4, code);
            }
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
                case 8:
                    this.sequence = input.readInt64();
                    continue;
                case 16:
                    this.retries = input.readInt32();
                    continue;
                case 24:
                    this.enabled = input.readBool();
                    continue;
                case 32:
                    // Unpacked repeated values: read the run of consecutive entries
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                    // New entries are appended after existing ones; with 2 codes held and a run of
                    // 3 entries, merged has 5 slots and reading starts at index 2.
                    int length = this.codes == null ? 0 : this.codes.length;
                    int[] merged = new int[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.codes, 0, merged, 0, length);
                    }
                    while (true) {
                        int i = length;
                        // Every entry but the last is followed by reading the next tag, which
                        // getRepeatedFieldArrayLength has already seen to be 32; the last entry
                        // leaves the following tag for the outer loop.
                        if (i < merged.length - 1) {
                            merged[i] = input.readInt32();
                            input.readTag();
                            length = i + 1;
                        } else {
                            merged[i] = input.readInt32();
                            this.codes = merged;
                            break;
                        }
                    }
                    continue;
                case 34:
                    // Packed values: count them first, then rewind and read them
                    int limit = input.pushLimit(input.readInt32());
                    int position = input.getPosition();
                    int packedCount = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        packedCount++;
                    }
                    // Counting needs its own pass because varints vary in length; rewinding lets
                    // the same bytes be read again into the array.
                    input.rewindToPosition(position);
                    int oldLength = this.codes == null ? 0 : this.codes.length;
                    int[] packed = new int[(packedCount + oldLength)];
                    if (oldLength != 0) {
                        System.arraycopy(this.codes, 0, packed, 0, oldLength);
                    }
                    while (true) {
                        int i = oldLength;
                        if (i < packed.length) {
                            packed[i] = input.readInt32();
                            oldLength = i + 1;
                        } else {
                            this.codes = packed;
                            // This restores the outer limit; without it, the rest of the message
                            // would be cut off at the end of the packed block.
                            input.popLimit(limit);
                            break;
                        }
                    }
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

    public CodeReport() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
}
