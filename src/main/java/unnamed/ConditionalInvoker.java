/*
 * Zero-argument callback that passes its stored integer to a one-argument callback, but only when
 * not dismissed and visible. It returns Unit whether or not the call happens.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvoker implements Function0 {
    public final boolean dismissed;
    public final boolean visible;
    public final Function1 callback;
    public final int value;

    public ConditionalInvoker(boolean dismissed, boolean visible, Function1 callback, int value) {
        this.dismissed = dismissed;
        this.visible = visible;
        this.callback = callback;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: dismissed=false and visible=true calls callback(value). Any other pair of flags
        // skips the call.
        if (!this.dismissed && this.visible) {
            this.callback.invoke(Integer.valueOf(this.value));
        }
        return kotlin.Unit.INSTANCE;
    }
}
