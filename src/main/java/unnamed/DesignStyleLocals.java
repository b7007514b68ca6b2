/*
 * Holds a static composition local for the design style, whose default value comes from
 * DefaultValueFactory(2).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DesignStyleLocals {
    public static final ProvidableCompositionLocal LocalDesignStyle = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueFactory(2));
}
