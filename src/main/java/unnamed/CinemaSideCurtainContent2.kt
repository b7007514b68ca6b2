/*
 * Supplies the content of one pager page in a side curtain. While no video is available it shows a
 * centred loading indicator; otherwise page 0 shows the comment page built from the current
 * comments state, and every other page shows the secondary page. The constructor captures the
 * video, view models, state holders, callbacks and flags once, and invoke reads them each time the
 * page is composed, after casting its untyped arguments to the page index, the Composer and the
 * changed flags. Each branch sits in its own replaceable group with a distinct key. Trace start
 * and end calls bracket the body only while a trace is in progress.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel

import io.github.alexzhirkevich.cupertino.CupertinoActivityIndicator

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class CinemaSideCurtainContent2 : FourArgFunction {
    /**
     * Null until the video is available. Invoke checks this first and, while it is null, shows
     * only the loading indicator whatever the page index is.
     */
    val video: PlaySuccess?
    val scope: CommentListState
    val commentViewModel: VideoCommentViewModel
    val playerViewModel: PlayerViewModel
    val uiState: PlayerStateHolder
    val onSeek: Function1<Any?, Unit>
    val context: Context
    val onEvent: Function2<Any?, Int, Unit>
    val isFullscreen: Boolean
    val onAction: Function1<Any?, Unit>
    val onDismiss: Function1<Any?, Unit>
    val showComments: Boolean
    /**
     * Read through value on each composition of page 0, so the comment page gets the state current
     * at that moment.
     */
    val commentsState: State<SubReplyUiState>

    constructor(video: PlaySuccess?, scope: CommentListState, commentViewModel: VideoCommentViewModel, playerViewModel: PlayerViewModel, uiState: PlayerStateHolder, onSeek: Function1<Any?, Unit>, context: Context, onEvent: Function2<Any?, Int, Unit>, isFullscreen: Boolean, onAction: Function1<Any?, Unit>, onDismiss: Function1<Any?, Unit>, showComments: Boolean, commentsState: State<SubReplyUiState>) {
        this.video = video
        this.scope = scope
        this.commentViewModel = commentViewModel
        this.playerViewModel = playerViewModel
        this.uiState = uiState
        this.onSeek = onSeek
        this.context = context
        this.onEvent = onEvent
        this.isFullscreen = isFullscreen
        this.onAction = onAction
        this.onDismiss = onDismiss
        this.showComments = showComments
        this.commentsState = commentsState
    }

    override fun invoke(pagerScope: Any?, pageArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The pager passes the page index, the Composer and the changed flags as Any?, so an
        // argument of another type fails here with ClassCastException.
        val page = pageArg as Int
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (isTraceInProgress()) {
            traceEventStart(152870235, changed, -1,
                "com.android.purebilibili.feature.video.screen.CinemaSideCurtain.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabletCinemaLayout.kt:1024)")
        }
        val video = video
        if (video == null) {
            composer.startReplaceGroup(1491952757)
            // A centred full-size box showing a loading indicator.
            val loading: @Composable () -> Unit = {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CupertinoActivityIndicator() }
            }
            @Suppress("UNCHECKED_CAST")
            (loading as (Composer, Int) -> Unit).invoke(composer, 0)
            composer.endReplaceGroup()
        } else {
            val context = context
            val onEvent = onEvent
            if (page == 0) {
                composer.startReplaceGroup(1492422407)
                val currentState = commentsState.value
                // Builds the comment page's changed flags from the constant 0x240 plus the view
                // model's stability value shifted left by 9; for example, a stability of 0 leaves
                // just 0x240.
                val changedFlags = 0x240 or (VideoCommentViewModel.`$stable` shl 9)
                CinemaCurtainHelper.commentPage(video, this@CinemaSideCurtainContent2.scope, currentState, commentViewModel, playerViewModel, uiState, onSeek, context, onEvent, isFullscreen, onAction, onDismiss, composer, changedFlags, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1493495968)
                // Every page index other than 0, negative ones included, goes to the secondary
                // page, which also receives showComments.
                CinemaCurtainHelper.secondaryPage(video, onEvent, context, showComments, composer, 0)
                composer.endReplaceGroup()
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }
}
