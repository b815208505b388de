/*
 * Unit tests for the nano protobuf messages AdSlotInfo, BinaryPayload, BlobBundle, CodeReport,
 * MultiBlobConfig, NamedBlob and TimeRange. Most checks encode a message with
 * MessageNano.toByteArray and merge the bytes into a fresh instance through roundTrip. Others
 * merge hand-built wire bytes directly and compare fields, covering packed and unpacked repeated
 * ints, dropped null blobs, modes that are not kept, unknown fields and a repeated singular
 * string.
 */
package com.google.ads.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

public class ProtoTest {

	private static <T extends MessageNano> T roundTrip(MessageNano message, T empty) throws Exception {
		// Merges into the given empty instance and returns it, so any field the bytes omit keeps
		// its default.
		return MessageNano.mergeFrom(empty, MessageNano.toByteArray(message));
	}

	private static byte[] bytes(int... values) {
		byte[] result = new byte[values.length];
		for (int i = 0; i < values.length; i++) {
			// The cast keeps the low eight bits, so values from 128 to 255 can be written
			// unsigned, as in a hex dump.
			result[i] = (byte) values[i];
		}
		return result;
	}

	@Test
	public void eachMessageEncodesAndDecodesBack() throws Exception {
		AdSlotInfo slot = new AdSlotInfo();
		slot.url = "http://a";
		// 1L << 40 needs more than 32 bits and -3 is negative, and both must come back exactly.
		slot.timestamp = 1L << 40;
		slot.adUnit = "unit";
		slot.referrer = "ref";
		slot.platform = "android";
		slot.durationMs = -3L;
		slot.sizeBytes = 512L;
		slot.errorCode = "E1";
		slot.startTime = 7L;
		slot.userAgent = "ua";
		AdSlotInfo slotBack = roundTrip(slot, new AdSlotInfo());
		assertEquals("http://a", slotBack.url);
		assertEquals(Long.valueOf(1L << 40), slotBack.timestamp);
		assertEquals("unit", slotBack.adUnit);
		assertEquals("ref", slotBack.referrer);
		assertEquals("android", slotBack.platform);
		assertEquals(Long.valueOf(-3L), slotBack.durationMs);
		assertEquals(Long.valueOf(512L), slotBack.sizeBytes);
		assertEquals("E1", slotBack.errorCode);
		assertEquals(Long.valueOf(7L), slotBack.startTime);
		assertEquals("ua", slotBack.userAgent);

		BinaryPayload payload = new BinaryPayload();
		payload.first = bytes(1, 2);
		// An empty array must come back as an empty array, not null.
		payload.second = new byte[0];
		BinaryPayload payloadBack = roundTrip(payload, new BinaryPayload());
		assertArrayEquals(bytes(1, 2), payloadBack.first);
		assertArrayEquals(new byte[0], payloadBack.second);

		BlobBundle bundle = new BlobBundle();
		bundle.first = bytes(1);
		bundle.second = bytes(2);
		bundle.third = bytes(3);
		bundle.fourth = bytes(4);
		BlobBundle bundleBack = roundTrip(bundle, new BlobBundle());
		assertArrayEquals(bytes(1), bundleBack.first);
		assertArrayEquals(bytes(2), bundleBack.second);
		assertArrayEquals(bytes(3), bundleBack.third);
		assertArrayEquals(bytes(4), bundleBack.fourth);

		CodeReport report = new CodeReport();
		report.sequence = 99L;
		report.retries = 2;
		// An explicitly set false must read back as Boolean.FALSE rather than null, so a set false
		// is written out.
		report.enabled = false;
		// -1 and 300 each take more than one varint byte.
		report.codes = new int[] { 1, 300, -1 };
		CodeReport reportBack = roundTrip(report, new CodeReport());
		assertEquals(Long.valueOf(99L), reportBack.sequence);
		assertEquals(Integer.valueOf(2), reportBack.retries);
		assertEquals(Boolean.FALSE, reportBack.enabled);
		assertArrayEquals(new int[] { 1, 300, -1 }, reportBack.codes);

		MultiBlobConfig config = new MultiBlobConfig();
		config.blobs = new byte[][] { bytes(5), bytes(6, 7) };
		config.data = bytes(8);
		config.firstMode = 1;
		config.secondMode = 0;
		MultiBlobConfig configBack = roundTrip(config, new MultiBlobConfig());
		assertArrayEquals(new byte[][] { bytes(5), bytes(6, 7) }, configBack.blobs);
		assertArrayEquals(bytes(8), configBack.data);
		assertEquals(Integer.valueOf(1), configBack.firstMode);
		assertEquals(Integer.valueOf(0), configBack.secondMode);

		NamedBlob blob = new NamedBlob();
		blob.id = 12L;
		blob.name = "name";
		blob.data = bytes(9);
		NamedBlob blobBack = roundTrip(blob, new NamedBlob());
		assertEquals(Long.valueOf(12L), blobBack.id);
		assertEquals("name", blobBack.name);
		assertArrayEquals(bytes(9), blobBack.data);

		TimeRange range = new TimeRange();
		range.start = 10L;
		range.end = 20L;
		TimeRange rangeBack = roundTrip(range, new TimeRange());
		assertEquals(Long.valueOf(10L), rangeBack.start);
		assertEquals(Long.valueOf(20L), rangeBack.end);
	}

	@Test
	public void codeReportReadsPackedAndUnpackedCodesAndAppendsAcrossRuns() throws Exception {
		// Unpacked 5, 6, then packed 1, 2, 300, then unpacked 7.
		byte[] input = bytes(0x20, 5, 0x20, 6, 0x22, 4, 1, 2, 0xAC, 0x02, 0x20, 7, 0x08, 3);
		CodeReport report = MessageNano.mergeFrom(new CodeReport(), input);
		// Values from every run are appended in wire order rather than replacing one another.
		assertArrayEquals(new int[] { 5, 6, 1, 2, 300, 7 }, report.codes);
		// The sequence field that follows the runs is read as well.
		assertEquals(Long.valueOf(3L), report.sequence);
	}

	@Test
	public void multiBlobConfigSkipsNullBlobsAndKeepsOnlyModesZeroAndOne() throws Exception {
		MultiBlobConfig config = new MultiBlobConfig();
		// Null entries in blobs are skipped on write, so only the one non-null blob comes back.
		config.blobs = new byte[][] { null, bytes(1), null };
		MultiBlobConfig back = roundTrip(config, new MultiBlobConfig());
		assertArrayEquals(new byte[][] { bytes(1) }, back.blobs);

		MultiBlobConfig modes = MessageNano.mergeFrom(new MultiBlobConfig(), bytes(0x18, 1, 0x18, 2, 0x20, 5));
		assertEquals(Integer.valueOf(1), modes.firstMode);
		// secondMode stays null, as a field with no accepted value does.
		assertNull(modes.secondMode);
	}

	@Test
	public void unknownFieldSurvivesARoundTrip() throws Exception {
		// NamedBlob id 4, then field 2 (not declared) as a varint 7.
		byte[] input = bytes(0x08, 4, 0x10, 7);
		NamedBlob blob = MessageNano.mergeFrom(new NamedBlob(), input);
		assertEquals(Long.valueOf(4L), blob.id);
		// Re-encoding writes the unknown field back, so the bytes match the input exactly.
		assertArrayEquals(input, MessageNano.toByteArray(blob));
	}

	@Test
	public void repeatedStringTagKeepsTheLastValue() throws Exception {
		AdSlotInfo slot = MessageNano.mergeFrom(new AdSlotInfo(), bytes(0x0A, 1, 'a', 0x0A, 1, 'b'));
		// For a non-repeated string, the last occurrence overwrites the earlier ones.
		assertEquals("b", slot.url);
	}
}
