/*
 * Turns one vertical drag step into a brightness or volume change. A drag on the left half of the
 * width adjusts the window brightness, and a drag on the right half adjusts the music stream
 * volume. Each applied change also sets the shared icon and a percentage label. The drag is
 * negated and divided by height, so dragging upward raises the level, and a full-height drag moves
 * brightness by 1.5 or volume by 1.2 times its maximum. Running levels live in the Ref fields, so
 * fractional volume can build up across calls.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import android.app.Activity;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputChange;

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons;
import io.github.alexzhirkevich.cupertino.icons.filled.SpeakerWave2Kt;
import io.github.alexzhirkevich.cupertino.icons.filled.SunMaxKt;

import kotlin.jvm.functions.Function2;

public final class VolumeBrightnessDragHandler implements Function2 {
    public final float height;
    public final float width;
    /**
     * Running brightness level, held between 0.01 and 1.0 after every left-half drag.
     */
    public final kotlin.jvm.internal.Ref.FloatRef brightness;
    public final Activity activity;
    /**
     * Maximum stream volume. The volume branch does nothing at all when this is 0 or less, which
     * also avoids dividing by zero in the label.
     */
    public final kotlin.jvm.internal.Ref.IntRef maxVolume;
    /**
     * Running volume as a float, so drag steps smaller than one volume unit still add up.
     */
    public final kotlin.jvm.internal.Ref.FloatRef volume;
    public final AudioManager audioManager;
    public final MutableState icon;
    public final MutableState label;

    public VolumeBrightnessDragHandler(float height, float width, kotlin.jvm.internal.Ref.FloatRef brightness, Activity activity, kotlin.jvm.internal.Ref.IntRef maxVolume, kotlin.jvm.internal.Ref.FloatRef volume, AudioManager audioManager, MutableState icon, MutableState label) {
        this.height = height;
        this.width = width;
        this.brightness = brightness;
        this.activity = activity;
        this.maxVolume = maxVolume;
        this.volume = volume;
        this.audioManager = audioManager;
        this.icon = icon;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object change, Object dragAmount) {
        PointerInputChange pointerInputChange = (PointerInputChange) change;
        float floatValue = ((Number) dragAmount).floatValue();
        pointerInputChange.getClass();
        MutableState labelState = this.label;
        MutableState iconState = this.icon;
        kotlin.jvm.internal.Ref.FloatRef brightnessRef = this.brightness;
        float negatedDrag = -floatValue;
        float range = this.height;
        // For example, a 50 px upward drag (-50) on a 500 px height gives a delta of 0.1.
        float delta = negatedDrag / range;
        // The x coordinate sits in the upper 32 bits of the packed position: left half controls brightness
        if (Float.intBitsToFloat((int) (pointerInputChange.getPosition_F1C5BW0() >> 32)) < this.width / 2.0f) {
            // From a brightness of 0.4 with a delta of 0.1, this gives 0.4 + 0.15 = 0.55.
            float newBrightness = RangesKt.coerceIn((delta * 1.5f) + brightnessRef.element, 0.01f, 1.0f);
            brightnessRef.element = newBrightness;
            Activity currentActivity = this.activity;
            Window window = currentActivity != null ? currentActivity.getWindow() : null;
            WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
            if (attributes != null) {
                // The modified attributes only take effect once they are written back through
                // setAttributes below.
                attributes.screenBrightness = newBrightness;
            }
            if (currentActivity != null) {
                Window currentWindow = currentActivity.getWindow();
                if (currentWindow != null) {
                    currentWindow.setAttributes(attributes);
                }
            }
            iconState.setValue(SunMaxKt.getSunMax(CupertinoIcons.Filled.INSTANCE));
            // The percentage is truncated, so 0.555 is shown as 55%.
            labelState.setValue(((int) (newBrightness * 100)) + "%");
        } else {
            kotlin.jvm.internal.Ref.IntRef maxVolumeRef = this.maxVolume;
            int max = maxVolumeRef.element;
            if (max > 0) {
                kotlin.jvm.internal.Ref.FloatRef volumeRef = this.volume;
                float current = volumeRef.element;
                float maxFloat = max;
                // With a maximum of 15 and a delta of 0.1, the step is 1.8. A current value of 7
                // becomes 8.8, which stays stored as a float, and 8 is applied to the stream.
                int newVolume = (int) (volumeRef.element = RangesKt.coerceIn((delta * maxFloat * 1.2f) + current, 0.0f, maxFloat));
                AudioManager manager = this.audioManager;
                // 3 is the music stream
                if (newVolume != manager.getStreamVolume(3)) {
                    // The stream is only written when the truncated level differs. Flag 0 requests
                    // no system volume UI.
                    manager.setStreamVolume(3, newVolume, 0);
                }
                iconState.setValue(SpeakerWave2Kt.getSpeakerWave2(CupertinoIcons.Filled.INSTANCE));
                // Integer division truncates the percentage, so a level of 8 out of 15 shows 53%.
                labelState.setValue(((newVolume * 100) / maxVolumeRef.element) + "%");
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
