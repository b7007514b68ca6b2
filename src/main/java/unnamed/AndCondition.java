/*
 * Holds a list of conditions as a Condition subtype, with equality, hash code and string form all
 * taken from that list alone.
 */
package unnamed;

import java.util.ArrayList;

public final class AndCondition extends Condition {
    public final ArrayList conditions;

    public AndCondition(ArrayList conditions) {
        this.conditions = conditions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // ArrayList.equals matches only lists holding equal elements in the same order, so two
        // instances with the same conditions in a different order are unequal.
        return (obj instanceof AndCondition) && this.conditions.equals(((AndCondition) obj).conditions);
    }

    @Override
    public final int hashCode() {
        return this.conditions.hashCode();
    }

    @Override
    public final String toString() {
        return "And(conditions=" + this.conditions + ")";
    }
}
