/*
 * Encodes and decodes a protocol buffer nano message with ten optional fields, numbered 1 to 10,
 * that hold either strings or 64-bit integers. A null field is absent, and absent fields are
 * neither counted nor written. computeSerializedSize and writeTo visit the fields in the same
 * order under the same null checks, so the predicted size matches the bytes emitted. mergeFrom
 * reads fields back by wire tag in any order, and the base class keeps tags it does not recognise.
 */
package com.google.ads.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class AdSlotInfo extends ExtendableMessageNano<AdSlotInfo> {

    public String url = null;

    /**
     * The type is boxed rather than primitive so that null can mean absent; a set value of 0 is
     * still written with its tag.
     */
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
    protected final int computeSerializedSize() {
        // The count starts from the base class size, which covers stored unknown fields and
        // extensions, so those survive a round trip.
        int size = super.computeSerializedSize();
        if (this.url != null) {
            // A string costs one tag byte, a varint length and its UTF-8 bytes; for example url
            // "abc" adds 1 + 1 + 3 = 5 bytes.
            size += CodedOutputByteBufferNano.computeStringSize(1, this.url);
        }
        if (this.timestamp != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.timestamp.longValue());
        }
        if (this.adUnit != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.adUnit);
        }
        if (this.referrer != null) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.referrer);
        }
        if (this.platform != null) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.platform);
        }
        if (this.durationMs != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(6, this.durationMs.longValue());
        }
        if (this.sizeBytes != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(7, this.sizeBytes.longValue());
        }
        if (this.errorCode != null) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.errorCode);
        }
        if (this.startTime != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(9, this.startTime.longValue());
        }
        return this.userAgent != null ? size + CodedOutputByteBufferNano.computeStringSize(10, this.userAgent) : size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field number under the same null checks used in
        // computeSerializedSize; a mismatch would make the cached size disagree with the bytes
        // written.
        if (this.url != null) {
            output.writeString(1, this.url);
        }
        if (this.timestamp != null) {
            output.writeInt64(2, this.timestamp.longValue());
        }
        if (this.adUnit != null) {
            output.writeString(3, this.adUnit);
        }
        if (this.referrer != null) {
            output.writeString(4, this.referrer);
        }
        if (this.platform != null) {
            output.writeString(5, this.platform);
        }
        if (this.durationMs != null) {
            output.writeInt64(6, this.durationMs.longValue());
        }
        if (this.sizeBytes != null) {
            output.writeInt64(7, this.sizeBytes.longValue());
        }
        if (this.errorCode != null) {
            output.writeString(8, this.errorCode);
        }
        if (this.startTime != null) {
            output.writeInt64(9, this.startTime.longValue());
        }
        if (this.userAgent != null) {
            output.writeString(10, this.userAgent);
        }
        // Unknown fields and extensions kept by the base class are appended after all known
        // fields.
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 at the end of the input, and case 0 then ends the loop.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Each tag is the field number shifted left by three, with the wire type in the
                // low bits: 10 is field 1 length-delimited (1 << 3 | 2), and 16 is field 2 varint
                // (2 << 3 | 0).
                case 10:
                    this.url = input.readString();
                    continue;
                case 16:
                    this.timestamp = input.readInt64();
                    continue;
                case 26:
                    this.adUnit = input.readString();
                    continue;
                case 34:
                    this.referrer = input.readString();
                    continue;
                case 42:
                    this.platform = input.readString();
                    continue;
                case 48:
                    this.durationMs = input.readInt64();
                    continue;
                case 56:
                    this.sizeBytes = input.readInt64();
                    continue;
                case 66:
                    this.errorCode = input.readString();
                    continue;
                case 72:
                    this.startTime = input.readInt64();
                    continue;
                case 82:
                    this.userAgent = input.readString();
                    continue;
                default:
                    // Unrecognised tags are handed to the base class to keep; when it returns
                    // false the switch breaks and the message is returned with what was read so
                    // far.
                    if (!storeUnknownField(input, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    public AdSlotInfo() {
        // The message starts with no stored unknown fields; storeUnknownField adds them during
        // mergeFrom.
        this.unknownFieldData = null;
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
    }
}
