/*
 * Declares four static composition locals, each with a default value built by a
 * DefaultValueFactory and used when no provider supplies one.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocals {
    public static final ProvidableCompositionLocal LocalFirst;
    public static final ProvidableCompositionLocal LocalSecond;
    public static final ProvidableCompositionLocal LocalThird;
    public static final ProvidableCompositionLocal LocalFourth;

    static {
        // staticCompositionLocalOf does not track reads, so providing a new value recomposes all
        // of the provided content.
        LocalFirst = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueFactory(23));
        LocalSecond = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueFactory(24));
        LocalThird = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueFactory(25));
        LocalFourth = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueFactory(25));
    }
}
