/*
 * Zero-argument function that reads one result from a stored TextFieldSelectionState through a
 * helper picked by $redPocketInfo, with eight fixed cases and a fallback.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;

import kotlin.jvm.functions.Function0;

public final class SelectionStateGetter implements Function0 {
    public final int $redPocketInfo;

    /**
     * The state passed unchanged to whichever helper is chosen.
     */
    public final TextFieldSelectionState value;

    public SelectionStateGetter(final TextFieldSelectionState value, final int $redPocketInfo) {
        this.$redPocketInfo = $redPocketInfo;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        final int i = $redPocketInfo;
        TextFieldSelectionState value = this.value;
        // Cases 0 and 6 produce a primitive boolean that is stored here and boxed on return; the
        // other cases return the helper's result directly.
        boolean b;
        switch (i) {
            case 0:
                b = BasicTextFieldKt.b(value);
                break;
            case 1:
                return BasicTextFieldKt.l(value);
            case 2:
                return BasicTextFieldKt.n(value);
            case 3:
                return TextFieldSelectionState.f(value);
            case 4:
                return TextFieldSelectionState.j(value);
            case 5:
                return TextFieldSelectionState.c(value);
            case 6:
                b = TextFieldSelectionState_androidKt.a(value);
                break;
            case 7:
                return TextFieldSelectionState_androidKt.c(value);
            // Every value outside 0 to 7, including negatives, ends up here.
            default:
                return TextFieldSelectionState_androidKt.e(value);
        }
        return b;
    }
}
