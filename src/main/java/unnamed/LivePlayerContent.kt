/*
 * Composable body that passes the live player's danmaku flow, two toggles and a set of callbacks
 * to ChatToolbar.Content. invoke gets showDanmaku, showControls, the Composer and a changed-flag
 * int. It compares the two booleans with the previous composition to build dirty flags, then
 * either skips the whole group or runs it. When it runs, seven callbacks are kept in the
 * composer's remembered slots: five are rebuilt when the view model (and, for one, scope,
 * orientation or context) changes, two only when their slot is empty. Unchanged callbacks
 * therefore keep their identity across recompositions; onAction is passed through as given.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.android.purebilibili.feature.live.LivePlayerViewModel

/**
 * The three MutableState fields are not read here; each is captured by one of the remembered
 * setter callbacks.
 */
class LivePlayerContent(
    val viewModel: LivePlayerViewModel,
    val followState: FollowState2?,
    val onAction: Function1<Any?, Unit>,
    val scope: PlayerScope,
    val isLandscape: Boolean,
    val context: Context,
    val showControlsState: MutableState<*>,
    val showQualityState: MutableState<*>,
    val videoSizeState: MutableState<*>,
) : FourArgLambda {

    override fun invoke(showDanmakuArg: Any?, showControlsArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val showDanmaku = showDanmakuArg as Boolean
        val showControls = showControlsArg as Boolean
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // For each boolean whose bits in changed are still zero, the composer compares it with the
        // last pass: showDanmaku gets 4 if changed or 2 if not, showControls 32 or 16; bits the
        // caller already set are kept.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(showDanmaku)) 4 else 2) or changed
        } else {
            changed
        }
        // Skipping needs the flags masked by 0x93 to equal 146 (2 + 16 + 128) with bit 1 clear; a
        // changed argument gives 4 or 32 instead of 2 or 16, so the test fails and the body runs.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(showControls)) 32 else 16)
        }
        // 参数未变化且允许跳过时直接跳到分组末尾
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Trace start and end are emitted only while tracing is on, bracketing the body.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1760954075, dirty, -1,
                    "com.android.purebilibili.feature.live.LivePlayerScreen.<anonymous> (LivePlayerScreen.kt:859)"
                )
            }
            val danmakuFlow = viewModel.danmakuFlow
            val danmakuKeyChanged = composer.changedInstance(viewModel)
            // Remembered slots are read in a fixed order, so each rememberedValue call pairs with
            // the same slot on every pass; reordering or skipping one would give a callback to the
            // wrong variable.
            var onDanmakuChanged = composer.rememberedValue()
            if (danmakuKeyChanged || onDanmakuChanged === Composer.Empty) {
                onDanmakuChanged = ViewModelLambda(viewModel, 3)
                composer.updateRememberedValue(onDanmakuChanged)
            }
            // isFollowing defaults to true when there is no follow state.
            val isFollowing = if (followState != null) followState.isFollowing else true
            val tapKeyChanged = composer.changedInstance(viewModel)
            var onPlayerTap = composer.rememberedValue()
            if (tapKeyChanged || onPlayerTap === Composer.Empty) {
                onPlayerTap = ViewModelLambda0(viewModel, 8)
                composer.updateRememberedValue(onPlayerTap)
            }
            val qualityKeyChanged = composer.changedInstance(viewModel)
            var onQualityChanged = composer.rememberedValue()
            if (qualityKeyChanged || onQualityChanged === Composer.Empty) {
                onQualityChanged = ViewModelLambda(viewModel, 4)
                composer.updateRememberedValue(onQualityChanged)
            }
            // No key is checked, so this setter is built on the first pass only.
            var onControlsToggle = composer.rememberedValue()
            if (onControlsToggle === Composer.Empty) {
                onControlsToggle = BooleanStateSetter(showControlsState, 13)
                composer.updateRememberedValue(onControlsToggle)
            }
            val settingsKeyChanged = composer.changedInstance(viewModel)
            var onSettingsChanged = composer.rememberedValue()
            if (settingsKeyChanged || onSettingsChanged === Composer.Empty) {
                onSettingsChanged = OnSettingsChanged(viewModel, showQualityState, 3)
                composer.updateRememberedValue(onSettingsChanged)
            }
            // Joined with or, not ||, so every changed call runs and stores its new value even
            // after an earlier one already reported a change.
            val scopeKeyChanged = composer.changedInstance(viewModel) or
                composer.changedInstance(scope) or
                composer.changed(isLandscape) or
                composer.changedInstance(context)
            var onScope = composer.rememberedValue()
            if (scopeKeyChanged || onScope === Composer.Empty) {
                onScope = ShieldSenderAction(viewModel, scope, isLandscape, context)
                composer.updateRememberedValue(onScope)
            }
            var onSizeChanged = composer.rememberedValue()
            if (onSizeChanged === Composer.Empty) {
                onSizeChanged = SizeCallback(videoSizeState, 10)
                composer.updateRememberedValue(onSizeChanged)
            }
            val modifier = Modifier.fillMaxSize()
            // The dirty flags are moved up 12 bits before going to runItem with the composer.
            val shifted = dirty shl 12
            // the tree's call passed the composer and its flags as Java does: a composable call here
            runItem(composer, shifted) { ChatToolbar.Content(
                danmakuFlow,
                onDanmakuChanged as (LiveDanmakuItem) -> Boolean,
                showDanmaku,
                showControls,
                isFollowing,
                onPlayerTap as () -> Unit,
                onQualityChanged as (Int) -> Unit,
                onControlsToggle as () -> Unit,
                onAction as (Long) -> Unit,
                onSettingsChanged as (String) -> Unit,
                onScope as (LiveDanmakuItem) -> Unit,
                onSizeChanged as (LiveDanmakuItem) -> Unit,
                modifier
            ) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previous output of this group.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
