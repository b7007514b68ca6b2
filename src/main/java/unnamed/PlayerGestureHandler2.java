/*
 * Pointer input handler for the player surface. On each start it reads the surface size and runs
 * detectDragGestures. It passes four callbacks in the library's order: drag start, drag end, drag
 * cancel and drag. All four share the caller's Compose state objects, so a value one writes is
 * seen by the others, and overlayVisible reaches all four. The call suspends for as long as
 * gestures are watched, and this method returns whatever detectDragGestures returns.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.Continuation;

public final class PlayerGestureHandler2 implements PointerInputEventHandler {
    /**
     * Read and written only by the drag-start callback here.
     */
    public final MutableState gestureMode;
    public final MutableFloatState seekOffset;
    public final MutableFloatState volumeOffset;
    public final MutableLongState seekStartPosition;
    public final MutableLongState positionAtStart;
    public final MutableState overlayVisible;
    public final ExoPlayer player;
    /**
     * Passed on to the drag callback along with the size, volume and brightness state.
     */
    public final boolean seekEnabled;
    public final AudioManager audioManager;
    /**
     * Upper bound for volume changes, given to the drag callback with the AudioManager.
     */
    public final int maxVolume;
    public final Context context;
    /**
     * This field and the pointer count, timestamp and position states below go only to the drag
     * callback.
     */
    public final MutableState gestureType;
    public final MutableFloatState brightnessStart;
    public final MutableFloatState volumeStart;
    public final MutableIntState pointerCount;
    public final MutableLongState lastTimestamp;
    public final MutableFloatState lastPosition;

    public PlayerGestureHandler2(MutableState gestureMode, MutableFloatState seekOffset, MutableFloatState volumeOffset, MutableLongState seekStartPosition, MutableLongState positionAtStart, MutableState overlayVisible, ExoPlayer player, boolean seekEnabled, AudioManager audioManager, int maxVolume, Context context, MutableState gestureType, MutableFloatState brightnessStart, MutableFloatState volumeStart, MutableIntState pointerCount, MutableLongState lastTimestamp, MutableFloatState lastPosition) {
        this.gestureMode = gestureMode;
        this.seekOffset = seekOffset;
        this.volumeOffset = volumeOffset;
        this.seekStartPosition = seekStartPosition;
        this.positionAtStart = positionAtStart;
        this.overlayVisible = overlayVisible;
        this.player = player;
        this.seekEnabled = seekEnabled;
        this.audioManager = audioManager;
        this.maxVolume = maxVolume;
        this.context = context;
        this.gestureType = gestureType;
        this.brightnessStart = brightnessStart;
        this.volumeStart = volumeStart;
        this.pointerCount = pointerCount;
        this.lastTimestamp = lastTimestamp;
        this.lastPosition = lastPosition;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits
        float width = (int) (pointerInputScope.getSize_YbymL2g() >> 32);
        // Masking keeps the low 32 bits; e.g. packed (1080L << 32) | 1920 gives width 1080 and
        // height 1920. Both are read once here, so the drag callback keeps this size until the
        // handler restarts.
        float height = (int) (pointerInputScope.getSize_YbymL2g() & 4294967295L);
        // The player, overlay flag, seek offset and start position feed the drag-end callback. The
        // cancel callback gets only the overlay flag.
        Object result = DragGestureDetectorKt.detectDragGestures(pointerInputScope, new DispatchLambda4(this.gestureMode, this.seekOffset, this.volumeOffset, this.seekStartPosition, this.positionAtStart, this.overlayVisible), new SwitchLambda((Object) this.player, (Object) this.overlayVisible, (Object) this.seekOffset, (Object) this.positionAtStart, 2), new StateSetterAction2(this.overlayVisible, 15), new PlayerDragCallback(this.seekEnabled, width, this.audioManager, this.maxVolume, height, this.context, this.gestureType, this.overlayVisible, this.brightnessStart, this.volumeStart, this.pointerCount, this.volumeOffset, this.seekOffset, this.lastTimestamp, this.seekStartPosition, this.positionAtStart, this.lastPosition), continuation);
        // Passing COROUTINE_SUSPENDED up lets the coroutine resume later; a direct finish maps to
        // Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
