/*
 * A Function0 that boxes its stored int when mode is 0 and otherwise hands the int to ScrollKt.a.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier3 implements Function0 {
    public final int mode;
    public final int value;

    /**
     * The first argument is the value and the second is the mode.
     */
    public ValueSupplier3(int i, int i2) {
        this.mode = i2;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Integer.valueOf(this.value);
            default:
                return ScrollKt.a(this.value);
        }
    }
}
