/*
 * Installs tap gesture detection on a video player surface. invoke runs Compose's
 * detectTapGestures on the pointer scope and supplies four handlers built from the captured
 * player, state holders and flags. The same MutableState and MutableFloatState objects go to
 * several handlers. As a result, the seek offset, controls visibility, seeking flag and last-tap
 * state are shared across gestures.
 */
package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PlayerTapGestureHandler implements PointerInputEventHandler {

    public final TransformSpec gestureConfig;
    public final boolean longPressEnabled;
    public final ExoPlayer player;
    public final MutableFloatState seekOffset;
    public final MutableState controlsVisible;
    public final State durationState;
    public final State positionState;
    public final MutableFloatState volume;
    public final MutableState isSeeking;
    public final MutableState lastTapState;
    public final Function1 onSeek;
    /**
     * Like every field here, this flag is fixed when the handler is built, so a changed setting
     * applies only through a new instance.
     */
    public final boolean doubleTapEnabled;

    public PlayerTapGestureHandler(TransformSpec gestureConfig, boolean longPressEnabled, ExoPlayer player,
                                   MutableFloatState seekOffset, MutableState controlsVisible, State durationState, State positionState,
                                   MutableFloatState volume, MutableState isSeeking, MutableState lastTapState,
                                   Function1 onSeek, boolean doubleTapEnabled) {
        this.gestureConfig = gestureConfig;
        this.longPressEnabled = longPressEnabled;
        this.player = player;
        this.seekOffset = seekOffset;
        this.controlsVisible = controlsVisible;
        this.durationState = durationState;
        this.positionState = positionState;
        this.volume = volume;
        this.isSeeking = isSeeking;
        this.lastTapState = lastTapState;
        this.onSeek = onSeek;
        this.doubleTapEnabled = doubleTapEnabled;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // detectTapGestures takes its callbacks by position: onDoubleTap, onLongPress, onPress,
        // onTap. So the GestureRouterHelper built with 11 handles double taps,
        // LongPressSpeedHandler handles long presses, PressSpeedBoostLambda handles presses, and
        // the GestureRouterHelper built with 12 handles single taps. Reordering these arguments
        // changes which gesture triggers which action.
        Object result = TapGestureDetectorKt.detectTapGestures(
                pointerInputScope,
                new GestureRouterHelper(this.gestureConfig, this.longPressEnabled, this.player, this.seekOffset, 11),
                new LongPressSpeedHandler(this.gestureConfig, this.longPressEnabled, this.player, this.seekOffset,
                        this.controlsVisible, this.durationState, this.positionState, this.volume, this.isSeeking, this.lastTapState),
                new PressSpeedBoostLambda(this.isSeeking, this.controlsVisible, this.player, this.lastTapState, null),
                new GestureRouterHelper(this.gestureConfig, this.onSeek, this.doubleTapEnabled, this.seekOffset, 12),
                continuation);
        // A suspension marker is returned as is so the caller suspends; any completed result is
        // reported as Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
