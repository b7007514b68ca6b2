/*
 * Holds four untracked composable lambdas as static singletons, each created once at class
 * initialization with its own fixed key. Three wrap a ComposableLambdaInvoker and one wraps a
 * ComposableSlotLambda, each built with its own integer argument.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolder2 {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1522966884, false, new ComposableLambdaInvoker(20));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(522879861, false, new ComposableLambdaInvoker(21));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(831748764, false, new ComposableSlotLambda(19));
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1221360120, false, new ComposableLambdaInvoker(22));
}
