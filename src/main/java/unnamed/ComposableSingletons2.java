/*
 * Holds three untracked composable lambdas as static singletons, each created once at class
 * initialization with its own fixed key and wrapping a lambda object built with an integer
 * argument.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons2 {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1314344647, false, new ComposableSingletonLambda5(26));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-692169920, false, new ComposableSingletonLambda5(27));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1006032841, false, new ComposableLambda5(14));
}
