/*
 * Kotlin one-argument callback over a shared list, with behaviour chosen by kind. Kinds 1 and 2
 * append an HtmlSpanNode and return Unit. Every other kind reads the element at the given index
 * and returns null.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ListActionFunction implements Function1 {
    public final int kind;
    public final ArrayList list;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        ArrayList list = this.list;
        switch (i) {
            case 0:
                // The value read is discarded. An index outside 0 to size-1 throws
                // IndexOutOfBoundsException.
                int i2 = ((Number) obj).intValue();
                list.get(i2);
                return null;
            case 1:
                HtmlSpanNode span = (HtmlSpanNode) obj;
                // getClass() throws NullPointerException on a null span, so null is never added to
                // the list.
                span.getClass();
                list.add(span);
                return unitValue;
            case 2:
                HtmlSpanNode spanned = (HtmlSpanNode) obj;
                spanned.getClass();
                list.add(spanned);
                return unitValue;
            case 3:
                int i3 = ((Number) obj).intValue();
                list.get(i3);
                return null;
            case 4:
                int i4 = ((Number) obj).intValue();
                list.get(i4);
                return null;
            default:
                int i5 = ((Number) obj).intValue();
                list.get(i5);
                return null;
        }
    }

    public ListActionFunction(ArrayList arrayList, int i) {
        this.kind = i;
        this.list = arrayList;
    }
}
