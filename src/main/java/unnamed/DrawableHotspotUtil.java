/*
 * Passes hotspot coordinates to the view's drawableHotspotChanged callback.
 */
package unnamed;

import android.view.View;

public abstract class DrawableHotspotUtil {
    public static void setHotspot(View view, float x, float y) {
        view.drawableHotspotChanged(x, y);
    }
}
