/*
 * Creates three composable lambdas once at class initialization, each registered under its own
 * fixed integer key with tracking off (false) and backed by a dispatcher object selected by an
 * integer case number.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolder3 {
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(456686025, false, new ComposableLambdaDispatcher(9));
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(1282315601, false, new ComposableLambda5(17));
    public static final ComposableLambda tertiaryLambda = ComposableLambdaKt.composableLambdaInstance(951868114, false, new ComposableLambda5(18));
}
