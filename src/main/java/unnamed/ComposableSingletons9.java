/*
 * Holds seven shared composable lambdas, each created once when the class is initialized and then
 * reused by every caller instead of being rebuilt on each composition. Each one wraps a
 * ComposableContentGroup or ComposableContentSet body, built from a small integer argument and
 * registered under its own fixed group key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons9 {
   /**
    * The seven keys are all distinct, so each lambda keeps its own group identity in the
    * composition.
    */
   public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1669962524, false, new ComposableContentGroup(12));
   public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(240545197, false, new ComposableContentGroup(13));
   public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(132431009, false, new ComposableContentGroup(14));
   public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1536300195, false, new ComposableContentGroup(15));
   public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-905913048, false, new ComposableContentSet(26));
   public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1178914887, false, new ComposableContentSet(27));
   public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(700611736, false, new ComposableContentSet(28));
}
