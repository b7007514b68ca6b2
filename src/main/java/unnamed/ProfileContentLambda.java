/*
 * Three-argument function with two unrelated behaviours chosen by kind. Kind 0 passes the stored
 * callback, two pointer changes and an offset straight to DragGestureDetectorKt.o. Any other kind
 * is a lazy-list item body. It wraps the callback into two remembered CallbackInvoker handlers and
 * passes them to ListSpec.actionRow.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProfileContentLambda implements Function3 {
    public final int kind;
    public final Function1 callback;

    public ProfileContentLambda(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return DragGestureDetectorKt.o(this.callback, (PointerInputChange) obj, (PointerInputChange) obj2, (Offset) obj3);
            default:
                LazyItemScope item = (LazyItemScope) obj;
                Composer $composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                item.getClass();
                // The body is skipped when the changed flags masked with 17 equal 16 and the
                // composer reports it may skip; the item scope itself is only null-checked.
                if (!$composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    $composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-978618916, intValue, -1, "com.android.purebilibili.feature.profile.MobileProfileContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:2719)");
                }
                // Each remember reads the next slot in order, so these two blocks must keep their
                // order. A slot is rebuilt when the callback instance changes or the slot is still
                // empty.
                boolean changed = $composer.changed(this.callback);
                Object rememberedValue = $composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new CallbackInvoker(this.callback, 10);
                    $composer.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                boolean changed2 = $composer.changed(this.callback);
                Object rememberedValue2 = $composer.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    // The second handler wraps the same callback with the value 11 instead of 10,
                    // so the two handlers differ only in that value.
                    rememberedValue2 = new CallbackInvoker(this.callback, 11);
                    $composer.updateRememberedValue(rememberedValue2);
                }
                ListSpec.actionRow(function0, (Function0) rememberedValue2, null, $composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
