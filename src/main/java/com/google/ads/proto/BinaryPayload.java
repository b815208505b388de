/*
 * Encodes and decodes a protocol buffer nano message with two optional byte-array fields, numbered
 * 1 and 2, where null means absent; sizing, writing and reading follow the same field order and
 * null checks.
 */
package com.google.ads.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class BinaryPayload extends ExtendableMessageNano<BinaryPayload> {

    /**
     * A set but empty array is still written, as a tag followed by a zero length.
     */
    public byte[] first = null;

    public byte[] second = null;

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.first != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, this.first);
        }
        // Each bytes field costs one tag byte, a varint length and the bytes, so a 200-byte second
        // adds 1 + 2 + 200 = 203.
        return this.second != null ? size + CodedOutputByteBufferNano.computeBytesSize(2, this.second) : size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.first != null) {
            output.writeBytes(1, this.first);
        }
        if (this.second != null) {
            output.writeBytes(2, this.second);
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
                case 10:
                    this.first = input.readBytes();
                    continue;
                // Tag 18 is field 2 with the length-delimited wire type (2 << 3 | 2).
                case 18:
                    this.second = input.readBytes();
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

    public BinaryPayload() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
}
