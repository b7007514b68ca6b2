/*
 * Round-trips lyric and live-site models through kotlinx.serialization, with unknown keys ignored.
 * The rewrite helper decodes the text, asserts that encoding gives back the same text, and returns
 * the model for further checks. Each input given to rewrite must therefore list fields in the
 * order they are written and leave out any field equal to its default. The toString output of some
 * models is checked verbatim.
 */
package unnamed

import com.android.purebilibili.feature.livesite.LiveSiteRoomPage
import com.android.purebilibili.feature.livesite.LiveSiteStream
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Lyric lines and spans, and the live-site models, read and written through their decompiled serializers. */
class LyricAndLiveSiteSerializersTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun lyricSpanRoundTrips() {
        val text = """{"text":"la","startTimeMs":1200,"endTimeMs":1850}"""
        val span = json.decodeFromString(LyricTimeSpan.Companion.serializer(), text)
        assertEquals(LyricTimeSpan("la", 1200L, 1850L), span)
        // toString prints the name LyricSpan with all three fields.
        assertEquals("LyricSpan(text=la, startTimeMs=1200, endTimeMs=1850)", span.toString())
        assertEquals(text, json.encodeToString(LyricTimeSpan.Companion.serializer(), span))
    }

    @Test
    fun liveSiteQualityRoundTrips() {
        val text = """{"id":"hd","name":"HD"}"""
        // The input gives name before id and adds an unknown extra key. The output puts id first
        // and drops extra.
        val quality = json.decodeFromString(LiveQualityEntry.Companion.serializer(), """{"name":"HD","id":"hd","extra":1}""")
        assertEquals("LiveSiteQuality(id=hd, name=HD)", quality.toString())
        assertEquals(text, json.encodeToString(LiveQualityEntry.Companion.serializer(), quality))
    }

    private fun <T> rewrite(serializer: KSerializer<T>, text: String): T {
        val model = json.decodeFromString(serializer, text)
        assertEquals(text, json.encodeToString(serializer, model))
        return model
    }

    @Test
    fun lyricLineKeepsTranslationsAndSpans() {
        val line = rewrite(LyricLine.Companion.serializer(),
            """{"startTimeMs":0,"endTimeMs":900,"text":"hi","translations":["你好"],"spans":[{"text":"hi","startTimeMs":0,"endTimeMs":400}]}""")
        // The romanization is absent and decodes as null.
        assertEquals(null, line.romanization)
        assertEquals(LyricTimeSpan("hi", 0L, 400L), line.spans.single())
    }

    @Test
    fun liveSitePagesRoomsAndStreamsRoundTrip() {
        val page = rewrite(LiveSiteRoomPage.Companion.serializer(),
            """{"items":[{"roomId":"1","title":"t","nick":"n","cover":"c","watching":"1.2万"},{"roomId":"2","title":"t2","nick":"m","cover":"d","live":false}],"hasMore":true}""")
        // A room's live flag defaults to true when absent. The second room writes false, and that
        // value is kept.
        assertEquals(true, (page.items[0] as LiveSiteRoom).live)
        val detail = rewrite(LiveSiteRoomDetail.Companion.serializer(),
            """{"roomId":"1","title":"t","nick":"n","cover":"c","live":true,"qualities":[{"id":"hd","name":"HD"}],"playData":"{}"}""")
        // The notice defaults to an empty string.
        assertEquals("", detail.notice)
        assertThrows(SerializationException::class.java) {
            // With only the four basic fields the detail fails, so at least one of live, qualities
            // and playData is required.
            json.decodeFromString(LiveSiteRoomDetail.Companion.serializer(), """{"roomId":"1","title":"t","nick":"n","cover":"c"}""")
        }
        val category = rewrite(LiveSiteCategory.Companion.serializer(), """{"id":"1","name":"网游","areas":[{"id":"2","name":"LOL"}]}""")
        // An area's pic defaults to an empty string.
        assertEquals("", (category.areas.single() as LiveSiteArea).pic)
        // A stream without a title takes a default title.
        assertEquals("线路", rewrite(LiveSiteStream.Companion.serializer(), """{"url":"media/live.flv","headers":{"Referer":"r"}}""").title)
        val play = rewrite(HuyaPlayData.Companion.serializer(), """{"lines":[{"flvUrl":"f","streamName":"s","flvAntiCode":"a","presenterUid":5,"cdnType":"AL"}],""" +
            """"bitRates":[{"bitRate":0,"name":"原画"}]}""")
        // The JSON key name is read into bitRateName.
        assertEquals("原画", (play.bitRates.single() as HuyaBitRate).bitRateName)
    }
}
