/*
 * Holds a Function0, a Function2 and a changed mask, and on invoke passes them with the Composer
 * to one of three composables chosen by kind. Kinds 0 and 1 have their own calls, and any other
 * value goes to RepostDialog. The second invoke argument is never read, and each branch sets the
 * mask's low bit before updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaPair implements Function2 {

    public final int kind;
    public final Function0 block;
    public final Function2 content;
    public final int sourceSnapshot;

    /**
     * kind is the last parameter and the mask the third, so swapping them changes which composable
     * runs.
     */
    public ComposeLambdaPair(Function0 function0, Function2 function2, int changed, int i) {
        this.kind = i;
        this.block = function0;
        this.content = function2;
        this.sourceSnapshot = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ActionContentKt.actionContent(block, content, composer, RecomposeScopeImplKt.updateChangedFlags(sourceSnapshot | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                AudioQualityOptions.render(block, content, composer2, RecomposeScopeImplKt.updateChangedFlags(sourceSnapshot | 1));
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                RepostDialogKt.RepostDialog(block, content, composer3, RecomposeScopeImplKt.updateChangedFlags(sourceSnapshot | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
