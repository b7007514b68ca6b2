/*
 * Static pass-throughs to an AbsListView's isSelectedChildViewEnabled and
 * setSelectedChildViewEnabled; a null list view throws NullPointerException.
 */
package unnamed;

import android.widget.AbsListView;

public abstract class SelectedChildViewHelper {
    public static boolean isSelectedChildViewEnabled(AbsListView absListView) {
        return absListView.isSelectedChildViewEnabled();
    }

    public static void setSelectedChildViewEnabled(AbsListView absListView, boolean enabled) {
        absListView.setSelectedChildViewEnabled(enabled);
    }
}
