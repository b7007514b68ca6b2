/*
 * Exposes LocalAppState, a static composition local whose default value LazyFactory(19) supplies.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocalHolder {
    public static final ProvidableCompositionLocal LocalAppState = CompositionLocalKt.staticCompositionLocalOf(new LazyFactory(19));
}
