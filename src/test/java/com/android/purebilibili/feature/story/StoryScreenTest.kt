/*
 * Opens the story route for a seed video and reads the PlayerViewModel and StoryViewModel from the
 * activity. It waits until the seed is playing and the feed has items, then scrolls the pager to
 * its second page through the pager's semantics action. It checks that the player moves to the
 * feed's first video other than the seed, and that 横屏观看 opens that video's own page.
 */
package com.android.purebilibili.feature.story

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.ViewModelProvider
import com.android.purebilibili.feature.settings.SettingsPages
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.PlayerUiState

/** The story route's portrait pager over the stand-in's story feed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StoryScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val pages = SettingsPages(context)

    @Test
    fun theSeedPlaysThenASwipePlaysTheFeedsNextVideoWhichTheExitOpens() {
        val controller = pages.open("story/BV1Ab411c7A2?cid=5002&cover=&title=Piano%20cover%20of%20a%20song")
        val player = ViewModelProvider(controller.get())[PlayerViewModel::class.java]
        val story = ViewModelProvider(controller.get())[StoryViewModel::class.java]
        // This is null until the player's state is Success.
        fun playing() = (player.uiState.value as? PlayerUiState.Success)?.info?.bvid
        pages.await("the seed plays") { playing() == "BV1Ab411c7A2" && story.uiState.value.items.isNotEmpty() }
        assertTrue(pages.hasText(pages.root(controller), "Piano cover of a song"))
        // The feed's videos follow the seed, without it.
        val next = story.uiState.value.items.map { it.playerArgs!!.bvid }.first { it != "BV1Ab411c7A2" }

        // Searches depth-first for the first node that offers ScrollToIndex, which the test takes
        // to be the pager.
        fun pager(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.ScrollToIndex in it.config } ?: node.children.firstNotNullOfOrNull(::pager)
        // Index 1 is the page after the seed.
        pager(pages.root(controller))!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        pages.await("the next video plays") { playing() == next }

        pages.click(controller, "横屏观看")
        pages.awaitTag(controller, "video/$next?cid=0&cover=")
    }
}
