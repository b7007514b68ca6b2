/*
 * Creates one composable lambda singleton at class load, wrapping a ComposableLambdaSwitch with
 * selector 4, for callers to share.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdasExtra {

    public static final ComposableLambda composableLambda1;

    static {
        composableLambda1 = ComposableLambdaKt.composableLambdaInstance(-1628588689, false, new ComposableLambdaSwitch(4));
    }
}
