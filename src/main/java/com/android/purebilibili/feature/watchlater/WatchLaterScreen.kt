package com.android.purebilibili.feature.watchlater

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.home.components.cards.ElegantVideoCard
import dev.chrisbanes.haze.HazeState
import unnamed.AdaptiveScaffold
import unnamed.ComposeContentLambda6
import unnamed.StateClickHandler
import unnamed.WatchLaterConfirmButton
import unnamed.WatchLaterContent
import unnamed.WatchLaterDeleteText
import unnamed.WatchLaterDismissButton

/**
 * The watch-later page (the tree's outer page is in no file; its pieces are cases of the multi-screen
 * holders: the title bar of `ComposeContentLambda6`, the body of `ContentLambda` kind 7, the play-all
 * action of `MultiCaseLambda2` case 24 and the delete dialog of `ComposeSlotLambda8`; the body and the
 * play-all are the tree's, moved out as `WatchLaterContent` and `WatchLaterPlayAllAction`; the title bar's
 * back button and actions and the confirmation's buttons are the names those holders call, written in
 * `WatchLaterChrome.kt`; the confirmation's text and buttons are the tree's, moved out of `ComposeSlotLambda8` and
 * `ComposeLambdaHost` to `WatchLaterDeleteDialog.kt`): "稍后再看 (n)" with 播放全部 and 管理 (then 全选, 删除(n), 取消); loading, the error
 * with 重试, the empty list, or the cards. 播放全部 makes the list the player's sequential playlist and opens
 * its first video; 删除(n) deletes the chosen cards after a confirmation. A card opens its video
 * ([onVideoClick]: bvid, cid, aid).
 */
@Composable
fun WatchLaterScreen(viewModel: WatchLaterViewModel, onBack: () -> Unit, onVideoClick: (String, Long, Long) -> Unit) {
    val uiState = viewModel.uiState.collectAsState()
    val managing = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf<Set<Long>>(emptySet()) }
    val confirming = remember { mutableStateOf(false) }
    // the clear menu and its chosen mode, which the title bar's actions take (no clear call is in the tree)
    val clearMenu = remember { mutableStateOf(false) }
    val clearMode = remember { mutableStateOf<Any?>(null) }
    val hazeState = remember { HazeState() }
    AdaptiveScaffold(
        topBar = {
            // the tree's title bar (ComposeContentLambda6 case 3): its back button and its actions (see WatchLaterChrome.kt)
            ComposeContentLambda6(hazeState, null, uiState, onBack, managing, selected, confirming, onVideoClick, null, clearMenu, clearMode)
                .invoke(currentComposer, 0)
        }
    ) { padding ->
        // the tree's body (ContentLambda kind 7) over the page's states, each card drawn by [WatchLaterCard]
        val itemContent = remember(viewModel, onVideoClick) { WatchLaterItemContent(viewModel, managing, selected, onVideoClick) }
        WatchLaterContent(hazeState, uiState, managing, viewModel, selected, confirming, itemContent).invoke(padding)
    }
    if (confirming.value) {
        @Suppress("UNCHECKED_CAST")
        val close = remember(confirming) { StateClickHandler(confirming as MutableState<Any?>, 9) }
        AlertDialog(
            onDismissRequest = close,
            text = { WatchLaterDeleteText(selected as MutableState<Any?>).invoke(currentComposer, 0) },
            confirmButton = { WatchLaterConfirmButton(viewModel, uiState, selected, confirming, managing).invoke(currentComposer, 0) },
            dismissButton = { WatchLaterDismissButton(confirming as MutableState<Any?>).invoke(currentComposer, 0) }
        )
    }
}

private fun Set<Long>.toggled(aid: Long) = if (aid in this) this - aid else this + aid

/**
 * The body's item content, a plain `Function3` (video, composer, flags) as the tree's list calls it: [WatchLaterCard]
 * over the page's management states.
 */
private class WatchLaterItemContent(
    val viewModel: WatchLaterViewModel,
    val managing: MutableState<Boolean>,
    val selected: MutableState<Set<Long>>,
    val onVideoClick: (String, Long, Long) -> Unit
) : Function3<VideoItem, Composer, Int, Unit> {
    override fun invoke(video: VideoItem, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            WatchLaterCard(video, viewModel, managing.value, selected.value, { aid -> selected.value = selected.value.toggled(aid) }, onVideoClick)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** A listed video: the card, its own remove, and while managing its check box; a touch opens it or, managing, chooses it. */
@Composable
private fun WatchLaterCard(
    video: VideoItem,
    viewModel: WatchLaterViewModel,
    managing: Boolean,
    selected: Set<Long>,
    onToggle: (Long) -> Unit,
    onVideoClick: (String, Long, Long) -> Unit
) {
    Box {
        ElegantVideoCard(
            video,
            isHistoryLayout = true,
            onRemove = { viewModel.deleteItems(listOf(video.aid)) },
            onClick = { bvid, cid -> if (managing) onToggle(video.aid) else onVideoClick(bvid, cid, video.aid) }
        )
        if (managing) Checkbox(video.aid in selected, { onToggle(video.aid) }, Modifier.align(Alignment.TopEnd))
    }
}
