package com.android.purebilibili.feature.search

import android.content.Context
import com.android.purebilibili.feature.settings.SettingsPages
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The topic page against the stand-in: a topic with its dynamics, and an unknown topic's message. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TopicDetailScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val pages = SettingsPages(context)

    @Test
    fun topicShowsItsDynamicsOrTheServersMessage() {
        val shown = pages.open("topic/9")
        pages.await("topic") { pages.hasText(pages.root(shown), "#piano#") && pages.hasText(pages.root(shown), "new piano cover") }
        val missing = pages.open("topic/99")
        pages.await("message") { pages.hasText(pages.root(missing), "话题不存在") && pages.hasText(pages.root(missing), "重试") }
    }
}
