/*
 * Handles vertical drag gestures on a pointer input area by attaching three callbacks to
 * detectVerticalDragGestures. The start and drag handlers share three mutable holders for a start
 * volume, a start brightness and an integer drag target. Each run of invoke creates its own
 * holders. The end callback receives only the brightness state.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class PlayerGestureHandler(
    private val activity: Activity,
    private val context: Context,
    private val audioManager: AudioManager,
    private val brightnessState: MutableState<Float?>,
    private val volumeState: MutableState<Float?>,
    private val indicatorState: MutableState<String?>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The size is read once when gesture handling starts. The handlers receive these fixed
        // values rather than reading the size again.
        val containerWidthPx = size.width.toFloat()
        val containerHeightPx = size.height.toFloat()
        // Holders shared between the drag start and drag callbacks
        val startVolume = kotlin.jvm.internal.Ref.FloatRef()
        val startBrightness = kotlin.jvm.internal.Ref.FloatRef()
        // One holder object is passed to both the start handler and the drag handler, so a value
        // set at drag start is visible to later drag events.
        val dragTarget = kotlin.jvm.internal.Ref.IntRef()
        // This call suspends while it keeps handling gestures. Each callback is a method reference
        // bound to a handler object created here.
        detectVerticalDragGestures(
            onDragStart = GestureBrightnessVolumeHandler(containerWidthPx, activity, startBrightness, context, audioManager, dragTarget, startVolume, brightnessState)::invoke,
            onDragEnd = StateSetterLambda(brightnessState, 11)::invoke,
            onVerticalDrag = VolumeBrightnessDragHandler(containerHeightPx, containerWidthPx, startBrightness, activity, dragTarget, startVolume, audioManager, volumeState, indicatorState)::invoke
        )
    }
}
