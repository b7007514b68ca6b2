/*
 * Touch-start handler for a gesture area that snapshots a starting value into Ref holders shared
 * with other code. The x coordinate of the offset is compared with half the given width: the left
 * side reads brightness from the window override or, failing that, the system setting, and the
 * right side reads the music stream's current and maximum volume. Both paths end by setting the
 * visible state to true.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

// Records the current brightness (left half) or volume (right half) for the touched offset
public final class GestureBrightnessVolumeHandler implements Function1 {
    public final Activity activity;
    public final Context context;
    public final AudioManager audioManager;
    public final kotlin.jvm.internal.Ref.FloatRef brightnessRef;
    public final kotlin.jvm.internal.Ref.IntRef maxVolumeRef;
    public final kotlin.jvm.internal.Ref.FloatRef volumeRef;
    public final float width;
    public final MutableState visibleState;

    public GestureBrightnessVolumeHandler(float width, Activity activity, kotlin.jvm.internal.Ref.FloatRef brightnessRef,
                                          Context context, AudioManager audioManager,
                                          kotlin.jvm.internal.Ref.IntRef maxVolumeRef, kotlin.jvm.internal.Ref.FloatRef volumeRef,
                                          MutableState visibleState) {
        this.width = width;
        this.activity = activity;
        this.brightnessRef = brightnessRef;
        this.context = context;
        this.audioManager = audioManager;
        this.maxVolumeRef = maxVolumeRef;
        this.volumeRef = volumeRef;
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke(Object offsetObj) {
        long offset = ((Offset) offsetObj).unbox_impl();
        // The packed Offset keeps x as float bits in its high 32 bits.
        float x = Float.intBitsToFloat((int) (offset >> 32));
        // A touch exactly at width / 2 counts as the right half.
        if (x < this.width / 2f) {
            // Left side: brightness
            float brightness = -1f;
            if (activity != null) {
                Window window = activity.getWindow();
                WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
                // The window's default brightness of -1 means no override, which falls through to
                // the system setting below.
                brightness = params != null ? params.screenBrightness : -1f;
            }
            // The negated comparison also sends NaN to the fallback.
            if (!(brightness >= 0f)) {
                brightness = 0.5f;
                try {
                    int sys = Settings.System.getInt(context.getContentResolver(),
                            "screen_brightness");
                    // System brightness runs from 0 to 255, so 128 becomes about 0.502; if the
                    // read throws, the 0.5 set above stays.
                    brightness = sys / 255f;
                } catch (Exception ignored) {}
            }
            this.brightnessRef.element = brightness;
        } else {
            // Right side: volume
            int current = audioManager.getStreamVolume(3);
            int max = audioManager.getStreamMaxVolume(3);
            this.maxVolumeRef.element = max;
            this.volumeRef.element = (float) current;
        }
        // Runs after either branch, on every call.
        this.visibleState.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
