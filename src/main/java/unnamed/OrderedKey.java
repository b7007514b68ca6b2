/*
 * Sort key ordered by priority and then by order; compareTo ignores name and label.
 */
package unnamed;

public final class OrderedKey implements Comparable {
    public final int order;
    public final int priority;
    public final String name;
    public final String label;

    public OrderedKey(int priority, int order, String name, String label) {
        name.getClass();
        label.getClass();
        this.priority = priority;
        this.order = order;
        this.name = name;
        this.label = label;
    }

    @Override
    public final int compareTo(Object obj) {
        OrderedKey other = (OrderedKey) obj;
        other.getClass();
        // The sign of the difference decides the order: priorities 2 and 5 give -3, so this key
        // sorts first.
        int priorityDiff = this.priority - other.priority;
        return priorityDiff == 0 ? this.order - other.order : priorityDiff;
    }
}
