/*
 * Captures the arguments of one SplitButtonDefaults call and replays them when invoked with a
 * Composer and an integer. The variant number chooses the target among five static
 * SplitButtonDefaults methods. Every captured field is final, so each invocation passes the same
 * defaults, click handler, modifier, styling objects, content and flag masks. Only the composer
 * and the integer change from call to call.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.SplitButtonDefaults;
import androidx.compose.material3.SplitButtonShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SplitButtonLambda2 implements Function2 {
    // Selects which SplitButtonDefaults function is invoked
    public final int variant;
    public final SplitButtonDefaults defaults;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final SplitButtonShapes shapes;
    public final ButtonColors colors;
    public final ButtonElevation elevation;
    public final BorderStroke border;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final Function3 content;
    /**
     * Three int masks stored at construction and passed, in this order, right after content. The
     * invoke argument is appended after the composer and is not merged into them.
     */
    public final int changedFlags;
    public final int changedFlagsHigh;
    public final int defaultFlags;

    /**
     * variant is the last parameter but is assigned first. The other fourteen parameters map one
     * to one onto fields and keep the order used by every call in invoke.
     */
    public SplitButtonLambda2(SplitButtonDefaults splitButtonDefaults, Function0 function0, Modifier modifier, boolean enabled, SplitButtonShapes splitButtonShapes, ButtonColors buttonColors, ButtonElevation buttonElevation, BorderStroke borderStroke, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, Function3 function3, int changedFlags, int changedFlagsHigh, int defaultFlags, int variant) {
        this.variant = variant;
        this.defaults = splitButtonDefaults;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shapes = splitButtonShapes;
        this.colors = buttonColors;
        this.elevation = buttonElevation;
        this.border = borderStroke;
        this.contentPadding = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.content = function3;
        this.changedFlags = changedFlags;
        this.changedFlagsHigh = changedFlagsHigh;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException when the second argument is null.
        int intValue = (Integer) obj2;
        // 0 calls m, 1 calls h, 2 calls s and 3 calls k. Any other value, negative ones included,
        // falls to n; for example, variant 7 ends up at n.
        switch (this.variant) {
            case 0:
                // The five branches differ only in the method called, and each returns that
                // method's result directly.
                return SplitButtonDefaults.m(this.defaults, this.onClick, this.modifier, this.enabled, this.shapes, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changedFlags, this.changedFlagsHigh, this.defaultFlags, composer, intValue);
            case 1:
                return SplitButtonDefaults.h(this.defaults, this.onClick, this.modifier, this.enabled, this.shapes, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changedFlags, this.changedFlagsHigh, this.defaultFlags, composer, intValue);
            case 2:
                return SplitButtonDefaults.s(this.defaults, this.onClick, this.modifier, this.enabled, this.shapes, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changedFlags, this.changedFlagsHigh, this.defaultFlags, composer, intValue);
            case 3:
                return SplitButtonDefaults.k(this.defaults, this.onClick, this.modifier, this.enabled, this.shapes, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changedFlags, this.changedFlagsHigh, this.defaultFlags, composer, intValue);
            default:
                return SplitButtonDefaults.n(this.defaults, this.onClick, this.modifier, this.enabled, this.shapes, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changedFlags, this.changedFlagsHigh, this.defaultFlags, composer, intValue);
        }
    }
}
