/*
 * Holds three static ComposableLambda instances, each created once at class load with its own
 * fixed integer key, tracking turned off, and a ComposableLambdaBody chosen by variant 3, 4 or 5.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** ComposableLambda 静态实例 */
public abstract class ComposableLambdas6 {

   /**
    * The integer is the key the Compose runtime uses to tell these lambdas apart, so each instance
    * has its own.
    */
   public static final ComposableLambda placeholderLambda = ComposableLambdaKt.composableLambdaInstance(
         -705248656,
         false,
         new ComposableLambdaBody(3));

   public static final ComposableLambda loadingLambda = ComposableLambdaKt.composableLambdaInstance(
         -1852466533,
         false,
         new ComposableLambdaBody(4));

   public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(
         672323314,
         false,
         new ComposableLambdaBody(5));
}
