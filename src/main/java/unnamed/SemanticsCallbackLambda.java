/*
 * Wraps one of three static handlers on CoreTextFieldSemanticsModifierNode as a one-argument
 * callback. By branch, it casts the incoming value to FillableData, List or AnnotatedString and
 * boxes the boolean result.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards a semantics action to the node's handler selected by branch.
public final class SemanticsCallbackLambda implements Function1 {
    public final int branch;
    public final CoreTextFieldSemanticsModifierNode node;

    /**
     * Any branch other than 0 or 1 takes the AnnotatedString path.
     */
    public SemanticsCallbackLambda(CoreTextFieldSemanticsModifierNode node, int branch) {
        this.branch = branch;
        this.node = node;
    }

    @Override
    public final Object invoke(Object value) {
        int branch = this.branch;
        CoreTextFieldSemanticsModifierNode node = this.node;
        boolean handled;
        switch (branch) {
            case 0:
                handled = CoreTextFieldSemanticsModifierNode.e(node, (FillableData) value);
                break;
            case 1:
                handled = CoreTextFieldSemanticsModifierNode.l(node, (List) value);
                break;
            default:
                handled = CoreTextFieldSemanticsModifierNode.d(node, (AnnotatedString) value);
                break;
        }
        // The boolean is autoboxed to satisfy Function1's Object return.
        return handled;
    }
}
