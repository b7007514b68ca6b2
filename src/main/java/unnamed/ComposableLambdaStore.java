/*
 * Creates three Compose lambdas once, at class initialization, as shared constants. Each has a
 * fixed key and tracked set to false. The first two wrap ComposableLambda4 variants 21 and 22, and
 * the third wraps ComposableLambdas7 variant 5.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaStore {
    public static final ComposableLambda inputLambda;
    public static final ComposableLambda dialogLambda;
    public static final ComposableLambda footerLambda;

    static {
        inputLambda = ComposableLambdaKt.composableLambdaInstance(1444512449, false, new ComposableLambda4(21));
        dialogLambda = ComposableLambdaKt.composableLambdaInstance(-1384095774, false, new ComposableLambda4(22));
        footerLambda = ComposableLambdaKt.composableLambdaInstance(-1415321785, false, new ComposableLambdas7(5));
    }
}
