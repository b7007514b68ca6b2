/*
 * Checks that ArchiveStat decoding tolerates an unknown key, fills in a missing count and survives
 * an encode-then-decode round trip.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ResponseModelsTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun archiveStatCountsDefaultToZeroAndRoundTrip() {
        val stat = json.decodeFromString(ArchiveStat.serializer(), """{"play":"12万","extra":1}""")
        // The input has no danmaku field, so "0" here is the default that decoding supplies.
        assertEquals(ArchiveStat(play = "12万", danmaku = "0"), stat)
        assertEquals(stat, json.decodeFromString(ArchiveStat.serializer(), json.encodeToString(ArchiveStat.serializer(), stat)))
    }
}
