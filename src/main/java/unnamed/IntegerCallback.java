/*
 * Zero-argument action that hands a captured Integer to a one-argument callback. The kind decides
 * whether a null value is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntegerCallback implements Function0 {
    public final int kind;
    public final Integer value;
    public final Function1 callback;

    /**
     * This form fixes kind 1, the only kind that skips the callback when value is null.
     */
    public IntegerCallback(Integer value, Function1 callback) {
        this.kind = 1;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Integer value = this.value;
        Function1 function1 = this.callback;
        // Kind 0 and the default branch forward null too. For example, kind 1 with null returns
        // Unit without calling callback, while kind 0 with null calls callback(null).
        switch (this.kind) {
            case 0:
                function1.invoke(value);
                return unitValue;
            case 1:
                if (value != null) {
                    function1.invoke(value);
                }
                return unitValue;
            default:
                function1.invoke(value);
                return unitValue;
        }
    }

    public IntegerCallback(Function1 callback, Integer value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }
}
