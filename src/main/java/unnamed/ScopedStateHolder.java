/*
 * Holds a content source, a one-argument callback and a zero-argument initializer, all final. The
 * registry set and lock are static, so every instance in the process shares them.
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopedStateHolder {
    public static final LinkedHashSet REGISTRY = new LinkedHashSet();
    public static final Object LOCK = new Object();

    public ScopedStateHolder(ContentSource contentSource, Function1 function1, Function0 function0) {
        this.store = contentSource;
        this.onChange = function1;
        this.initializer = function0;
    }

    public final Function0 initializer;
    public final Function1 onChange;
    public final ContentSource store;
}
