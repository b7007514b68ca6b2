/*
 * Builds eight composable lambdas once, at class initialization, and keeps them in static fields
 * so callers reuse the same instances. Each is created with its own fixed integer key and false
 * for the tracked flag. Each wraps a ComposableLambdaSwitch4 or ComposableLambda3 body chosen by
 * the integer passed to its constructor.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons6 {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1868989158, false, new ComposableLambdaSwitch4(21));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1216664102, false, new ComposableLambdaSwitch4(22));
    /**
     * lambda3 is the only field built from ComposableLambda3; the other seven use
     * ComposableLambdaSwitch4 with arguments 21 through 27 in field order.
     */
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-702938766, false, new ComposableLambda3(21));
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-399946061, false, new ComposableLambdaSwitch4(23));
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1852899180, false, new ComposableLambdaSwitch4(24));
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-98849131, false, new ComposableLambdaSwitch4(25));
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(1504523988, false, new ComposableLambdaSwitch4(26));
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-1113419981, false, new ComposableLambdaSwitch4(27));
}
