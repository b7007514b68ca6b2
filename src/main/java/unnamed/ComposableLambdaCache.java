/*
 * Builds two Compose lambdas once, at class initialization, and keeps them as shared constants.
 * Each has a fixed key, tracked set to false, and wraps ComposableSingletonLambda4 variant 7 or 8;
 * only the first has a getter.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaCache {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        primaryLambda = ComposableLambdaKt.composableLambdaInstance(-1486703592, false, new ComposableSingletonLambda4(7));
        secondaryLambda = ComposableLambdaKt.composableLambdaInstance(-78611056, false, new ComposableSingletonLambda4(8));
    }

    public static ComposableLambda getPrimaryLambda() {
        return primaryLambda;
    }
}
