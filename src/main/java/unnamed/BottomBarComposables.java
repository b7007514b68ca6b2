/*
 * Holds four ComposableLambda singletons, each built once when the class loads. Each is created
 * untracked and wraps a block object constructed with a small integer argument. The class is
 * abstract and has no members besides these fields.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BottomBarComposables {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(2059366311, false, new ComposableLambdaDispatcher6(21));
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-260675741, false, new ComposableLambdaSwitch3(24));
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(200530571, false, new ComposableLambdaDispatcher6(22));
    public static final ComposableLambda fourthLambda = ComposableLambdaKt.composableLambdaInstance(-861812168, false, new ComposableLambdaSwitch3(25));
}
