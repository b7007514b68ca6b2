/*
 * Compose callback that draws one favourite folder entry. Given a Composer and a changed mask, it
 * calls FavoriteFolderList.folderItem when kind is 0 and FavoriteFolderDialog.folderOption for any
 * other kind, passing the stored folder, selection flag and click handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.data.model.response.FavFolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FavFolderLambda implements Function2 {
    public final int kind;
    public final FavFolder folder;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Integer integer = (Integer) obj2;
        switch (this.kind) {
            case 0:
                integer.intValue();
                // The stored changed mask is ORed with 1 and passed through updateChangedFlags.
                // The incoming Integer is only unboxed, and its value is ignored.
                FavoriteFolderList.folderItem(this.folder, this.selected, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            default:
                // getClass here only serves as a null check on the Integer argument.
                integer.getClass();
                FavoriteFolderDialog.folderOption(this.folder, this.selected, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
        }
    }

    public FavFolderLambda(FavFolder favFolder, boolean selected, Function0 function0, int changed, int kind) {
        this.kind = kind;
        this.folder = favFolder;
        this.selected = selected;
        this.onClick = function0;
        this.changed = changed;
    }
}
