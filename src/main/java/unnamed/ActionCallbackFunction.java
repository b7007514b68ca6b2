/*
 * Wraps one Function0 callback as a one-argument Function1 whose behaviour is chosen by caseIndex,
 * which is fixed at construction. Cases 0 to 2 pass the callback together with the cast argument
 * to helpers in other classes and return their result. Every other index casts the argument to
 * Offset, runs the callback and returns Unit.
 */
package unnamed;

import androidx.compose.material3.WavyProgressIndicatorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallbackFunction implements Function1 {
    public final Function0 action;
    public final int caseIndex;

    public ActionCallbackFunction(int caseIndex, Function0 function) {
        this.caseIndex = caseIndex;
        this.action = function;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Function0 action = this.action;
        // Any index outside 0 to 3 falls to default, which behaves exactly like case 3.
        switch (caseIndex) {
            case 0:
                return VideoDetailScreenKt.onDrawWithCallback(action, (ContentDrawScope) obj);
            case 1:
                return WavyProgressIndicatorKt.g(action, (SemanticsPropertyReceiver) obj);
            case 2:
                return WavyProgressIndicatorKt.h(action, (SemanticsPropertyReceiver) obj);
            case 3:
                Offset offset = (Offset) obj;
                action.invoke();
                return unit;
            default:
                Offset offset2 = (Offset) obj;
                action.invoke();
                return unit;
        }
    }
}
