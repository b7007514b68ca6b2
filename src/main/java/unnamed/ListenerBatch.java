/*
 * Pairs a Lifecycle with a list that starts empty; nothing here reads or fills either one.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class ListenerBatch {
    public final Lifecycle listener;
    public final ArrayList pending = new ArrayList();

    public ListenerBatch(Lifecycle lifecycle) {
        this.listener = lifecycle;
    }
}
