/*
 * Opens the category route for partition 211 with a display name through SettingsPages and waits
 * for the title and that partition's videos in the grid. It checks that a video from another
 * partition is absent, then clicks a card and waits for the video page.
 */
package com.android.purebilibili.feature.category

import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The category route opens the tree's category page: the partition's videos in a grid, a card opens its video. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CategoryScreenTest {
    private val pages = SettingsPages(RuntimeEnvironment.getApplication())

    @Test
    fun categoryPageListsThePartitionsVideosAndACardOpensItsVideo() {
        StandInRule.signOut()
        val controller = pages.open("category/211?name=Food")
        pages.await("the category's videos") { pages.texts(pages.root(controller)).containsAll(listOf("Food", "Cooking noodles at home", "Cooking rice, long version")) }
        assertFalse("only the partition's videos", "Piano cover of a song" in pages.texts(pages.root(controller)))

        pages.click(controller, "Cooking noodles at home")
        // The follow button appears only once the click has left the grid and opened the video
        // page.
        pages.await("the video page") { pages.hasText(pages.root(controller), "+ 关注") }
    }
}
