/*
 * Composable lambda that passes the Composer and its int flags, together with a captured selection
 * state and changed flags, to one of two BasicTextFieldKt functions chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextFieldSelectionLambda implements Function2 {
    public final int kind;
    public final TextFieldSelectionState selectionState;

    /**
     * The arguments come in the order state, changed flags, kind; kind 0 selects f and any other
     * value selects d.
     */
    public TextFieldSelectionLambda(TextFieldSelectionState textFieldSelectionState, int i, int i2) {
        this.kind = i2;
        this.selectionState = textFieldSelectionState;
        this.changedFlags = i;
    }

    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return BasicTextFieldKt.f(this.selectionState, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return BasicTextFieldKt.d(this.selectionState, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
