/*
 * No-argument lambda that calls a captured one-argument callback with a captured int. Every case
 * except 5 calls the callback and returns Unit. Case 5 hands the same callback and index to
 * DatePickerKt.u and returns that call's result instead.
 */
package unnamed;

import androidx.compose.material3.DatePickerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackLambda implements Function0 {
    public final int caseIndex;
    public final Function1 callback;
    public final int index;

    /**
     * The argument order is index, caseIndex, callback, which differs from the field order.
     */
    public IntCallbackLambda(int index, int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int index = this.index;
        Function1 callback = this.callback;
        switch (caseIndex) {
            case 0: {
                // index is boxed to an Integer for the untyped Function1, and any value the
                // callback returns is discarded.
                callback.invoke(index);
                return unit;
            }
            case 1: {
                callback.invoke(index);
                return unit;
            }
            case 2: {
                callback.invoke(index);
                return unit;
            }
            case 3: {
                callback.invoke(index);
                return unit;
            }
            case 4: {
                callback.invoke(index);
                return unit;
            }
            case 5: {
                return DatePickerKt.u(callback, index);
            }
            case 6: {
                callback.invoke(index);
                return unit;
            }
            case 7: {
                callback.invoke(index);
                return unit;
            }
            case 8: {
                callback.invoke(index);
                return unit;
            }
            // Any caseIndex outside 0 to 8 also just invokes the callback.
            default: {
                callback.invoke(index);
                return unit;
            }
        }
    }
}
