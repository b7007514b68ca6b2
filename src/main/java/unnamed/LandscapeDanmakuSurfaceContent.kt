/*
 * Holds the danmaku input panel's shared state, option lists and callbacks, and renders them as a
 * full-width, mostly opaque black surface that stays above the keyboard and navigation bar. All
 * drawing of the panel's contents is delegated to LandscapeDanmakuSurfaceBody, which receives
 * every field unchanged.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class LandscapeDanmakuSurfaceContent(
    @JvmField val visibleState: MutableState<Boolean>,
    @JvmField val onSend: (String, Int) -> Unit,
    @JvmField val danmakuItems: List<DanmakuDebugEntry>,
    @JvmField val scrollIndex: MutableIntState,
    @JvmField val colorOptions: List<DanmakuColorOption>,
    @JvmField val selectedColorIndex: MutableIntState,
    @JvmField val sizeOptions: List<DanmakuSizeOption>,
    @JvmField val selectedSizeIndex: MutableIntState,
    @JvmField val inputText: MutableState<String>,
    @JvmField val isFocused: MutableState<Boolean>,
    @JvmField val isSending: MutableState<Boolean>,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val showKeyboard: Boolean,
    @JvmField val inputController: DanmakuInputController?,
    @JvmField val focusRequester: FocusRequester
) {
    /**
     * Written as an extension on AnimatedVisibilityScope so it can serve as AnimatedVisibility
     * content; the receiver is not otherwise used.
     */
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // Inset padding consumes what it applies, so navigationBarsPadding adds only the part of
        // the navigation bar inset that the IME padding has not already covered.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .imePadding()
                .navigationBarsPadding(),
            color = Color.Black.copy(alpha = 0.88f),
            tonalElevation = 0.dp
        ) {
            // Arguments are positional, so their order must match the body's constructor exactly.
            LandscapeDanmakuSurfaceBody(
                visibleState,
                onSend,
                danmakuItems,
                scrollIndex,
                colorOptions,
                selectedColorIndex,
                sizeOptions,
                selectedSizeIndex,
                inputText,
                isFocused,
                isSending,
                onDismiss,
                showKeyboard,
                inputController,
                focusRequester
            ).invoke()
        }
    }
}
