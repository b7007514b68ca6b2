/*
 * Declares default index 0 and, at class load, creates a static composition local from
 * DefaultsSupplier(14).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

public abstract class CompositionDefaults {
    public static final int DefaultIndex = 0;
    
    static {
        CompositionLocalKt.staticCompositionLocalOf(new DefaultsSupplier(14));
    }
}
