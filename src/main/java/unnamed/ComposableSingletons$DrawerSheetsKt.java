/*
 * Holds two composable lambdas that are built once when the class loads. Each wraps a
 * SlotLambdaBody variant and is created untracked, so every caller shares the same instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons$DrawerSheetsKt {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1521141598, false, new SlotLambdaBody(6));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1734988839, false, new SlotLambdaBody(7));
}
