/*
 * Holds two composable lambdas built once when the class loads, each with a fixed key and
 * untracked, so every user shares the same two instances.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletonsA {
    public static final ComposableLambda firstComposable = ComposableLambdaKt.composableLambdaInstance(603594736, false, new ComposableSlotLambda(24));
    public static final ComposableLambda secondComposable = ComposableLambdaKt.composableLambdaInstance(-700573972, false, new ComposableSlotLambda(25));
}
