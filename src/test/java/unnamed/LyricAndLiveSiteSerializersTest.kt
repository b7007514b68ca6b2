package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** Lyric spans and live-site qualities read and written through their decompiled serializers. */
class LyricAndLiveSiteSerializersTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun lyricSpanRoundTrips() {
        val text = """{"text":"la","startTimeMs":1200,"endTimeMs":1850}"""
        val span = json.decodeFromString(LyricTimeSpan.Companion.serializer(), text)
        assertEquals(LyricTimeSpan("la", 1200L, 1850L), span)
        assertEquals("LyricSpan(text=la, startTimeMs=1200, endTimeMs=1850)", span.toString())
        assertEquals(text, json.encodeToString(LyricTimeSpan.Companion.serializer(), span))
    }

    @Test
    fun liveSiteQualityRoundTrips() {
        val text = """{"id":"hd","name":"HD"}"""
        val quality = json.decodeFromString(LiveQualityEntry.Companion.serializer(), """{"name":"HD","id":"hd","extra":1}""")
        assertEquals("LiveSiteQuality(id=hd, name=HD)", quality.toString())
        assertEquals(text, json.encodeToString(LiveQualityEntry.Companion.serializer(), quality))
    }
}
