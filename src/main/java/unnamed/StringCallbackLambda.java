/*
 * Zero-argument callback that passes a captured String to a captured Function1 and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackLambda implements Function0 {
    public final int kind;
    public final String value;
    public final Function1 callback;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String value = this.value;
        Function1 callback = this.callback;
        // Every kind ends in the same callback.invoke(value). The callback's own return value is
        // discarded in favour of Unit.
        switch (kind) {
            case 0:
                callback.invoke(value);
                return unit;
            default:
                callback.invoke(value);
                return unit;
        }
    }

    public StringCallbackLambda(Function1 callback, String value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }
}
