/*
 * Three-way slot function whose kind, fixed at construction, decides how the two Object fields and
 * the int are read. Kind 0 forwards a folder list read from a State, plus the call arguments, to a
 * six-argument callback. Kind 1 renders one staggered-grid item from a list at an offset index.
 * Any other kind hands everything to VideoDetailScreenKt.listItemContent. The three-argument
 * constructor always builds kind 1, and the four-argument one takes the kind explicitly.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.android.purebilibili.data.model.response.DynamicItem;
import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DynamicListSlotLambda implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final Object callback;
    public final int source;
    public final Object offset;

    public DynamicListSlotLambda(int i, List list, Function3 function3) {
        this.kind = 1;
        this.callback = function3;
        this.offset = list;
        this.source = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function6 composableLambdaWrapper = (kotlin.jvm.functions.Function6) this.callback;
                State state = (State) this.offset;
                String it = (String) p1;
                Long l = (Long) p2;
                // Calling getClass on an argument throws NullPointerException for null, so it
                // works as a non-null check before use.
                l.getClass();
                String str = (String) p3;
                ((Boolean) p4).getClass();
                it.getClass();
                str.getClass();
                // The fourth argument is only null-checked; the callback receives this.source and
                // Boolean.FALSE as its last two arguments.
                composableLambdaWrapper.invoke(((FolderUiState) state.getValue()).folders, it, l, str, Integer.valueOf(this.source), Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                LazyStaggeredGridItemScope items = (LazyStaggeredGridItemScope) p1;
                int intValue = ((Integer) p2).intValue();
                Composer composer = (Composer) p3;
                int intValue2 = ((Integer) p4).intValue();
                items.getClass();
                // If the caller left the index bits (mask 48) unset, record 32 when the composer
                // sees intValue as changed and 16 otherwise.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                if (!composer.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(523797102, intValue2, -1, "com.android.purebilibili.feature.dynamic.DynamicList.<anonymous>.<anonymous>.<anonymous> (DynamicScreen.kt:1023)");
                }
                Function3 function3 = (Function3) this.callback;
                // source is an offset into the list: with source 10 and item index 3, element 13
                // is rendered.
                int i = this.source + intValue;
                function3.invoke(((List) this.offset).get(i), composer, DynamicItem.$stable | 48);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Unlike kind 1, callback holds the list here and offset holds a Function2.
                return VideoDetailScreenKt.listItemContent((List) this.callback, this.source, (Function2) this.offset, (LazyItemScope) p1, ((Integer) p2).intValue(), (Composer) p3, ((Integer) p4).intValue());
        }
    }

    public DynamicListSlotLambda(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.callback = obj;
        this.source = i;
        this.offset = obj2;
    }
}
