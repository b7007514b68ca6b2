/*
 * Replays a call to SettingsComponentsKt.SettingsGroup_8V94_ZQ with the modifier, color, shape,
 * border, content and flag values captured at construction. invoke expects a Composer and a boxed
 * Integer. The Integer is only null-checked and its value is unused; the saved changed flags are
 * passed on instead. The result is always kotlin.Unit.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Re-invokes BorderedBox with the captured arguments; both kind branches are identical.
 */
public final class BorderedBoxLambda implements Function2 {
    public final int kind;
    public final Modifier f$0;
    /**
     * Color value carried as a long and passed through unchanged.
     */
    public final long f$1;
    public final Shape f$2;
    public final BorderStroke f$3;
    public final Function3 f$4;
    public final int f$5;
    public final int f$6;

    public BorderedBoxLambda(Modifier modifier, long containerColor, Shape shape, BorderStroke borderStroke, Function3 content, int changedFlags, int defaultsMask, int kind) {
        this.kind = kind;
        this.f$0 = modifier;
        this.f$1 = containerColor;
        this.f$2 = shape;
        this.f$3 = borderStroke;
        this.f$4 = content;
        // Saved changed flags; invoke sets bit 0 on a copy and never updates this field.
        this.f$5 = changedFlags;
        this.f$6 = defaultsMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Modifier modifier = this.f$0;
        Shape shape = this.f$2;
        int changedFlags = this.f$5;
        int defaultsMask = this.f$6;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is ORed into the saved flags before updateChangedFlags, so 6 goes in as 7;
                // defaultsMask is passed as stored.
                SettingsComponentsKt.SettingsGroup_8V94_ZQ(modifier, this.f$1, shape, this.f$3, this.f$4, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultsMask);
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SettingsComponentsKt.SettingsGroup_8V94_ZQ(modifier, this.f$1, shape, this.f$3, this.f$4, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultsMask);
                break;
        }
        return unitValue;
    }
}
