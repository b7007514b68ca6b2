/*
 * No-argument selection callback: kind 0 defers to SearchScreenKt.onSelectAll, and any other kind
 * writes a set of bvids into the shared state, empty when clear is set, otherwise one per
 * watch-later item.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.feature.search.SearchScreenKt;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class SearchSelectionInvoker implements Function0 {
    public final boolean clear;
    public final MutableState bvidsState;
    public final State itemsState;
    public final int kind;

    public SearchSelectionInvoker(boolean clear, State itemsState, MutableState bvidsState, int kind) {
        this.kind = kind;
        this.clear = clear;
        this.itemsState = itemsState;
        this.bvidsState = bvidsState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SearchScreenKt.onSelectAll(this.clear, this.itemsState, this.bvidsState);

            default:
                MutableState bvidState = this.bvidsState;
                Set set;
                if (this.clear) {
                    set = kotlin.collections.SetsKt.emptySet();
                }
                else {
                    // itemsState must hold a WatchLaterState; the list is presized to the item
                    // count when items is a Collection, else to 10.
                    Iterable items = ((WatchLaterState) this.itemsState.getValue()).getItems();
                    ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (VideoItem item : (Iterable<VideoItem>) items) {
                        result.add(item.getBvid());
                    }
                    // Converting to a set collapses duplicate bvids, so two items sharing a bvid
                    // yield one entry.
                    set = CollectionsKt.toSet(result);
                }

                bvidState.setValue(set);

                // Returns Unit, while kind 0 returns whatever onSelectAll returns.
                return kotlin.Unit.INSTANCE;
        }
    }
}
