/*
 * Lays out a full-height row for a video player side curtain: a 20 dp transparent strip on the
 * left that closes comments when tapped and always shows a curtain handle, then, for any curtain
 * value other than HIDDEN, a rounded translucent panel. The panel stacks a header, a faint divider
 * and the main tab content. Construction fixes the callbacks, view models and states, and invoke
 * renders them against the curtain value passed on each call. The header and the main content
 * receive the same pagerState and commentState, so both read one pager position and one comment
 * state.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel

/**
 * Holds everything the curtain needs. Only onCloseComments and curtainWidth are used directly;
 * every other property is passed unchanged to CurtainHeader or CurtainMainContent, with
 * commentState passed to the main content as contentState.
 */
class CinemaSideCurtainContent(
    val onCloseComments: () -> Unit,
    val curtainWidth: Dp,
    val onPageSelected: (Int) -> Unit,
    val pagerState: PagerState,
    val commentState: CommentState,
    val commentScrollState: LazyListState,
    val commentViewModel: VideoCommentViewModel,
    val viewModel: PlayerViewModel,
    val layoutInfo: PlayerUiStateLoaded,
    val onAction: (Any?) -> Unit,
    val context: Context,
    val contentSlot: @Composable (() -> Unit),
    val isCurtainVisible: Boolean,
    val onOpenComments: (Any?) -> Unit,
    val onContentEvent: (Any?) -> Unit,
    val isLandscape: Boolean,
    val playerState: State<Any?>,
) {

    /**
     * Being an operator, an instance is called like a composable function. The curtain argument
     * alone decides whether the panel appears.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        curtain: CurtainState,
    ) {
        // The 4 dp spacing separates the dismiss strip from the panel, and top alignment keeps
        // both anchored at the top of the full height.
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // 1. Click-outside-to-dismiss area (left side)
            val interactionSource = remember { MutableInteractionSource() }
            // The interaction source is remembered so it survives recomposition, and indication is
            // null, so a tap closes the comments without a ripple.
            Surface(
                modifier =
                    Modifier.width(20.dp)
                        .fillMaxHeight()
                        .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onCloseComments() },
                    ),
                color = Color.Transparent,
            ) {
                // The handle sits inside the strip, so it is drawn even when the curtain is HIDDEN
                // and the panel is gone.
                CurtainHandle(curtain = curtain)
            }

            // This is a reference comparison against HIDDEN. Any other CurtainState value shows
            // the panel.
            if (curtain !== CurtainState.HIDDEN) {
                // Width is fixed to curtainWidth, and animateContentSize animates size changes of
                // the content inside it. The surface colour is kept at 0.9 alpha, so it is
                // slightly see-through.
                Surface(
                    modifier = Modifier
                        .width(curtainWidth)
                        .fillMaxHeight()
                        .animateContentSize(),
                    shape = RoundedCornerShape(24.dp),
                    color = MaterialTheme.colorScheme.surface
                        .copy(alpha = 0.9f),
                ) {
                    // The column fills the panel, so the header and divider take their natural
                    // height and the main content comes below them.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // Header: Tab Row
                        CurtainHeader(
                            curtain = curtain,
                            commentState = commentState,
                            pagerState = pagerState,
                            onPageSelected = onPageSelected,
                            onOpenComments = onOpenComments,
                        )
                        // The outline variant colour at 0.1 alpha gives a barely visible line
                        // between the header and the content.
                        HorizontalDivider(
                            color = MaterialTheme.colorScheme
                                .outlineVariant.copy(alpha = 0.1f),
                        )
                        // Main Content: Swipeable Tabs
                        CurtainMainContent(
                            viewModel = viewModel,
                            commentViewModel = commentViewModel,
                            contentState = commentState,
                            isLandscape = isLandscape,
                            pagerState = pagerState,
                            layoutInfo = layoutInfo,
                            context = context,
                            onAction = onAction,
                            commentScrollState = commentScrollState,
                            contentSlot = contentSlot,
                            isCurtainVisible = isCurtainVisible,
                            onContentEvent = onContentEvent,
                            playerState = playerState,
                        )
                    }
                }
            }
        }
    }
}
