package com.android.purebilibili.feature.article

import android.content.Context
import com.android.purebilibili.MainActivity
import com.android.purebilibili.feature.settings.SettingsPages
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/** The article route opens the tree's ArticleDetailScreen over the stand-in's x/article/view. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArticleDetailScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val pages = SettingsPages(context)

    private fun awaitText(controller: ActivityController<MainActivity>, text: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!pages.hasText(pages.root(controller), text)) {
            check(System.currentTimeMillis() < deadline) { "no $text in " + pages.texts(pages.root(controller)) }
            pages.idle()
        }
    }

    @Test
    fun articleOpensWithItsTitleAndBlocks() {
        val shown = pages.open("article/3001?title=")
        // The opus title stands in for the article's blank one; the paragraphs become heading and text blocks.
        awaitText(shown, "Noodle notes")
        val texts = pages.texts(pages.root(shown))
        assertTrue(texts.toString(), "Why noodles" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("Noodles are quick.") })
    }

    @Test
    fun missingArticleShowsTheServersMessageAndRetries() {
        val shown = pages.open("article/9999?title=Gone")
        awaitText(shown, "啥都木有")
        // The passed title stays while nothing loaded; retry asks again and fails the same way.
        assertTrue(pages.hasText(pages.root(shown), "Gone"))
        pages.click(shown, "重试")
        awaitText(shown, "啥都木有")
    }
}
