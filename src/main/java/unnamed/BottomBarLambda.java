/*
 * A no-argument callback holding one boolean: kind 0 returns it boxed, kind 1 passes it to
 * BottomBarKt.flagLambdaBody, and any other kind passes it to BottomBarKt.otherFlagLambdaBody and
 * returns that result.
 */
package unnamed;

import com.android.purebilibili.feature.home.components.BottomBarKt;

import kotlin.jvm.functions.Function0;

public final class BottomBarLambda implements Function0 {
    public final int kind;
    public final boolean flag;

    public BottomBarLambda(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Boolean.valueOf(flag);
            case 1:
                return BottomBarKt.flagLambdaBody(flag);
            default:
                return BottomBarKt.otherFlagLambdaBody(flag);
        }
    }
}
