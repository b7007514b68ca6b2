/*
 * Holds every argument of one FloatingLiquidBottomInputBarContentRow call so the call can be
 * replayed. invoke receives a Composer and an int, recomputes both flag words and calls
 * BottomInputBarKt.FloatingLiquidBottomInputBarContentRow again with the stored values. Fields are
 * set once in the constructor, so each replay uses the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipComposable implements Function2 {
    /**
     * Changed-flag word from the original call; invoke sets its low bit before passing it on.
     */
    public final int $$changed;
    /**
     * Second flag word, run through updateChangedFlags and passed as the call's last argument.
     */
    public final int $$default;
    public final Modifier $modifier;
    public final BottomBarStyle $colors;
    public final long $containerColor;
    public final Shape $shape;
    public final float $elevation;
    public final ThemeVariant $padding;
    public final long $contentColor;
    public final boolean $enabled;
    public final boolean $selected;
    public final boolean $checked;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final Function0 $leadingIcon;
    public final Function0 $trailingIcon;
    public final Function0 $label;

    public ChipComposable(Modifier modifier, BottomBarStyle colors, long containerColor, Shape shape, float elevation, ThemeVariant padding, long contentColor, boolean enabled, boolean selected, boolean checked, Function0 onClick, Function0 onLongClick, Function0 leadingIcon, Function0 trailingIcon, Function0 label, int changed, int defaults) {
        this.$modifier = modifier;
        this.$colors = colors;
        this.$containerColor = containerColor;
        this.$shape = shape;
        this.$elevation = elevation;
        this.$padding = padding;
        this.$contentColor = contentColor;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$checked = checked;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$label = label;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * The int argument is unboxed but not used; the low bit OR-ed into $$changed asks the Compose
     * runtime to treat this call as forced.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateDefaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        BottomInputBarKt.FloatingLiquidBottomInputBarContentRow(this.$modifier, this.$colors, this.$containerColor, this.$shape, this.$elevation, this.$padding, this.$contentColor, this.$enabled, this.$selected, this.$checked, this.$onClick, this.$onLongClick, this.$leadingIcon, this.$trailingIcon, this.$label, composer, updateChangedFlags, updateDefaultFlags);
        // Function2 must return an Object, so the composable's Unit result is returned explicitly.
        return kotlin.Unit.INSTANCE;
    }
}
