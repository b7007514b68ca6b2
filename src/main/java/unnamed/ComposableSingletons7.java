/*
 * Holds five composable lambdas that are created once, when the class initializes, and then shared
 * for the life of the process. Each is built by composableLambdaInstance from a key, the flag
 * false and a dispatcher object. The fields differ only in the dispatcher class and the integer
 * passed to it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons7 {
    /**
     * lambda1 to lambda3 share ComposableLambdaDispatcher3 and lambda4 and lambda5 share
     * ComposableLambdaDispatcher5, so changing a dispatcher argument changes what that field runs.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-2026777902, false, new ComposableLambdaDispatcher3(21));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-820092203, false, new ComposableLambdaDispatcher3(22));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-2143271149, false, new ComposableLambdaDispatcher3(23));
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1698440494, false, new ComposableLambdaDispatcher5(15));
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1036851021, false, new ComposableLambdaDispatcher5(16));
}
