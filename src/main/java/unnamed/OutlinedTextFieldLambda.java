/*
 * Function object that captures an outlined text field's enabled and error flags, interaction
 * source, colours and shape; when invoked with a Composer and an int flag argument, it forwards
 * them unchanged and in the same order to one of two OutlinedTextFieldKt functions.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final boolean isError;
    public final MutableInteractionSource interactionSource;
    public final TextFieldColors colors;
    public final Shape shape;

    /**
     * The constructor takes kind last, though it is stored first and drives the dispatch.
     */
    public OutlinedTextFieldLambda(boolean z, boolean z2, MutableInteractionSource interactionSource, TextFieldColors textFieldColors, Shape shape, int i) {
        this.kind = i;
        this.enabled = z;
        this.isError = z2;
        this.interactionSource = interactionSource;
        this.colors = textFieldColors;
        this.shape = shape;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls i; every other kind, not only 1, calls m, so a new variant needs its own
        // case above the default.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                return OutlinedTextFieldKt.i(this.enabled, this.isError, this.interactionSource, this.colors, this.shape, composer, iIntValue);
            }
            default: {
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                return OutlinedTextFieldKt.m(this.enabled, this.isError, this.interactionSource, this.colors, this.shape, composer2, iIntValue2);
            }
        }
    }
}
