package unnamed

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
        val expected = ((java.lang.Long.hashCode(5L) * 31 + "up".hashCode()) * 31 + java.lang.Double.hashCode(1.5)) * 31 + 3
        assertEquals(expected, signal.hashCode())
        assertEquals(CreatorSignal(5L, "up", 1.5, 3).hashCode(), signal.hashCode())
        assertEquals("TodayWatchCreatorSignal(mid=5, name=up, score=1.5, watchCount=3)", signal.toString())
    }

    @Test
    fun partFilesOfOneDownloadAreFound() {
        val filter = PartFileFilter("abc")
        assertTrue(filter.accept(File("abc_1.part")))
        assertTrue(filter.accept(File("abc_1.part.chunk")))
        assertFalse(filter.accept(File("abc1.part")))
        assertFalse(filter.accept(File("abc_1.mp4")))
    }

    @Test
    fun riskControlIsToldByCodeOrMessage() {
        assertTrue(RiskControlMessages.isRiskControlled(-412, ""))
        assertTrue(RiskControlMessages.isRiskControlled(0, "Request RISK check"))
        assertFalse(RiskControlMessages.isRiskControlled(0, "ok"))
        assertEquals("加载分区直播失败", RiskControlMessages.describe(1, ""))
    }
}
