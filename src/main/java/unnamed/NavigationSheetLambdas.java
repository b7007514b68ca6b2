/*
 * Creates three untracked composable lambdas once at class initialization, each with its own key.
 * All three use the same dispatcher class, built with 18, 19 and 20 in turn, so callers share
 * these instances instead of allocating new ones.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NavigationSheetLambdas {
    public static final ComposableLambda headerLambda =
        ComposableLambdaKt.composableLambdaInstance(-426084877, false, new ComposableLambdaDispatcher3(18));
    public static final ComposableLambda footerLambda =
        ComposableLambdaKt.composableLambdaInstance(-673607749, false, new ComposableLambdaDispatcher3(19));
    public static final ComposableLambda emptyLambda =
        ComposableLambdaKt.composableLambdaInstance(950612089, false, new ComposableLambdaDispatcher3(20));
}
