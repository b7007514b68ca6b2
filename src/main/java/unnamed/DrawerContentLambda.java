/*
 * Captures a drawer's insets, modifier, shape, colors, elevation, state and content, so a
 * three-argument callback can render them later, once it is handed a predictive-back state, a
 * Composer and an int. The captured values are fixed at construction, and kind alone decides which
 * NavigationDrawerKt function receives them.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

public final class DrawerContentLambda implements Function3 {
    public final int kind;
    public final WindowInsets windowInsets;
    public final Modifier modifier;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final DrawerState drawerState;
    public final Function3 content;

    /**
     * j is stored as the container color, j2 as the content color, f as the tonal elevation and i
     * as the kind selector.
     */
    public DrawerContentLambda(WindowInsets windowInsets, Modifier modifier, Shape shape, long j, long j2, float f, DrawerState drawerState, Function3 function3, int i) {
        this.kind = i;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.tonalElevation = f;
        this.drawerState = drawerState;
        this.content = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 routes to d, and every other value, negatives included, routes to q. The
        // arguments must be a DrawerPredictiveBackState, a Composer and a non-null Integer, or the
        // casts and the unboxing throw.
        switch (this.kind) {
            case 0:
                return NavigationDrawerKt.d(this.windowInsets, this.modifier, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.drawerState, this.content, (DrawerPredictiveBackState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return NavigationDrawerKt.q(this.windowInsets, this.modifier, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.drawerState, this.content, (DrawerPredictiveBackState) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
