/*
 * Holds one shared composable lambda, built once at class initialization with key 207729672,
 * untracked, around ComposableContentLambda variant 22.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder2 {
    public static final ComposableLambda CONTENT_LAMBDA = ComposableLambdaKt.composableLambdaInstance(207729672, false, new ComposableContentLambda(22));
}
