/*
 * Outcome of a bottom tab migration: the tab order as a list, the set of visible tabs, and a flag
 * for whether the migration should be marked complete. Equality and hashing cover all three
 * fields, so results compare by content rather than by identity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class BottomTabMigrationResult {
    public final ArrayList order;
    public final Set visible;
    public final boolean markComplete;

    public BottomTabMigrationResult(ArrayList order, Set visible, boolean markComplete) {
        this.order = order;
        this.visible = visible;
        this.markComplete = markComplete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomTabMigrationResult)) {
            return false;
        }
        BottomTabMigrationResult bottomTabMigrationResult = (BottomTabMigrationResult) obj;
        return this.order.equals(bottomTabMigrationResult.order) && this.visible.equals(bottomTabMigrationResult.visible) && this.markComplete == bottomTabMigrationResult.markComplete;
    }

    @Override
    public final int hashCode() {
        // Folds order, then visible, then the flag, with factor 31 at each step; the list hash
        // depends on element order, while the set hash does not.
        return (((this.order.hashCode() * 31) + this.visible.hashCode()) * 31) + Boolean.hashCode(this.markComplete);
    }

    @Override
    public final String toString() {
        return "BottomTabMigrationResult(order=" + this.order + ", visible=" + this.visible + ", markComplete=" + this.markComplete + ")";
    }
}
