/*
 * Adapts a FloatProducer into a no-argument Function0 whose invoke hands the producer to one of
 * three Compose Material3 helpers chosen by variant: 0 and 1 pick their own, and every other
 * value, negative included, falls to the TextFieldKt one.
 */
package unnamed;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;

import kotlin.jvm.functions.Function0;

public final class FloatProducerSupplier implements Function0 {

    public final int variant;
    public final FloatProducer producer;

    public FloatProducerSupplier(FloatProducer producer, int i) {
        this.variant = i;
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return OutlinedTextFieldKt.o(this.producer);
            case 1:
                return PullToRefreshKt.a(this.producer);
            default:
                return TextFieldKt.j(this.producer);
        }
    }
}
