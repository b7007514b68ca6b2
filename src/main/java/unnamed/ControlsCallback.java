/*
 * A zero-argument function that forwards its three stored values to one of two shared functions,
 * chosen by kind. Nothing is computed here, and invoke returns whatever the chosen target returns.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.ui.overlay.BottomRightControlsKt;

import kotlin.jvm.functions.Function0;

public final class ControlsCallback implements Function0 {
    // Selects which of the two shared call targets this instance forwards to.
    public final int kind;
    public final Function0 callback;
    public final MutableState visibleState;
    public final MutableState activeState;

    public ControlsCallback(Function0 function0, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.callback = function0;
        this.visibleState = mutableState;
        this.activeState = mutableState2;
    }

    @Override
    public final Object invoke() {
        // kind 0 goes to PrefetchPlaylistIfNeeded. Every other value, such as 1 or -3, goes to
        // findSubtitleByLanguage with the same three arguments in the same order.
        switch (this.kind) {
            case 0:
                return BottomRightControlsKt.PrefetchPlaylistIfNeeded(this.callback, this.visibleState, this.activeState);
            default:
                return VideoDetailScreenKt.findSubtitleByLanguage(this.callback, this.visibleState, this.activeState);
        }
    }
}
