/*
 * Shows the portrait fullscreen detail sheet as an overlay made of two layers. A tap-to-dismiss
 * scrim and the sheet content each animate under their own AnimatedVisibility. Both layers follow
 * visible, and both use transition specs picked from the current UI preset and Android native
 * variant. The back key and a tap on the scrim both call onDismiss. The caller must then set
 * visible to false for the overlay to animate out.
 */
package unnamed

import com.android.purebilibili.data.model.response.RelatedVideo
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.theme.LocalAndroidNativeVariant
import com.android.purebilibili.core.theme.LocalUiPreset
import com.android.purebilibili.data.model.response.ViewInfo

/**
 * 竖屏全屏详情半透明蒙层 Sheet
 */
@Composable
fun PortraitDetailSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    viewInfo: ViewInfo?,
    currentPlaylistTitle: String,
    relatedItems: List<RelatedVideo>,
    onSelectPlaylistItem: (Int) -> Unit,
    onRelatedItemClick: (RelatedVideo) -> Unit,
    playlistModeEnabled: Boolean,
    onExpandPlaylist: () -> Unit
) {
    val configuration = LocalConfiguration.current
    // Taken from the current configuration and passed as the sheet height, so the content gets the
    // full screen height in dp.
    val screenHeight = configuration.screenHeightDp.dp
    val preset = LocalUiPreset.current
    val variant = LocalAndroidNativeVariant.current

    // The tree stays composed while viewInfo is non-null even after visible turns false, which
    // lets both exit animations run. When visible is false and viewInfo is null, nothing is
    // composed at all.
    if (visible || viewInfo != null) {
        // 返回键关闭 Sheet
        BackHandler(enabled = visible) { onDismiss() }

        // One full-size parent holds both layers, and BottomCenter alignment places the sheet
        // content at the bottom edge.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            val scrimVisible = visible
            AnimatedVisibility(
                visible = scrimVisible,
                enter = fadeIn(
                    animationSpec = IosMotionTokens.iosEnterSpec(
                        preset = preset,
                        variant = variant
                    )
                ),
                exit = fadeOut(
                    animationSpec = IosMotionTokens.iosExitSpec(
                        preset = preset,
                        variant = variant
                    )
                )
            ) {
                // A full-size clickable with no indication, so a tap outside the sheet dismisses
                // it without a ripple. The sheet is declared after the scrim, so it is drawn on
                // top and takes taps inside its own bounds first.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onDismiss
                        )
                )
            }
            
            // Content animation
            val sheetVisible = visible
            // Kept separate from the scrim, so the scrim only fades while the sheet uses the sheet
            // enter and exit transitions from the same preset and variant.
            AnimatedVisibility(
                visible = sheetVisible,
                enter = IosSheetComponents.enterTransition(
                    preset = preset,
                    variant = variant
                ),
                exit = IosSheetComponents.exitTransition(
                    preset = preset,
                    variant = variant
                )
            ) {
                 // All data and callbacks are forwarded unchanged. The screen height computed
                 // above is the only derived value passed in.
                 PortraitDetailSheetContent(
                     sheetHeight = screenHeight,
                     viewInfo = viewInfo,
                     onExpandPlaylist = onExpandPlaylist,
                     onDismiss = onDismiss,
                     playlistModeEnabled = playlistModeEnabled,
                     relatedItems = relatedItems,
                     currentPlaylistTitle = currentPlaylistTitle,
                     onRelatedItemClick = onRelatedItemClick,
                     onSelectPlaylistItem = onSelectPlaylistItem
                 )
            }
        }
    }
}
