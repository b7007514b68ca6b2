/*
 * Lays out a cinema panel's metadata section and action section, side by side or stacked according
 * to the isWideLayout flag given on each call. The class only stores the state, context, scale and
 * callbacks, and forwards them unchanged to CinemaCurtainHelper.MetaSection and
 * CinemaCurtainHelper.ActionSection. Callers invoke an instance like a composable function,
 * passing an AnimatedContentScope and the layout flag.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The seven action callbacks go to ActionSection in the same positional order in both layouts, so
 * reordering them here changes which ActionSection parameter each one binds to.
 */
class CinemaMetaPanelContent(
    private val metaState: CinemaMetaState,
    private val onMetaClick: () -> Unit,
    private val onMetaChange: (Float) -> Unit,
    private val actionScale: Float,
    private val context: Context,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val onThirdAction: () -> Unit,
    private val onFourthAction: () -> Unit,
    private val onFifthAction: () -> Unit,
    private val onSixthAction: () -> Unit,
    private val onSeventhAction: () -> Unit
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, isWideLayout: Boolean) {
        // Wide layout puts the metadata on the left and the actions on the right, each weighted 1f
        // so they split the row's width equally.
        if (isWideLayout) {
            Row(
                Modifier.fillMaxWidth(),
                Arrangement.SpaceBetween,
                Alignment.Top
            ) {
                CinemaCurtainHelper.MetaSection(
                    metaState,
                    onMetaClick,
                    onMetaChange,
                    Modifier.weight(1f)
                )
                CinemaCurtainHelper.ActionSection(
                    metaState,
                    actionScale,
                    context,
                    onFirstAction,
                    onSecondAction,
                    onThirdAction,
                    onFourthAction,
                    onFifthAction,
                    onSixthAction,
                    onSeventhAction,
                    Modifier.weight(1f)
                )
            }
        } else {
            // Narrow layout reverses the order: actions sit above the metadata, and both take the
            // full width instead of using weights.
            Column(
                Modifier.fillMaxWidth(),
                Arrangement.Top,
                Alignment.Start
            ) {
                CinemaCurtainHelper.ActionSection(
                    metaState,
                    actionScale,
                    context,
                    onFirstAction,
                    onSecondAction,
                    onThirdAction,
                    onFourthAction,
                    onFifthAction,
                    onSixthAction,
                    onSeventhAction,
                    Modifier.fillMaxWidth()
                )
                CinemaCurtainHelper.MetaSection(
                    metaState,
                    onMetaClick,
                    onMetaChange,
                    Modifier.fillMaxWidth()
                )
            }
        }
    }
}
