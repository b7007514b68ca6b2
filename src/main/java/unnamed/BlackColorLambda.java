/*
 * Zero-argument function returning Compose's black as a boxed Color; the shared BLACK instance can
 * be reused instead of allocating a new lambda.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

public final class BlackColorLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final BlackColorLambda BLACK = new BlackColorLambda(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // box_impl wraps the Color value so that it can be returned through Function0's Object
        // result.
        return Color.box_impl(Color.Companion.getBlack_0d7_KjU());
    }

    public BlackColorLambda(int i) {
        super(i);
    }
}
