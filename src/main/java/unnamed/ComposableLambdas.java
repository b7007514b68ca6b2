/*
 * Holds thirteen Compose lambdas, each created once when the class initializes. Each comes from
 * composableLambdaInstance with a fixed integer key, tracking turned off and its own
 * ComposableContent; the ComposableContent arguments run from 2 through 14 with no repeats. Four
 * of them are also exposed through static getters, and the rest are reached through the public
 * fields.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    /**
     * The first argument is the key Compose uses to identify this lambda's group, and the keys in
     * this class are all distinct. The false argument creates the instance without tracking.
     */
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(1982640860, false, new ComposableContent(2));
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(200156732, false, new ComposableContent(9));
    public static final ComposableLambda lambdaC = ComposableLambdaKt.composableLambdaInstance(1422759357, false, new ComposableContent(10));
    public static final ComposableLambda lambdaD = ComposableLambdaKt.composableLambdaInstance(-1864210851, false, new ComposableContent(11));
    public static final ComposableLambda lambdaE = ComposableLambdaKt.composableLambdaInstance(648272317, false, new ComposableContent(12));
    public static final ComposableLambda lambdaF = ComposableLambdaKt.composableLambdaInstance(1870874942, false, new ComposableContent(13));
    public static final ComposableLambda lambdaG = ComposableLambdaKt.composableLambdaInstance(-1416095266, false, new ComposableContent(14));
    public static final ComposableLambda lambdaH = ComposableLambdaKt.composableLambdaInstance(-193492641, false, new ComposableContent(3));
    public static final ComposableLambda lambdaI = ComposableLambdaKt.composableLambdaInstance(1096387902, false, new ComposableContent(4));
    public static final ComposableLambda lambdaJ = ComposableLambdaKt.composableLambdaInstance(897394090, false, new ComposableContent(5));
    public static final ComposableLambda lambdaK = ComposableLambdaKt.composableLambdaInstance(-730477438, false, new ComposableContent(6));
    public static final ComposableLambda lambdaL = ComposableLambdaKt.composableLambdaInstance(-2131368927, false, new ComposableContent(7));
    public static final ComposableLambda lambdaM = ComposableLambdaKt.composableLambdaInstance(-68418774, false, new ComposableContent(8));

    /**
     * Each getter returns the same shared instance on every call; no new lambda is created per
     * caller.
     */
    public static ComposableLambda getLambdaG() {
        return lambdaG;
    }

    public static ComposableLambda getLambdaD() {
        return lambdaD;
    }

    public static ComposableLambda getLambdaH() {
        return lambdaH;
    }

    public static ComposableLambda getLambdaA() {
        return lambdaA;
    }
}
