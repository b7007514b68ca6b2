/*
 * Holds four composable lambdas, each created once at class initialization from its own integer
 * key, a tracked flag of false and a ComposableLambda5 wrapper whose constructor argument runs
 * from 8 to 11.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaSetTwo {
    public static final ComposableLambda lambda0 = ComposableLambdaKt.composableLambdaInstance(-86613788, false, new ComposableLambda5(8));
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1768108586, false, new ComposableLambda5(9));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-2074145386, false, new ComposableLambda5(10));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-745679869, false, new ComposableLambda5(11));
}
