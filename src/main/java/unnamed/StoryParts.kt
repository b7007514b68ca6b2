package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.android.purebilibili.data.model.response.Owner
import com.android.purebilibili.data.model.response.Stat
import com.android.purebilibili.data.model.response.StoryItem

/** The story item's uploader as the video models carry it. */
fun StoryItem.toViewOwner(): Owner = owner ?: Owner()

/** The story item's counts as the video models carry them. */
fun StoryItem.toViewStat(): Stat = stat ?: Stat()

/** The story page's composable lambdas. */
object StoryComposableLambdas {
    val retryButtonLabel: @Composable RowScope.() -> Unit = { Text("重试") }
}

/**
 * The story pager's item action. The tree's lambda captures nothing, so it has no state to act on: it takes the
 * item and does nothing with it.
 */
class IdSwitchFunction1(val id: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) = Unit
}

/**
 * Case 22 of the tree's slot hub (`ComposeSlotLambda6` holds the same case): the pager reports the video it
 * leaves and its position (bvid, milliseconds), kept as the story's exit snapshot.
 */
class StateSwitchFunction3(val state: MutableState<Any?>, val id: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(bvid: Any?, positionMs: Any?, ignored: Any?) {
        state.value = StoryPortraitExitSnapshot(bvid as String, positionMs as Long)
    }
}

/**
 * Case 9 of the tree's `MultiCaseLambda2` hub: leaving the story with a snapshot opens that video at its time
 * (bvid, time, no cover); without one, [fallback] runs.
 */
class CallbackSwitchFunction0(
    val id: Int,
    val openVideo: (Any?, Any?, Any?) -> Unit,
    val fallback: () -> Unit,
    val snapshot: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        val saved = snapshot.value as? StoryPortraitExitSnapshot
        if (saved != null) openVideo(saved.bvid, saved.timeMillis, "") else fallback()
    }
}
