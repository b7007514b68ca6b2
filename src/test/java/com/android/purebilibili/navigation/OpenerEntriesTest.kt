/*
 * Exercises NavigationCallback, an opener taking two values whose meaning depends on its kind
 * argument. The first test opens the bangumi index route signed out, waits for a season title,
 * clicks it and awaits the page tagged with its route. The second test builds openers around a
 * list that records pushed keys and checks what kinds 0 and 2 push. The try/finally tears the
 * activity down and idles the looper even when an await fails.
 */
package com.android.purebilibili.navigation

import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.NavKey
import unnamed.NavigationCallback

/** The tree's two-value opener (NavigationCallback): a season's episode from the bangumi index, a route, a video by id. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OpenerEntriesTest {
    @Test
    fun aSeasonOfTheBangumiIndexOpensItsPageThroughTheOpener() {
        StandInRule.signOut()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("bangumi?type=1")
        try {
            pages.await("the index") { "Kitchen Stories" in pages.texts(pages.root(controller)) }
            pages.click(controller, "Kitchen Stories")
            // The awaited tag carries the season id 301 and epId=0.
            pages.awaitTag(controller, "bangumi/301?epId=0")
        } finally {
            controller.pause().stop().destroy()
            pages.idle()
        }
    }

    @Test
    fun aRouteOpensItsKeyAndABlankVideoIdNothing() {
        val pushed = mutableListOf<NavKey>()
        // Only the push function and the kind vary between openers; every other argument is empty
        // or null.
        fun opener(kind: Int) = NavigationCallback({ key: NavKey -> pushed.add(key) }, emptyList<Any>(), null, null, null,
            RuntimeEnvironment.getApplication(), null, null, kind)
        // Kind 0 treats its second value as a route; the first value, 2, leaves no trace in what
        // is pushed.
        opener(0).invoke(2, "history")
        // Kind 2 takes a video id and a cover. A blank id pushes nothing, and the non-blank id on
        // the next line, with no cid given, yields cid=0 and an empty cover.
        opener(2).invoke("", "cover")
        opener(2).invoke("BV1Ab411c7A2", "")
        assertEquals(listOf("history", "video/BV1Ab411c7A2?cid=0&cover="), pushed.map(::routeOf))
    }
}
