/*
 * Returns, as a Boolean, the result of one of three static members of
 * TextFieldDecoratorModifierNode, called with the captured flag, the node and the invoke argument.
 * Mode 0 expects FillableData; mode 1 and any other mode expect an AnnotatedString.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class TextFieldCallbackWrapper implements Function1 {
    public final int mode;
    public final boolean flag;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldCallbackWrapper(boolean z, TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i) {
        this.mode = i;
        this.flag = z;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A wrong argument type for the mode throws ClassCastException.
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.x(this.flag, this.node, (FillableData) obj));
            case 1:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.l(this.flag, this.node, (AnnotatedString) obj));
            default:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.c(this.flag, this.node, (AnnotatedString) obj));
        }
    }
}
