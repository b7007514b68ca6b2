/*
 * Holds one shared ComposableLambda, built once at class load, whose block is a
 * ComposableLambdaDispatcher3 created with 15.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolder4 {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1317026627, false, new ComposableLambdaDispatcher3(15));
}
