/*
 * Encodes and decodes a protocol buffer nano message with a repeated bytes field (1), a single
 * bytes field (2) and two int32 fields (3 and 4) that are limited on read to the values 0 and 1.
 * Null entries inside blobs are skipped when sizing and writing, so they disappear on a round
 * trip. mergeFrom appends repeated entries to the existing array and overwrites the single fields.
 */
package com.google.ads.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class MultiBlobConfig extends ExtendableMessageNano<MultiBlobConfig> {

    /**
     * The field starts as the shared empty array; mergeFrom allocates a new array for each run of
     * entries rather than growing this one.
     */
    public byte[][] blobs = WireFormatNano.EMPTY_BYTES_ARRAY;

    public byte[] data = null;

    public Integer firstMode = null;

    public Integer secondMode = null;

    @Override
    protected final int computeSerializedSize() {
        int size;
        int baseSize = super.computeSerializedSize();
        if (this.blobs == null || this.blobs.length <= 0) {
            size = baseSize;
        } else {
            int dataSize = 0;
            int count = 0;
            for (int i = 0; i < this.blobs.length; i++) {
                byte[] entry = this.blobs[i];
                if (entry != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(entry);
                }
            }
            // Only non-null entries are counted, each with a one-byte tag: for {3 bytes, null,
            // empty} the data is (1 + 3) + (1 + 0) = 5 and count is 2, giving 7.
            size = baseSize + dataSize + count;
        }
        if (this.data != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.data);
        }
        if (this.firstMode != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.firstMode.intValue());
        }
        return this.secondMode != null ? size + CodedOutputByteBufferNano.computeInt32Size(4, this.secondMode.intValue()) : size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.blobs != null && this.blobs.length > 0) {
            for (int i = 0; i < this.blobs.length; i++) {
                byte[] entry = this.blobs[i];
                // This loop skips the same null entries as computeSerializedSize, so the two sizes
                // agree.
                if (entry != null) {
                    output.writeBytes(1, entry);
                }
            }
        }
        if (this.data != null) {
            output.writeBytes(2, this.data);
        }
        if (this.firstMode != null) {
            output.writeInt32(3, this.firstMode.intValue());
        }
        if (this.secondMode != null) {
            output.writeInt32(4, this.secondMode.intValue());
        }
        // Unknown fields and extensions are written last.
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Repeated entries: read the run of consecutive entries
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int length = this.blobs == null ? 0 : this.blobs.length;
                    // The array grows by the length of the run, and existing entries are copied by
                    // reference to the front.
                    byte[][] merged = new byte[(count + length)][];
                    if (length != 0) {
                        System.arraycopy(this.blobs, 0, merged, 0, length);
                    }
                    while (true) {
                        int i = length;
                        // All but the last entry are followed by reading the next tag, which is
                        // already known to be 10; the last entry leaves the next tag to the outer
                        // loop.
                        if (i < merged.length - 1) {
                            merged[i] = input.readBytes();
                            input.readTag();
                            length = i + 1;
                        } else {
                            merged[i] = input.readBytes();
                            this.blobs = merged;
                            break;
                        }
                    }
                    continue;
                case 18:
                    this.data = input.readBytes();
                    continue;
                case 24:
                    // Only the values 0 and 1 are accepted; others are skipped
                    int value = input.readInt32();
                    // The continue statements here resume the outer read loop; a value of 2 is
                    // consumed and firstMode keeps its earlier value.
                    switch (value) {
                        case 0:
                        case 1:
                            this.firstMode = Integer.valueOf(value);
                            continue;
                        default:
                            continue;
                    }
                case 32:
                    // Field 4 follows the same rule: only 0 or 1 replaces secondMode, and any
                    // other value is read and dropped without being stored as unknown.
                    int secondValue = input.readInt32();
                    switch (secondValue) {
                        case 0:
                        case 1:
                            this.secondMode = Integer.valueOf(secondValue);
                            continue;
                        default:
                            continue;
                    }
                default:
                    // Other tags go to the base class; if it returns false, the loop ends and the
                    // message is returned as read.
                    if (!storeUnknownField(input, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    public MultiBlobConfig() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
}
