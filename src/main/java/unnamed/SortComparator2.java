/*
 * A comparator with two modes chosen by kind. Kind 0 orders ValuePair items with a primary
 * SortComparator and breaks ties with a display string looked up in a map. Any other kind orders
 * script values, putting undefined values last and using either a script compare function or
 * string order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;

public final class SortComparator2 implements Comparator {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public SortComparator2(Object obj, Object obj2, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int comparing;
        switch (this.kind) {
            case 0:
                LinkedHashMap map = (LinkedHashMap) this.secondary;
                comparing = ((SortComparator) this.primary).compare(obj, obj2);
                // Ties fall back to the string mapped from each pair's first value, or to the
                // first value itself when the map has no entry.
                if (comparing == 0) {
                    ValuePair eh = (ValuePair) obj;
                    Comparable str = (String) map.get(eh.first);
                    if (str == null) {
                        str = (Comparable) eh.first;
                    }
                    ValuePair eh2 = (ValuePair) obj2;
                    Comparable str2 = (String) map.get(eh2.first);
                    if (str2 == null) {
                        str2 = (Comparable) eh2.first;
                    }
                    comparing = AppHelpers.compareNullable(str, str2);
                }
                break;
            default:
                ScriptValue value = (ScriptValue) obj;
                ScriptValue value2 = (ScriptValue) obj2;
                // Undefined sorts after everything else: undefined against 3 gives 1, 3 against
                // undefined gives -1, and two undefined values are equal.
                if (!(value instanceof UndefinedValue)) {
                    if ((value2 instanceof UndefinedValue)) {
                        comparing = -1;
                    } else {
                        ScriptObject function = (ScriptObject) this.primary;
                        Object obj3 = this.secondary;
                        // Without a compare function, values compare by their string form, so "10"
                        // sorts before "9" because '1' is less than '9'.
                        if (function == null) {
                            comparing = value.asString().compareTo(value2.asString());
                        } else {
                            ScriptContext context = (ScriptContext) obj3;
                            // The function's numeric result goes through MediaUtils.toInteger and
                            // is then narrowed to int; its sign gives the order.
                            comparing = (int) MediaUtils.toInteger(function.call(context, Arrays.asList(value, value2)).asNumber().doubleValue());
                        }
                    }
                } else if ((value2 instanceof UndefinedValue)) {
                    comparing = 0;
                } else {
                    comparing = 1;
                }
                break;
        }
        return comparing;
    }
}
