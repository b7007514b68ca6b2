/*
 * Effect body that forwards its eight captured values, with the DisposableEffectScope it is
 * invoked with, to VideoPlayerSectionKt.playerSectionEffect and returns that call's result
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.android.purebilibili.feature.video.ui.section.VideoPlayerSectionKt;

import kotlin.jvm.functions.Function1;

public final class VideoSectionEffect implements Function1 {
    public final PlayerStateHolder playerState;
    public final MutableState playbackState;
    public final boolean isActive;
    public final boolean isVisible;
    public final boolean isEnabled;
    public final MutableState overlayState;
    public final State firstObservedState;
    public final State secondObservedState;

    /**
     * The three booleans come first here, and the states arrive in a different order than the
     * fields; several arguments share a type, so swapping two at a call site would still compile.
     */
    public VideoSectionEffect(boolean isActive, boolean isVisible, boolean isEnabled, PlayerStateHolder playerState, MutableState playbackState, State firstObservedState, MutableState overlayState, State secondObservedState) {
        this.playerState = playerState;
        this.playbackState = playbackState;
        this.isActive = isActive;
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
        this.overlayState = overlayState;
        this.firstObservedState = firstObservedState;
        this.secondObservedState = secondObservedState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a DisposableEffectScope, otherwise the cast throws
        // ClassCastException.
        return VideoPlayerSectionKt.playerSectionEffect(this.playerState, this.playbackState, this.isActive, this.isVisible, this.isEnabled, this.overlayState, this.firstObservedState, this.secondObservedState, (DisposableEffectScope) obj);
    }
}
