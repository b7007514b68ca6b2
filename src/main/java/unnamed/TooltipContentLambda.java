/*
 * Captures every argument of a basic tooltip call: position provider, tooltip and content lambdas,
 * tooltip state, modifier, two flags and two ints. This lets the call be run later as a Function2
 * of a Composer and an int. The variant set at construction picks the target: 0 calls
 * BasicTooltipKt.j, and any other value calls BasicTooltip_androidKt.a. Each call receives the
 * captured values in the same order, followed by the composer and int.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BasicTooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function2;

public final class TooltipContentLambda implements Function2 {
    /**
     * Chooses the target in invoke and never changes after construction.
     */
    public final int variant;
    public final PopupPositionProvider positionProvider;
    public final Function2 tooltip;
    public final BasicTooltipState state;
    public final Modifier modifier;
    public final boolean focusable;
    public final boolean enableUserInput;
    public final Function2 content;
    /**
     * changed and defaults are not interpreted here, only forwarded after content.
     */
    public final int changed;
    public final int defaults;

    public TooltipContentLambda(PopupPositionProvider popupPositionProvider, Function2 function2,
            BasicTooltipState basicTooltipState, Modifier modifier, boolean bl, boolean bl2, Function2 function22,
            int n, int n2, int variant) {
        this.variant = variant;
        this.positionProvider = popupPositionProvider;
        this.tooltip = function2;
        this.state = basicTooltipState;
        this.modifier = modifier;
        this.focusable = bl;
        this.enableUserInput = bl2;
        this.content = function22;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    int n = (Integer) object2;
                    return BasicTooltipKt.j(positionProvider, tooltip, state, modifier, focusable, enableUserInput,
                            content, changed, defaults, composer, n);
                }
            default:
                {
                    Composer composer = (Composer) object;
                    int n = (Integer) object2;
                    return BasicTooltip_androidKt.a(positionProvider, tooltip, state, modifier, focusable,
                            enableUserInput, content, changed, defaults, composer, n);
                }
        }
    }
}
