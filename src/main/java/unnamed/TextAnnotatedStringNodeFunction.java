/*
 * Function1 adapter over a TextAnnotatedStringNode. Chosen by id, it passes its argument as a
 * List, an AnnotatedString or an unboxed Boolean to static method a, d or e, and boxes the boolean
 * that comes back.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextAnnotatedStringNodeFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int id;
    public final TextAnnotatedStringNode node;

    public TextAnnotatedStringNodeFunction(TextAnnotatedStringNode textAnnotatedStringNode, int i) {
        this.id = i;
        this.node = textAnnotatedStringNode;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result;
        switch (this.id) {
            case 0:
                result = TextAnnotatedStringNode.a(this.node, (List) obj);
                break;
            case 1:
                result = TextAnnotatedStringNode.d(this.node, (AnnotatedString) obj);
                break;
            default:
                // Any id other than 0 and 1 lands here, and the argument must then be a non-null
                // Boolean.
                result = TextAnnotatedStringNode.e(this.node, ((Boolean) obj).booleanValue());
                break;
        }
        return Boolean.valueOf(result);
    }
}
