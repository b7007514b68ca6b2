package com.android.purebilibili.feature.video

import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.video.screen.VideoDetailScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The video detail screen opens and shows the video, its related videos and its comments. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class VideoDetailScreenTest {
    @Test
    fun screenShowsTheLoadedVideoRelatedAndComments() {
        StandInRule.signOut()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VideoDetailScreen("BV1Ab411c7A1") }
        // other tests comment on the stand-in's videos too: any comment with its like count will do
        val wanted = listOf("Cooking noodles at home", "Piano cover of a song")
        var texts = emptyList<String>()
        repeat(200) {
            if (!texts.containsAll(wanted) || texts.none { it.startsWith("赞 ") }) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(25)
                texts = texts(activity.window.decorView)
            }
        }
        assertTrue(texts.toString(), texts.containsAll(wanted) && texts.any { it.startsWith("赞 ") })
    }

    private fun texts(view: View): List<String> {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        find(view)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }
}
