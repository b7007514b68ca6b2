package com.android.purebilibili.core.network.grpc

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The wire format the gRPC comment and danmaku calls rest on: what is encoded parses back field by field. */
class ProtoWireTest {
    @Test
    fun encodedFieldsParseBackAndTruncationIsRejected() {
        val nested = ProtoWire.message(ProtoWire.int32(1, 20), ProtoWire.string(2, "点"), ProtoWire.bool(3, true))
        val bytes = ProtoWire.message(ProtoWire.int64(1, 1L shl 40), ProtoWire.int32(7, -2), ProtoWire.bytes(8, nested))
        val fields = ProtoWire.parseFields(bytes)
        assertEquals(listOf(1, 7, 8), fields.map { it.number })
        assertEquals(1L shl 40, fields[0].varint)
        assertEquals(-2, fields[1].varint.toInt())
        val inner = ProtoWire.parseFields(fields[2].bytes)
        assertEquals("点", ProtoWire.stringValue(inner[1]))
        assertEquals(1L, inner[2].varint)

        // A double (fixed64) field: tag 2 << 3 | 1, then eight little-endian bytes.
        val double = byteArrayOf(0x11) + java.nio.ByteBuffer.allocate(8).order(java.nio.ByteOrder.LITTLE_ENDIAN).putDouble(1.5).array()
        assertEquals(1.5, ProtoWire.doubleValue(ProtoWire.parseFields(double).single()), 0.0)

        assertThrows(IllegalArgumentException::class.java) { ProtoWire.parseFields(bytes.copyOf(bytes.size - 1)) }
    }
}
