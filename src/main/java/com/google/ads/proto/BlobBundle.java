/*
 * Encodes and decodes a protocol buffer nano message with four optional byte-array fields,
 * numbered 1 to 4, each left out of the output when null. computeSerializedSize and writeTo check
 * the fields in the same order so the predicted size matches what is written. mergeFrom assigns
 * the fields by tag, and a later duplicate replaces an earlier one.
 */
package com.google.ads.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class BlobBundle extends ExtendableMessageNano<BlobBundle> {

    public byte[] first = null;

    public byte[] second = null;

    public byte[] third = null;

    public byte[] fourth = null;

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each present field adds one tag byte, a varint length and its bytes, so a 3-byte first
        // adds 5.
        if (this.first != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, this.first);
        }
        if (this.second != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.second);
        }
        if (this.third != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(3, this.third);
        }
        return this.fourth != null ? size + CodedOutputByteBufferNano.computeBytesSize(4, this.fourth) : size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.first != null) {
            output.writeBytes(1, this.first);
        }
        if (this.second != null) {
            output.writeBytes(2, this.second);
        }
        if (this.third != null) {
            output.writeBytes(3, this.third);
        }
        if (this.fourth != null) {
            output.writeBytes(4, this.fourth);
        }
        // Stored unknown fields and extensions are written after the four known fields.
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
                case 18:
                    this.second = input.readBytes();
                    continue;
                case 26:
                    this.third = input.readBytes();
                    continue;
                // Tag 34 is field 4, length-delimited (4 << 3 | 2); tags 10, 18 and 26 follow the
                // same pattern for fields 1 to 3.
                case 34:
                    this.fourth = input.readBytes();
                    continue;
                default:
                    // Any other tag is kept by the base class; if it returns false, reading stops
                    // and the partial message is returned.
                    if (!storeUnknownField(input, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    public BlobBundle() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
}
