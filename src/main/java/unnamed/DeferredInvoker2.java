package unnamed;

import androidx.compose.material3.DatePickerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 hands the callback and value to DatePickerKt.p and returns its result. Kind 1 passes the
 * value and any other kind passes its negation; both return kotlin.Unit.
 */
public final class DeferredInvoker2 implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final long value;

    public DeferredInvoker2(int kind, long value, Function1 callback) {
        this.kind     = kind;
        this.callback = callback;
        this.value    = value;
    }

    @Override
    public final Object invoke() {
        final int k = this.kind;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final long v = this.value;
        final Function1 cb = this.callback;
        switch (k) {
            case 0 -> {
                return DatePickerKt.p(cb, v);
            }
            case 1 -> {
                cb.invoke(v);
                return unit;
            }
            default -> {
                // Negating Long.MIN_VALUE overflows back to Long.MIN_VALUE.
                cb.invoke(-v);
                return unit;
            }
        }
    }
}
