/*
 * Adapts a Composer and an Integer into a call to one of two icon composables. Kind 0 uses the
 * Material one and any other kind uses the Material 3 one. Both receive the same six captured
 * values, followed by the Composer and the int.
 */
package unnamed;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

public final class IconComposableLambda2 implements Function2 {
    public final long alpha;
    public final Painter colorFilter;
    public final String contentDescription;
    public final Modifier modifier;
    public final int tint;
    public final int flags;
    public final int kind;

    /**
     * The same seven values serve both kinds; only kind decides which function receives them.
     */
    public IconComposableLambda2(Painter colorFilter, String contentDescription, Modifier modifier,
                                 long alpha, int tint, int flags, int kind) {
        this.kind = kind;
        this.colorFilter = colorFilter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alpha = alpha;
        this.tint = tint;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer) p0;
                // p1 is unboxed to int, so a null there throws NullPointerException before the
                // composable runs.
                int intValue = (Integer) p1;
                return androidx.compose.material3.IconKt.f(this.colorFilter, this.contentDescription, this.modifier, this.alpha, this.tint, this.flags, composer, intValue);
            }
            case 0: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                return IconKt.b(this.colorFilter, this.contentDescription, this.modifier, this.alpha, this.tint, this.flags, composer, intValue);
            }
        }
    }
}
