package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.android.purebilibili.feature.watchlater.WatchLaterViewModel

// The watch-later page's title bar and delete confirmation, written from the calls of the tree's pieces
// (the title bar is `ComposeContentLambda6` case 3, the confirmation's text and buttons `ComposeSlotLambda8`
// 26 and 27 and `ComposeLambdaHost`'s confirm button; their outer page is in no file). Each name here is
// one that those pieces call and no file holds.

/** A shrinker-merged navigation icon; kind 20 is the title bar's back button, running [action]. */
class ContentDescriptionAdapter(val kind: Int, val action: Function0<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { TransparentBackButton { action.invoke() } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/**
 * The title bar's actions (the form that `ComposeContentLambda6` case 3 calls): while [managing], 全选 or
 * 取消全选 (every listed video chosen), 删除(n) (opens the confirmation through [confirming] when any is
 * chosen) and 取消; otherwise, once the list has videos, 播放全部 (the tree's [WatchLaterPlayAllAction]: the
 * list as the sequential playlist, its first video opened through [onPlay], or [onPlayFallback] when that is
 * null) and 管理. [clearMenu] and [clearMode] are the page's clear menu and chosen clear mode: no clear call
 * is in the tree, so the bar offers no clearing and leaves them as they are.
 */
fun ActionBarSection(
    managing: MutableState<*>,
    uiState: State<*>,
    selected: MutableState<*>,
    confirming: MutableState<*>,
    onPlay: Function3<*, *, *, *>?,
    onPlayFallback: Function3<*, *, *, *>?,
    clearMenu: MutableState<*>,
    clearMode: MutableState<*>,
): Function3<RowScope, Composer, Int, Unit> =
    WatchLaterBarActions(managing, uiState, selected, confirming, onPlay, onPlayFallback, clearMenu, clearMode)

/** The actions as a plain `Function3` (the bar's composable lambda calls it as one; a composable lambda would count as a `Function2`). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
private class WatchLaterBarActions(
    val managing: MutableState<*>,
    val uiState: State<*>,
    val selected: MutableState<*>,
    val confirming: MutableState<*>,
    val onPlay: Function3<*, *, *, *>?,
    val onPlayFallback: Function3<*, *, *, *>?,
    val clearMenu: MutableState<*>,
    val clearMode: MutableState<*>,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { actions() }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun actions() {
        val state = uiState.value as WatchLaterState
        val chosen = selected.value as Set<Long>
        if (managing.value == true) {
            val listed = state.items.map { it.aid }.toSet()
            val all = listed.isNotEmpty() && chosen.containsAll(listed)
            TextButton(onClick = { (selected as MutableState<Set<Long>>).value = if (all) emptySet() else listed }) {
                Text(if (all) "取消全选" else "全选")
            }
            TextButton(onClick = { if (chosen.isNotEmpty()) (confirming as MutableState<Boolean>).value = true }) { Text("删除(${chosen.size})") }
            TextButton(onClick = { (managing as MutableState<Boolean>).value = false; (selected as MutableState<Set<Long>>).value = emptySet() }) { Text("取消") }
        } else if (state.items.isNotEmpty()) {
            val playAll = remember(onPlay, onPlayFallback, uiState) {
                WatchLaterPlayAllAction(onPlay, onPlayFallback, uiState)
            }
            TextButton(onClick = { playAll.invoke() }) { Text("播放全部") }
            TextButton(onClick = { (managing as MutableState<Boolean>).value = true }) { Text("管理") }
        }
    }
}

/** A shrinker-merged click on one state; kind 9 closes the delete confirmation ([state] is its flag). */
class StateClickHandler(val state: MutableState<Any?>, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            9 -> state.value = false
        }
    }
}

/**
 * A shrinker-merged click over five captured values; kind 12 is the delete confirmation's 删除: the chosen
 * videos ([firstState], aids) still listed in [state] (the page's [WatchLaterState]) leave the list through
 * [host] (the [WatchLaterViewModel]), the confirmation closes ([secondState]) and managing ends ([thirdState])
 * with nothing chosen.
 */
@Suppress("UNCHECKED_CAST")
class FiveArgAction(
    val host: Any?, val state: State<*>?, val firstState: MutableState<*>?, val secondState: MutableState<*>?,
    val thirdState: MutableState<*>?, val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            12 -> {
                val listed = (state!!.value as WatchLaterState).items.map { it.aid }
                val chosen = firstState!!.value as Set<Long>
                (host as WatchLaterViewModel).deleteItems(listed.filter { it in chosen })
                (secondState as MutableState<Boolean>).value = false
                (thirdState as MutableState<Boolean>).value = false
                (firstState as MutableState<Set<Long>>).value = emptySet()
            }
        }
    }
}

/** The delete confirmation's button labels (the page's singleton lambdas). */
object WatchLaterScreenSingletons {
    /** The confirmation's 取消 (the decompiled name is the confirmation dialog's, not its confirm button's). */
    val confirmButtonLabel: @Composable RowScope.() -> Unit = { Text("取消") }
}

object WatchLaterComposables {
    /** The confirmation's 删除. */
    val buttonContent: @Composable RowScope.() -> Unit = { Text("删除") }
}
