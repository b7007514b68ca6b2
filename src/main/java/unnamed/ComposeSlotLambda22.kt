/*
 * Routes one shared two-argument function object to one of seven bodies, chosen by caseIndex, and
 * closes over three values fixed at construction. Cases 0, 2, 3 and 4 pass the captures, then p1
 * as a Composer and p2 as an Int, to a feature content function and return its result. Case 1
 * passes them with a String and a Long to an item-selection handler instead. Case 5 and the else
 * branch each build a composable body from the captures and run it with p1 as the Composer. The
 * object holds no mutable state of its own.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.feature.home.components.cards.HomeVideoGlassBadgeStylePolicy
import com.android.purebilibili.feature.home.components.cards.videoCardGlassBadgeContent
import com.android.purebilibili.feature.video.screen.onVideoDetailItemSelected
import com.android.purebilibili.feature.video.screen.videoDetailPlayerContent
import com.android.purebilibili.feature.video.ui.overlay.CenterLoadingUiState
import com.android.purebilibili.feature.video.ui.overlay.CenterLoadingVisualState
import com.android.purebilibili.feature.video.ui.overlay.PlaybackIssueSignal
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayVisualPolicy
import com.android.purebilibili.feature.video.ui.overlay.centerLoadingOverlayContent
import com.android.purebilibili.feature.video.ui.overlay.playbackIssueOverlayContent
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.feature.watchlater.WatchLaterViewModel

/**
 * Shared body for several two-argument slot lambdas; [caseIndex] selects the lambda
 * and the three captured values are its closure.
 */
class ComposeSlotLambda22(
    val caseIndex: Int,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * The branch depends only on caseIndex, so any value outside 0 to 5, including a negative one,
     * reaches else. Every capture and argument is read with a hard cast. A value of another type,
     * or null where a non-null type is expected, throws instead of falling through to another
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (this.caseIndex) {
        // The result of videoCardGlassBadgeContent is returned unchanged as this call's Any?
        // result.
        0 -> videoCardGlassBadgeContent(
            this.captured1 as HomeVideoGlassBadgeStylePolicy,
            this.captured2 as Modifier,
            this.captured3 as SurfaceColors,
            p1 as Composer,
            p2 as Int
        )

        // This is the one branch whose call arguments are not a Composer and Int pair. Here p1 is
        // read as a String and p2 as a Long, and both follow the three captures.
        1 -> onVideoDetailItemSelected(
            this.captured1 as PlayerViewModel,
            this.captured2 as ContentTabState,
            this.captured3 as MutableLongState,
            p1 as String,
            p2 as Long
        )

        // The two captured State values are passed as they are, so the callee reads their current
        // values itself.
        2 -> videoDetailPlayerContent(
            this.captured1 as PlayerViewModel,
            this.captured2 as State<*>,
            this.captured3 as State<*>,
            p1 as Composer,
            p2 as Int
        )

        // Both MutableState captures are passed through, so any writes the callee makes land in
        // state the caller also holds.
        3 -> playbackIssueOverlayContent(
            this.captured1 as MutableState<*>,
            this.captured2 as PlaybackIssueSignal,
            this.captured3 as MutableState<*>,
            p1 as Composer,
            p2 as Int
        )

        // This follows the same pattern as the cases above: the policy, visual state and UI state
        // come first, then the Composer and Int.
        4 -> centerLoadingOverlayContent(
            this.captured1 as VideoPlayerOverlayVisualPolicy,
            this.captured2 as CenterLoadingVisualState,
            this.captured3 as CenterLoadingUiState,
            p1 as Composer,
            p2 as Int
        )

        5 -> {
            // The captures are unpacked before the lambda is built, so the composable body closes
            // over typed locals instead of re-casting on each recomposition.
            val pillPolicy = this.captured1 as VideoSettingsPanelActionPolicy
            val actionIcon = this.captured2 as ImageVector
            val actionLabel = this.captured3 as String
            // The Row fills its whole slot and centres its children on both axes. Only the
            // horizontal padding comes from the policy; vertical padding is fixed at 0.
            val body: @Composable () -> Unit = {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = pillPolicy.pillHorizontalPaddingDp.dp,
                        vertical = 0.dp
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has no contentDescription, so the label text is the only readable
                // description of the action. Its size comes from the policy and its tint from the
                // theme.
                Icon(
                    imageVector = actionIcon,
                    contentDescription = null,
                    modifier = Modifier.size(pillPolicy.pillIconSizeDp.dp),
                    tint = MaterialTheme.colorScheme.onSecondaryContainer
                )
                // The 8dp gap between icon and label is fixed and does not follow the policy.
                Spacer(modifier = Modifier.width(8.dp))
                // The label stays on one line and long text ends in an ellipsis, so the pill keeps
                // a single-line height whatever the label length.
                Text(
                    text = actionLabel,
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontSize = 13.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            }
            // The body runs with p1 as its Composer and a fixed second value of 1. In this branch
            // p2 is never read.
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(p1 as Composer, 1)
            // The branch returns Unit explicitly, because the function type needs an Any? result.
            Unit
        }

        else -> {
            // The else branch handles every caseIndex not matched above, not only the next one in
            // order.
            val viewModel = this.captured1 as WatchLaterViewModel
            val clearMode = this.captured2 as ClearMode
            val dialogState = this.captured3 as MutableState<*>
            val body: @Composable () -> Unit = {
            TextButton(
                onClick = remember(viewModel, clearMode, dialogState) {
                    ComposeSlotLambda23(23, viewModel, clearMode, dialogState)
                },
                content = ButtonLabelConstants.label
            )
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(p1 as Composer, 1)
            Unit
        }
    }
}
