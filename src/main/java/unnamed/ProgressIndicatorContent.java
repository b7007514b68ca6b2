/*
 * Wraps one of two progress-indicator composables, from androidx.compose.material or material3, as
 * a Function2 of composer and changed flags; kind selects which, and the six captured values are
 * forwarded in the same order to both.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final int kind;
    public final float $color;
    public final Modifier $modifier;
    public final long $backgroundColor;
    public final long $strokeCap;
    public final int $changedFlags;
    public final int $capacity;

    /**
     * Parameter order differs from field order: the two ints come before classId and the longs,
     * and the modifier is last.
     */
    public ProgressIndicatorContent(float color, int changedFlags, int capacity, int classId, long backgroundColor, long strokeCap, Modifier modifier) {
        this.kind = classId;
        this.$color = color;
        this.$modifier = modifier;
        this.$backgroundColor = backgroundColor;
        this.$strokeCap = strokeCap;
        this.$changedFlags = changedFlags;
        this.$capacity = capacity;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) $composer;
                // The changed flags arrive boxed and are unboxed before the call; kind 0 chooses
                // material, and any other kind material3.
                int changed = ((Integer) $changed).intValue();
                return ProgressIndicatorKt.b(this.$color, this.$modifier, this.$backgroundColor, this.$strokeCap, this.$changedFlags, this.$capacity, composer, changed);
            }
            default: {
                Composer composer = (Composer) $composer;
                int changed = ((Integer) $changed).intValue();
                return androidx.compose.material3.ProgressIndicatorKt.C(this.$color, this.$modifier, this.$backgroundColor, this.$strokeCap, this.$changedFlags, this.$capacity, composer, changed);
            }
        }
    }
}
