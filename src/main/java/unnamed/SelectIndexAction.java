/*
 * A no-argument callback that applies a tab-list update for one fixed index: each call builds an
 * IndexedFunction from that index with mode 4 and hands it to updateListForTab together with the
 * four captured states.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class SelectIndexAction implements Function0 {
    public final int index;
    public final MutableIntState selectedIndex;
    public final MutableState visible;
    public final MutableState pending;
    public final MutableState enabled;

    public SelectIndexAction(int index, MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.index = index;
        this.selectedIndex = mutableIntState;
        this.visible = mutableState;
        this.pending = mutableState2;
        this.enabled = mutableState3;
    }

    /**
     * Builds a fresh IndexedFunction on every call; the captured states change only through
     * updateListForTab, and the result is Unit.
     */
    @Override
    public final Object invoke() {
        IndexedFunction indexedFunction = new IndexedFunction(this.index, 4);
        TabListUpdates.updateListForTab(this.selectedIndex, this.visible, this.pending, this.enabled, indexedFunction);
        return kotlin.Unit.INSTANCE;
    }
}
