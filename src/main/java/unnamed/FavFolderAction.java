/*
 * A zero-argument action that passes the stored FavFolder to the stored callback and returns Unit.
 */
package unnamed;

import com.android.purebilibili.data.model.response.FavFolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FavFolderAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final FavFolder folder;

    /**
     * Arguments come in callback, folder, kind order, while kind is assigned first.
     */
    public FavFolderAction(Function1 callback, FavFolder folder, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.folder = folder;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FavFolder favFolder = this.folder;
        Function1 function1 = this.callback;
        // Both branches make the same call, so every kind has the same effect. The callback's own
        // return value is discarded in favour of Unit.
        switch (this.kind) {
            case 0:
                function1.invoke(favFolder);
                return unit;
            default:
                function1.invoke(favFolder);
                return unit;
        }
    }
}
