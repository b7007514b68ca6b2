package unnamed;

import java.util.ArrayList;

/** The "or" condition: true when any of its conditions holds. */
public final class AnyFilter extends Condition {
    public final ArrayList conditions;

    public AnyFilter(ArrayList conditions) {
        this.conditions = conditions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AnyFilter) && this.conditions.equals(((AnyFilter) obj).conditions);
    }

    @Override
    public final int hashCode() {
        return this.conditions.hashCode();
    }

    @Override
    public final String toString() {
        return "Or(conditions=" + this.conditions + ")";
    }
}
