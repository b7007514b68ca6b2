/*
 * encodePacket frames an operation and a body with a protocol version. decodePackets splits a byte
 * stream back into (operation, body) pairs. A version-2 body is zlib data that opens into its
 * inner packets. A trailing packet cut short is dropped. healthAction turns two timestamps into
 * KEEP_ALIVE or RECONNECT, with the limit set at two heartbeats.
 */
package com.android.purebilibili.core.network.socket

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.util.zip.DeflaterOutputStream

/** The danmaku connection's packet framing and its keep-alive rule. */
class LiveDanmakuClientTest {
    @Test
    fun aZlibBatchOpensIntoItsPacketsAndACutPacketIsDropped() {
        val inner = LiveDanmakuClient.encodePacket(5, "a".toByteArray(), 0) + LiveDanmakuClient.encodePacket(5, "bc".toByteArray(), 0)
        val zipped = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(inner) } }.toByteArray()
        // An operation-3 packet with a four-byte body comes first, then an operation-5 packet
        // whose body is the deflated batch, marked with version 2.
        val data = LiveDanmakuClient.encodePacket(3, byteArrayOf(0, 0, 0, 42)) + LiveDanmakuClient.encodePacket(5, zipped, 2)
        // The first 10 bytes appended here are a cut copy of a packet. The result holds only three
        // packets: the version-2 packet is replaced by its two inner ones, and the cut copy yields
        // nothing.
        val packets = LiveDanmakuClient.decodePackets(data + data.copyOfRange(0, 10))
        assertEquals(listOf(3, 5, 5), packets.map { it.first })
        assertEquals(listOf("a", "bc"), packets.drop(1).map { String(it.second) })
    }

    @Test
    fun silenceForTwoHeartbeatsReconnects() {
        // With the second value held, a gap of exactly two heartbeats still keeps alive, and one
        // millisecond more reconnects.
        assertEquals(LiveDanmakuHealthAction.KEEP_ALIVE, LiveDanmakuClient.healthAction(100_000, 100_000 - 2 * LiveDanmakuClient.HEARTBEAT_MS))
        assertEquals(LiveDanmakuHealthAction.RECONNECT, LiveDanmakuClient.healthAction(100_001, 100_000 - 2 * LiveDanmakuClient.HEARTBEAT_MS))
    }
}
