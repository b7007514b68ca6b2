/*
 * Enum of two modes, NOT_SET and EVENT_OVERRIDE, which class initialization puts in a SparseArray
 * under keys 0 and 5.
 */
package unnamed;

import android.util.SparseArray;

public enum EventOverrideMode {
    NOT_SET,
    EVENT_OVERRIDE;

    static {
        SparseArray sparseArray = new SparseArray<>();
        sparseArray.put(0, NOT_SET);
        sparseArray.put(5, EVENT_OVERRIDE);
    }

    EventOverrideMode() {}
}
