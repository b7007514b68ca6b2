/*
 * Mutable tint list and mode, each paired with a flag telling whether it was set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintSettings {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
}
