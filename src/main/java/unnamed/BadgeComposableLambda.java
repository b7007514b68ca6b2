/*
 * Two-argument composable lambda that draws a badge. It forwards six captured values, plus the
 * Composer and the changed-flags argument, to one of two badge implementations. When kind is 0 it
 * calls the material3 BadgeKt.d, and every other kind calls the material BadgeKt.b. Whatever the
 * chosen call returns is passed back unchanged.
 */
package unnamed;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BadgeComposableLambda implements Function2 {
    public final Function3 badgeContent;
    public final Modifier modifier;
    public final Function3 containerContent;
    public final int sizeFlags;

    public final int changedFlags;
    public final int kind;

    public BadgeComposableLambda(final Function3 function3, final Modifier modifier, final Function3 function32, final int sizeFlags, final int changedFlags, final int kind) {
        this.kind = kind;
        this.badgeContent = function3;
        this.modifier = modifier;
        this.containerContent = function32;

        this.sizeFlags = sizeFlags;
        this.changedFlags = changedFlags;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer, or the casts throw
     * ClassCastException. A null changedArg throws NullPointerException when it is unboxed to the
     * int parameter.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                return BadgeKt.d(this.badgeContent, this.modifier, this.containerContent, this.sizeFlags, this.changedFlags, composer, (Integer) changedArg);
            }

            default -> {
                Composer composer = (Composer) composerArg;
                return androidx.compose.material.BadgeKt.b(this.badgeContent, this.modifier, this.containerContent, this.sizeFlags, this.changedFlags, composer, (Integer) changedArg);
            }
        }
    }
}
