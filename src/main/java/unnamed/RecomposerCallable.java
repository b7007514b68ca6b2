/*
 * Zero-argument function bound to a Recomposer. It calls one of two static Recomposer helpers,
 * chosen by variant, and returns that helper's result.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;

import kotlin.jvm.functions.Function0;

public final class RecomposerCallable implements Function0 {
    public final int variant;
    public final Recomposer recomposer;

    public RecomposerCallable(Recomposer recomposer, int tmp) {
        this.variant = tmp;
        this.recomposer = recomposer;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Recomposer recomposer = this.recomposer;
        // Variant 0 calls Recomposer.e; any other value calls Recomposer.a.
        switch (variant) {
            case 0:
                return Recomposer.e(recomposer);
            default:
                return Recomposer.a(recomposer);
        }
    }
}
