/*
 * Four composable lambda singletons, created once at class load, each with its own fixed key and
 * untracked. Two are built from ComposableLambdaBody with 18 and 19, and two from
 * ComposableLambdaDispatcher4 with 28 and 29.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambda singletons.
 */
public abstract class SettingsComposables {
    public static final ComposableLambda headerContent = ComposableLambdaKt.composableLambdaInstance(-1589820636, false, new ComposableLambdaBody(18));

    public static final ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(1635435196, false, new ComposableLambdaDispatcher4(28));

    public static final ComposableLambda footerContent = ComposableLambdaKt.composableLambdaInstance(148320473, false, new ComposableLambdaDispatcher4(29));

    public static final ComposableLambda emptyContent = ComposableLambdaKt.composableLambdaInstance(745715469, false, new ComposableLambdaBody(19));
}
