/*
 * Creates two ComposableLambda singletons once, at class initialization, each with its own fixed
 * key, the tracked flag false, and a ComposableLambdaBody constructed with 4 or 5.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons10 {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(1286278995, false, new ComposableLambdaBody(4));
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1712833493, false, new ComposableLambdaBody(5));
}
