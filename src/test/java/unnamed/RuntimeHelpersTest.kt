/*
 * Small checks on separate helpers. They cover the hash and text of CreatorSignal, which part
 * files PartFileFilter accepts, how RiskControlMessages classifies a response, and ProtoReader
 * walking protobuf wire fields. They also cover CssFormatter units and equality of two models
 * whose nullable fields are null.
 */
package unnamed

import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The runtime helpers as the first commit's own data classes, filters and checks call them. */
class RuntimeHelpersTest {
    @Test
    fun dataClassHashAndTextFollowFieldOrder() {
        val signal = CreatorSignal(5L, "up", 1.5, 3)
        // Fields are combined in declared order with multiplier 31, as a Kotlin data class does:
        // Long.hashCode(5) is 5, so the sum starts at 5 * 31 + "up".hashCode().
        val expected = ((java.lang.Long.hashCode(5L) * 31 + "up".hashCode()) * 31 + java.lang.Double.hashCode(1.5)) * 31 + 3
        assertEquals(expected, signal.hashCode())
        assertEquals(CreatorSignal(5L, "up", 1.5, 3).hashCode(), signal.hashCode())
        // The text names the type TodayWatchCreatorSignal and lists the fields in declared order.
        assertEquals("TodayWatchCreatorSignal(mid=5, name=up, score=1.5, watchCount=3)", signal.toString())
    }

    @Test
    fun partFilesOfOneDownloadAreFound() {
        // Accepted names start with the id and an underscore and carry .part, even with a further
        // suffix. abc1.part lacks the underscore and abc_1.mp4 lacks .part.
        val filter = PartFileFilter("abc")
        assertTrue(filter.accept(File("abc_1.part")))
        assertTrue(filter.accept(File("abc_1.part.chunk")))
        assertFalse(filter.accept(File("abc1.part")))
        assertFalse(filter.accept(File("abc_1.mp4")))
    }

    @Test
    fun riskControlIsToldByCodeOrMessage() {
        // Code -412 alone is enough; with code 0, a message containing RISK is enough.
        assertTrue(RiskControlMessages.isRiskControlled(-412, ""))
        assertTrue(RiskControlMessages.isRiskControlled(0, "Request RISK check"))
        assertFalse(RiskControlMessages.isRiskControlled(0, "ok"))
        // A code of 1 with an empty message gives the fixed text 加载分区直播失败.
        assertEquals("加载分区直播失败", RiskControlMessages.describe(1, ""))
    }

    @Test
    fun danmakuWireFieldsAreReadAndUnknownOnesSkipped() {
        // field 1 varint 150, field 2 float 0.5, field 3 fixed64 (skipped), field 4 string "hi"
        val data = byteArrayOf(0x08, 0x96.toByte(), 0x01, 0x15, 0, 0, 0, 0x3F, 0x19, 1, 2, 3, 4, 5, 6, 7, 8, 0x22, 2, 'h'.code.toByte(), 'i'.code.toByte())
        val reader = ProtoReader(data)
        assertEquals(1L shl 3, reader.readVarint())
        // 0x96 0x01 is a two-byte varint: 0x16 plus 1 shifted left 7 gives 22 + 128 = 150.
        assertEquals(150L, reader.readVarint())
        assertEquals((2 shl 3) or 5, reader.readVarint().toInt())
        // The four bytes 00 00 00 3F are read little-endian as 0x3F000000, the IEEE float 0.5.
        assertEquals(0.5f, reader.readFloat(), 0f)
        // Tag 0x19 has wire type 1, so skipField passes over eight bytes.
        reader.skipField(reader.readVarint().toInt() and 7)
        assertEquals((4 shl 3) or 2, reader.readVarint().toInt())
        assertEquals("hi", reader.readString())
        assertTrue(reader.isAtEnd())
        // The length prefix says 5 but only one byte follows, so readBytes throws.
        assertTrue(runCatching { ProtoReader(byteArrayOf(0x22, 5, 1)).apply { readVarint() }.readBytes() }.isFailure)
    }

    @Test
    fun cssTextSizesKeepTheirUnit() {
        // An sp size is written in px with one decimal, and an em size keeps em.
        assertEquals("12.0px", CssFormatter.toCssTextSize(12.sp))
        assertEquals("1.5em", CssFormatter.toCssTextSize(1.5.em))
    }

    @Test
    fun anActionWithoutACreatorNameComparesAndHashes() {
        val action = HomeNotInterestedAction("BV1", true, false, 7L, null, "f", setOf("k"))
        assertEquals(HomeNotInterestedAction("BV1", true, false, 7L, null, "f", setOf("k")), action)
        assertEquals(HomeNotInterestedAction("BV1", true, false, 7L, null, "f", setOf("k")).hashCode(), action.hashCode())
    }

    @Test
    fun aSpaceSeedWithoutItsHeaderComparesAndHashes() {
        // Mixing ArrayList and emptyList still compares equal, because Kotlin list equality and
        // hashing depend only on the elements.
        fun seed() = SpaceInitialSeed(null, null, null, ArrayList<Any>(), 0, emptyList<Any>(), 0, emptyList<Any>(), 0, ArrayList<Any>(), 0,
            emptyList<Any>(), 0, emptyList<Any>(), 0, emptyList<Any>(), 0, emptyList<Any>(), 0, emptyList<Any>(), ArrayList<Any>(),
            HomeTab.CONTRIBUTION, VideoKind.VIDEO, "video")
        assertEquals(seed(), seed())
        assertEquals(seed().hashCode(), seed().hashCode())
    }
}
