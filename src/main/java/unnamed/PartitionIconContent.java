/*
 * Two composable lambda singletons, created once at class load, each with its own fixed key and
 * untracked. One is built from a SlotLambdaBodyB with 28, the other from a SlotLambdaBodyA with 8.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambda singletons.
 */
public abstract class PartitionIconContent {
    public static final ComposableLambda titleContent = ComposableLambdaKt.composableLambdaInstance(175688136, false, new SlotLambdaBodyB(28));

    public static final ComposableLambda subtitleContent = ComposableLambdaKt.composableLambdaInstance(565499113, false, new SlotLambdaBodyA(8));
}
