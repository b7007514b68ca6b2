/*
 * Creates one composable lambda at class load, wrapping a ComposableLambdaDispatcher3 built with
 * kind 14, shared by all callers.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons5 {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-458931158, false, new ComposableLambdaDispatcher3(14));
}
