/*
 * Renders one favourite-folder row of a lazy list; Compose calls it with the item scope, the row
 * index, the Composer and changed flags. It records which of the first two arguments changed and
 * skips the row when Compose allows. Otherwise it takes the folder at index, remembers a click
 * action for it and passes both, together with the shared selected flag, to
 * ListComposables.favFolderItem.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.android.purebilibili.data.model.response.FavFolder;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FavFolderItemContent implements kotlin.jvm.functions.Function4 {
    public final List folders;
    public final boolean selected;
    public final Function1 onFolderClick;

    public FavFolderItemContent(List list, boolean z, Function1 function1) {
        this.folders = list;
        this.selected = z;
        this.onFolderClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // Each check fills its bits only when the caller left them at 0. For the scope, 4 means
        // changed and 2 means unchanged; the index uses 32 and 16 the same way.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        // The mask 147 keeps bit 0 and the unchanged bits 2, 16 and 128. For flags of 146, nothing
        // changed and bit 0 is clear, so shouldExecute may return false and the whole group is
        // skipped.
        if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, changedFlags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            FavFolder favFolder = (FavFolder) this.folders.get(index);
            composer.startReplaceGroup(-699976154);
            Function1 function1 = this.onFolderClick;
            // The FavFolderAction is rebuilt only when onFolderClick or the folder differs, or
            // when nothing is stored yet; recompositions with the same inputs reuse one Function0
            // instance.
            boolean invalid = composer.changed(function1) | composer.changed(favFolder);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new FavFolderAction(function1, favFolder, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            // The same captured selected value is passed for every row, whatever its index.
            ListComposables.favFolderItem(favFolder, this.selected, function0, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
