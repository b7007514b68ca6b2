/*
 * Renders one of five composable bodies, chosen by caseIndex when the object is invoked with a
 * Composer and a changed-bitmask Int as its two untyped arguments. primary and secondary hold that
 * case's payload and are cast to the types the chosen branch expects. color is a packed Color used
 * by every branch, either passed on as a Long or unpacked with Color(color.toULong()). All fields
 * are set once in a constructor, so a given instance always renders the same branch with the same
 * inputs.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.SnackbarData
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.feature.video.ui.section.AiSummarySection
import kotlin.jvm.functions.Function2

class ComposeContentLambda8 : Function2<Any?, Any?, Unit> {
    constructor(caseIndex: Int, color: Long, primary: Any?, secondary: Any?) {
        this.caseIndex = caseIndex
        this.color = color
        this.primary = primary
        this.secondary = secondary
    }
    /**
     * Sets the same four fields as the first constructor, only in a different parameter order;
     * secondary is typed String here, which matches the branches that cast it to String (2, 3 and
     * the else branch).
     */
    constructor(color: Long, secondary: String, caseIndex: Int, primary: Any?) {
        this.caseIndex = caseIndex
        this.color = color
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Values 0 to 3 select their own branches; any other value, including a negative one, falls
     * through to the else branch.
     */
    @JvmField
    val caseIndex: Int

    // Packed value of a Color.
    @JvmField
    val color: Long

    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (caseIndex) {
            // 0: AiSummarySection content
            0 -> {
                // A payload that does not match the case throws ClassCastException here, before
                // anything is composed.
                val aiSummaryState = primary as AiSummaryPromptState
                val onRetry = secondary as () -> Unit
                val composer = composerArg as Composer
                val changedMask = changedArg as Int
                AiSummarySection(aiSummaryState, onRetry, color, composer, changedMask)
            }
            // 1: IOSSwitchItem icon
            1 -> {
                // The icon may be null; then the content lambda below emits nothing at all, not
                // even the background box.
                val iconImageVector = primary as ImageVector?
                val searchSizes = secondary as SearchBarSizes
                val composer = composerArg as Composer
                val changedMask = changedArg as Int
                val content: @Composable () -> Unit = {
                    if (iconImageVector != null) {
                        Box(
                            modifier = Modifier.size(Dp(searchSizes.containerSize)).let {
                                // Clipping comes after size and before background, so the tinted
                                // background is drawn only inside the clipped shape.
                                UiHelpers.clipRounded(it, searchSizes.shape)
                            }.background(Color(color.toULong()).copy(alpha = searchSizes.backgroundAlpha)),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = iconImageVector,
                                contentDescription = null,
                                modifier = Modifier.size(Dp(searchSizes.iconSize)),
                                tint = Color(color.toULong())
                            )
                        }
                    }
                }
                // A composable lambda is compiled to a (Composer, Int) function.
                (content as (Composer, Int) -> Unit).invoke(composer, changedMask)
            }
            // 2: Material snackbar content
            2 -> {
                val snackbarData = primary as SnackbarData
                val text = secondary as String
                val composer = composerArg as Composer
                val changedMask = changedArg as Int
                // color, snackbarData and text are passed on unchanged, together with this call's
                // composer and changed mask.
                androidx.compose.material.d(
                    color, snackbarData, text, composer, changedMask
                )
            }
            // 3: Material3 snackbar content
            3 -> {
                val snackbarData = primary as androidx.compose.material3.SnackbarData
                val text = secondary as String
                val composer = composerArg as Composer
                val changedMask = changedArg as Int
                androidx.compose.material3.h(
                    color, snackbarData, text, composer, changedMask
                )
            }
            // 4: VideoSettingsPanel label
            else -> {
                val panelSpec = primary as VideoSettingsPanelSpec
                val label = secondary as String
                val composer = composerArg as Composer
                val changedMask = changedArg as Int
                val content: @Composable () -> Unit = {
                    Box(
                        modifier = Modifier.padding(
                            horizontal = panelSpec.chipHorizontalPadding
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Text size is fixed at 13sp; only horizontal padding comes from
                        // panelSpec, so the label's height depends on the font alone.
                        Text(
                            text = label,
                            color = Color(color.toULong()),
                            fontSize = 13.sp
                        )
                    }
                }
                // A composable lambda is compiled to a (Composer, Int) function.
                (content as (Composer, Int) -> Unit).invoke(composer, changedMask)
            }
        }
    }
}
