/*
 * Bundles every argument of a navigation drawer call into a Function2 that takes a Composer and an
 * Integer. The kind field picks whether NavigationDrawerKt.r or NavigationDrawerKt.k receives
 * them, and no argument is altered on the way.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DrawerContentComposable implements Function2 {
    public final int kind;
    public final int changed;
    public final int defaults;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final WindowInsets windowInsets;
    public final Shape shape;
    public final Function3 content;
    public final DrawerState drawerState;
    public final Modifier modifier;

    /**
     * Argument order differs from field order: the last int is kind, preceded by changed and
     * defaults.
     */
    public DrawerContentComposable(DrawerState drawerState, Modifier modifier, Shape shape, long j, long j2, float f, WindowInsets windowInsets, Function3 function3, int i, int i2, int i3) {
        this.kind = i3;
        this.drawerState = drawerState;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.tonalElevation = f;
        this.windowInsets = windowInsets;
        this.content = function3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass identical arguments and differ only in the target function; any kind
        // other than 0 selects k.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be a non-null Integer, or the cast or unboxing throws.
                int iIntValue = ((Integer) obj2).intValue();
                return NavigationDrawerKt.r(drawerState, modifier, shape, containerColor, contentColor, tonalElevation, windowInsets, content, changed, defaults, composer, iIntValue);
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                return NavigationDrawerKt.k(drawerState, modifier, shape, containerColor, contentColor, tonalElevation, windowInsets, content, changed, defaults, composer2, iIntValue2);
        }
    }
}
