/*
 * Holds four shared composable lambda singletons, created once when the class loads. Each is built
 * from a fixed numeric key, a tracked flag of false, and a dispatcher or lambda object selected by
 * its case number.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas4 {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1661705188, false, new ComposableLambdaDispatcher(7));
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1689958134, false, new ComposableLambda5(15));
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(1970348682, false, new ComposableLambdaDispatcher(8));
    public static final ComposableLambda fourthLambda = ComposableLambdaKt.composableLambdaInstance(-38880653, false, new ComposableLambda5(16));
}
