/*
 * Pairs a ColorStateList with the Configuration and theme it belongs to. Only the theme's hashCode
 * is kept, with 0 standing for a null theme.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ColorStateKey {
    public final ColorStateList colors;
    public final Configuration configuration;
    public final int themeHash;

    public ColorStateKey(ColorStateList colors, Configuration configuration, Resources.Theme theme) {
        this.colors = colors;
        this.configuration = configuration;
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
