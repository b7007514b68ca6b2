/*
 * Forwards each element of a container to the wrapped handler with the same callback. Kind 0
 * treats the value as an Iterable; any other kind reads it as an array through
 * java.lang.reflect.Array, so primitive arrays work and their elements arrive boxed. A null value
 * makes no calls, while a non-null non-array value in the array branch makes Array.getLength throw
 * IllegalArgumentException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;

public final class IterableArrayVisitor extends pn9 {
    public final int kind;
    public final pn9 handler;

    public IterableArrayVisitor(pn9 handler, int i) {
        this.kind = i;
        this.handler = handler;
    }

    @Override
    public final void d(kd6 callback, Object obj) {
        int i = this.kind;
        pn9 handler = this.handler;
        switch (i) {
            case 0:
                Iterable iterable = (Iterable) obj;
                if (iterable != null) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        handler.d(callback, it.next());
                    }
                    break;
                }
                break;
            default:
                if (obj != null) {
                    for (int i2 = 0; i2 < Array.getLength(obj); i2++) {
                        handler.d(callback, Array.get(obj, i2));
                    }
                }
                break;
        }

    }
}
