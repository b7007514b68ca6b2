/*
 * Holds one ComposableLambda, built once when the class initializes and shared by every reader of
 * the field.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder6 {
   public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-515053482, false, new ComposableSingletonLambda4(6));
}
