/*
 * Holds two composable lambdas built once at class load, each with its own fixed key and
 * untracked, shared by every caller instead of reallocated.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletonsB {
    public static final ComposableLambda firstComposable = ComposableLambdaKt.composableLambdaInstance(698442458, false, new ComposableBodyLambda(27));
    public static final ComposableLambda secondComposable = ComposableLambdaKt.composableLambdaInstance(-1800097675, false, new ComposableBodyLambda(28));
}
