// Stand-in for compose-ui-backhandler (androidx.compose.ui.backhandler), which no registry here
// serves: the restart entry of its predictive back handler, handing on to the served
// androidx.activity.compose.PredictiveBackHandler.
package androidx.compose.ui.backhandler;

import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackHandler_androidKt {
    private BackHandler_androidKt() {
    }

    public static Unit a(boolean enabled, Function2 onBack, int changed, int defaults, Composer composer, int unused) {
        PredictiveBackHandlerKt.PredictiveBackHandler(enabled, onBack, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
