/*
 * Decodes a stored ad-filter config that names only three fields, checks that the others take
 * their defaults, and encodes it back to the same text. The round trip holds because Json leaves
 * out values equal to their defaults, so the output again holds only minViewCount, blockedUpMids
 * and blockedKeywords, in that order.
 */
package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The ad-filter plug-in's stored config read and written through its decompiled serializer. */
class AdFilterConfigSerializerTest {
    @Test
    fun storedConfigKeepsDefaultsAndWritesOnlyChanges() {
        val json = Json { ignoreUnknownKeys = true }
        val text = """{"minViewCount":500,"blockedUpMids":[42],"blockedKeywords":["spam"]}"""
        val config = json.decodeFromString(AdFilterConfig.Companion.serializer(), text)
        assertEquals(true, config.filterSponsored)
        assertEquals(false, config.filterLowQuality)
        assertEquals(emptyList<String>(), config.blockedUpNames)
        assertEquals(listOf(42L), config.blockedUpMids)
        assertEquals(AdFilterConfig(true, true, false, 500, emptyList<String>(), listOf(42L), listOf("spam")), config)
        assertEquals(text, json.encodeToString(AdFilterConfig.Companion.serializer(), config))
    }
}
