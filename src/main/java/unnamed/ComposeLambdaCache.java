/*
 * Builds five composable lambda instances once, during class initialisation, and keeps them in
 * static fields so every use shares the same objects.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaCache {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;

    static {
        // Each instance couples a fixed integer key with a dispatcher built from its own integer
        // argument; false is the tracked flag of composableLambdaInstance.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(361910592, false, new ComposableLambdaDispatcher(24));
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-818312371, false, new ComposableLambdaDispatcher3(11));
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-1287429168, false, new ComposableLambdaDispatcher3(12));
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-224363028, false, new ComposableLambdaDispatcher3(13));
        lambda5 = ComposableLambdaKt.composableLambdaInstance(1946709573, false, new ComposableLambdaDispatcher(25));
    }
}
