package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * A shared composable fragment chosen by lambdaId, like {@link ComposableSingletonLambda3}. Only id 29 is
 * created by a file in the build: the live chat menu's first entry, 复制弹幕 (its action copies the danmaku).
 */
public final class ComposableSingletonLambda4 implements Function2 {
    public final int lambdaId;

    public ComposableSingletonLambda4(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextKt.Text_Nvy7gAk("复制弹幕", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
