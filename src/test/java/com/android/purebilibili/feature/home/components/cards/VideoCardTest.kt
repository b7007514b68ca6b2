/*
 * Hosts ElegantVideoCard alone in an activity from SettingsPages and drives it through its
 * semantics tree. Each callback's arguments go into one list, so both what was passed and the
 * order of the calls can be checked. watchedFraction and formatVideoDuration are checked
 * separately as plain functions, using the same video, whose 125-second duration and progress of
 * 25 give round fractions.
 */
package com.android.purebilibili.feature.home.components.cards

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.android.purebilibili.data.model.response.Owner
import com.android.purebilibili.data.model.response.Stat
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.settings.SettingsPages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The common video card: what it shows of a video, and where its touches go. */
@RunWith(RobolectricTestRunner::class)
class VideoCardTest {
    private val video = VideoItem(
        bvid = "BV1", cid = 7L, title = "Piano cover", pic = "http://h/c.jpg", owner = Owner(mid = 42L, name = "Up"),
        stat = Stat(view = 12345), duration = 125, progress = 25
    )

    @Test
    fun aTouchOpensTheVideoAndALongTouchOffersItsActions() {
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        // The onboarding page only supplies a running activity. setContent replaces its content
        // with the card.
        val controller = pages.open("onboarding")
        val opened = mutableListOf<Any>()
        controller.get().setContent {
            ElegantVideoCard(
                video, showPubDate = false, onClick = { bvid, cid -> opened += bvid to cid },
                onCardClick = { bvid, cover -> opened += bvid to cover }, onWatchLater = { opened += "later" },
                onUploaderClick = { opened += it }
            )
        }
        pages.idle()
        val shown = pages.texts(pages.root(controller))
        assertTrue(shown.toString(), shown.containsAll(listOf("Piano cover", "2:05")) && shown.any { it.startsWith("Up") })
        pages.click(controller, "Piano cover")
        // One click fires onClick with bvid and cid, then onCardClick with bvid and cover URL.
        assertEquals(listOf<Any>("BV1" to 7L, "BV1" to "http://h/c.jpg"), opened)
        // Children are searched before the node itself, so this returns the deepest node that has
        // a long-click action.
        fun longClickable(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::longClickable)
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnLongClick) != null }
        longClickable(pages.root(controller))!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        pages.idle()
        // The long-press menu is open now, and its 稍后再看 entry calls onWatchLater.
        pages.click(controller, "稍后再看")
        assertEquals("later", opened.last())
    }

    @Test
    fun watchProgressComesFromThePositionOrTheHistory() {
        // With position 0 the fraction comes from progress: 25 of the 125-second duration is 0.2.
        assertEquals(0.2f, watchedFraction(video, 0L)!!, 0.001f)
        // A position of 62 500 ms is 62.5 s, which is half of 125.
        assertEquals(0.5f, watchedFraction(video, 62_500L)!!, 0.001f)
        // -1 is a finished video in the history; a feed item without progress shows none.
        assertEquals(1f, watchedFraction(video.copy(progress = -1, view_at = 1L), 0L))
        assertNull(watchedFraction(video.copy(progress = -1), 0L))
        // 3723 seconds is 1 h 2 min 3 s. Likewise, 125 s shows as 2:05 on the card above.
        assertEquals("1:02:03", formatVideoDuration(3723))
    }
}
