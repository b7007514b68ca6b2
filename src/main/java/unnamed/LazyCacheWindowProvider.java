/*
 * Deferred call: when invoked, it passes the cache window and the start and end indices to one of
 * two static helpers, LazyGridStateKt.a for kind 0 or LazyListStateKt.b for any other kind, and
 * returns that helper's result unchanged.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import kotlin.jvm.functions.Function0;

public final class LazyCacheWindowProvider implements Function0 {
    public final int kind;
    public final LazyLayoutCacheWindow window;
    /**
     * startIndex and endIndex are passed on as given, with no range check here.
     */
    public final int startIndex;
    public final int endIndex;

    public LazyCacheWindowProvider(LazyLayoutCacheWindow window, int startIndex, int endIndex, int kind) {
        this.kind = kind;
        this.window = window;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke() {
        int tmpI0 = kind;
        switch(tmpI0) {
            case 0:
                return LazyGridStateKt.a(this.window, this.startIndex, this.endIndex);
            default:
                return LazyListStateKt.b(this.window, this.startIndex, this.endIndex);
        }
    }
}
