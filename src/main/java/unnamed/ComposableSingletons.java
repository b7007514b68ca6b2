/*
 * Holds one shared composable lambda, built once at class load around ComposableLambdaDispatcher7
 * case 23.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {

    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-307112819, false, new ComposableLambdaDispatcher7(23));
}
