package com.android.purebilibili.feature.search

import android.content.Context
import com.android.purebilibili.feature.settings.SettingsPages
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The topic page against the stand-in (three dynamics a page): a topic with its dynamics, and an unknown topic's message. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TopicDetailScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val pages = SettingsPages(context)

    @Test
    fun topicShowsItsDynamicsOrTheServersMessage() {
        val shown = pages.open("topic/9")
        pages.await("topic") { pages.hasText(pages.root(shown), "#piano#") && pages.hasText(pages.root(shown), "new piano cover") }
        shown.pause().stop().destroy()
        val missing = pages.open("topic/99")
        pages.await("message") { pages.hasText(pages.root(missing), "话题不存在") && pages.hasText(pages.root(missing), "重试") }
        missing.pause().stop().destroy()
    }

    /** The tree's row asks for the next page once the third row from the end is drawn, with no touch. */
    @Test
    fun theRowNearTheEndLoadsTheNextPage() {
        val shown = pages.open("topic/1")
        pages.await("first page", 20_000) { pages.hasText(pages.root(shown), "#日常#") }
        pages.await("second page", 20_000) {
            pages.scroll(shown, 2000f)
            pages.hasText(pages.root(shown), "new cooking video is up")
        }
        shown.pause().stop().destroy()
    }

    /** The row gives the card no card callback, only the dynamic's opener: tapping a text dynamic opens it. */
    @Test
    fun tappingATextDynamicOpensIt() {
        val shown = pages.open("topic/1")
        pages.scrollTo(shown, "practising today")
        pages.click(shown, "practising today")
        pages.awaitTag(shown, "dynamic_detail/8000000001")
        shown.pause().stop().destroy()
    }
}
