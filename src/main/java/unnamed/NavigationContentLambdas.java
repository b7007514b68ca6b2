/*
 * Creates one untracked composable lambda at class initialization and keeps it in a static field,
 * so every use shares the same instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NavigationContentLambdas {
    public static final ComposableLambda contentLambda =
        ComposableLambdaKt.composableLambdaInstance(349340673, false, new ComposableLambdaDispatcher6(0));
}
