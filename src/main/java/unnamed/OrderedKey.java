package unnamed;

public final class OrderedKey implements Comparable {
    public final int order;
    public final int priority;
    public final String name;
    public final String label;

    /**
     * The first argument is the priority and the second is the order, which is the reverse of the
     * field order.
     */
    public OrderedKey(int i, int i2, String str, String str2) {
        str.getClass();
        str2.getClass();
        this.priority = i;
        this.order = i2;
        this.name = str;
        this.label = str2;
    }

    @Override
    public final int compareTo(Object obj) {
        OrderedKey liveMetaString = (OrderedKey) obj;
        liveMetaString.getClass();
        // Sorts by priority, then by order: (1,5) comes before (1,7), which comes before (2,0).
        int i = this.priority - liveMetaString.priority;
        return i == 0 ? this.order - liveMetaString.order : i;
    }
}
