/*
 * Comparator whose rule is picked by kind: compare casts payload to the type that kind expects, so
 * a constructor pairing the wrong payload with a kind fails with ClassCastException on the first
 * comparison.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.semantics.SemanticsSortKt;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompositeComparator implements Comparator {
    public final int kind;
    public final Object payload;

    public CompositeComparator(Object state, int i) {
        kind = i;
        payload = state;
    }

    @Override
    public final int compare(Object a, Object b) {
        int i = kind;
        Object state = payload;
        int result = 0;
        switch (i) {
            case 0:
                DispatchingFunction2 lambda = (DispatchingFunction2) state;
                return ((Number) lambda.invoke(a, b)).intValue();
            case 1:
                // Compares by each selector in order and returns the first nonzero result; an
                // empty selector array or a full tie gives 0.
                for (Function1 selector : (Function1[]) state) {
                    result = AppHelpers.compareNullable((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
                    if (result != 0) break;
                }
                return result;
            case 2:
                SelectionOrderSource comparator = (SelectionOrderSource) state;
                return SelectionRegistrarImpl.b(comparator, a, b);
            // Every kind other than 0, 1 and 2 treats payload as a Function2.
            default:
                final Function2 lambda2 = (Function2) state;
                return SemanticsSortKt.a(lambda2, a, b);
        }
    }
}
