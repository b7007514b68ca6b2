/*
 * Holds one composable lambda singleton, created once at class load with a fixed key, untracked,
 * from a ComposableSingletonLambda5 built with 21.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holder for a composable lambda singleton.
 */
public abstract class ComposableLambdaHolder {
    public static final ComposableLambda composableContent = ComposableLambdaKt.composableLambdaInstance(-2043212986, false, new ComposableSingletonLambda5(21));
}
