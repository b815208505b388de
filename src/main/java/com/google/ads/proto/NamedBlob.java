/*
 * Encodes and decodes a protocol buffer nano message with an int64 at field 1, a string at field 3
 * and bytes at field 4, each skipped when null; sizing, writing and reading use the same field
 * numbers.
 */
package com.google.ads.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class NamedBlob extends ExtendableMessageNano<NamedBlob> {

    public byte[] data = null;

    /**
     * The type is boxed so that null can mark the id absent; a set value of 0 is still written.
     */
    public Long id = null;

    public String name = null;

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.id != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.id.longValue());
        }
        // Field 2 is not defined here, so a field-2 entry in the input is kept by the base class
        // as unknown.
        if (this.name != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
        }
        return this.data != null ? size + CodedOutputByteBufferNano.computeBytesSize(4, this.data) : size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.id != null) {
            output.writeInt64(1, this.id.longValue());
        }
        if (this.name != null) {
            output.writeString(3, this.name);
        }
        if (this.data != null) {
            output.writeBytes(4, this.data);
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
                    this.id = input.readInt64();
                    continue;
                // Tag 26 is field 3 length-delimited (3 << 3 | 2), tag 34 is field 4, and tag 8
                // above is field 1 as a varint.
                case 26:
                    this.name = input.readString();
                    continue;
                case 34:
                    this.data = input.readBytes();
                    continue;
                default:
                    // Unknown tags are stored by the base class, and a false return ends reading.
                    if (!storeUnknownField(input, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    public NamedBlob() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
}
