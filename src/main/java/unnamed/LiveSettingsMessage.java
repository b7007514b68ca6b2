/*
 * A generated protobuf-style message whose optional scalar fields each carry a presence bit in one
 * int. The message also holds a list of nested messages of its own type. A single default instance
 * is created when the class loads and registered with the base class. That instance supplies
 * builders, reset values and the lazily created parser through the index-based dispatcher t.
 */
package unnamed;

import java.util.ArrayList;

public final class LiveSettingsMessage extends r59 {
    private static final LiveSettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * The presence bits are name 1, label 2, timestamp 4, ratio 8 and weight 16. Each has method
     * tests its own bit.
     */
    private int bitField0;
    private long timestamp;
    private String name = "";
    private String label = "";
    private float ratio;
    /**
     * Starts as a shared empty list and is swapped for a mutable copy before the first addition,
     * so the shared list is never changed.
     */
    private ItemList items = EmptyIntListHolder.EMPTY_LIST;
    private double weight;

    static {
        LiveSettingsMessage liveSettingsMessage = new LiveSettingsMessage();
        DEFAULT_INSTANCE = liveSettingsMessage;
        // Registers the default instance with the base class under this message type.
        r59.p(LiveSettingsMessage.class, liveSettingsMessage);
    }

    public static LiveSettingsMessageBuilder newBuilder() {
        return (LiveSettingsMessageBuilder) DEFAULT_INSTANCE.k();
    }

    public final boolean hasRatio() {
        return (bitField0 & 8) != 0;
    }

    public final float getRatio() {
        return ratio;
    }

    public final boolean hasWeight() {
        return (bitField0 & 16) != 0;
    }

    public final double getWeight() {
        return weight;
    }

    public final ItemList getItemsList() {
        return items;
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final void setName(String value) {
        // The getClass call throws NullPointerException on null before any state changes.
        value.getClass();
        bitField0 |= 1;
        name = value;
    }

    public final void setLabel(String value) {
        value.getClass();
        bitField0 |= 2;
        label = value;
    }

    public final void clearLabel() {
        // -3 is the complement of 2, so only the label bit is cleared, and the value goes back to
        // the default instance's label.
        bitField0 &= -3;
        label = DEFAULT_INSTANCE.label;
    }

    public final void setTimestamp(long value) {
        bitField0 |= 4;
        timestamp = value;
    }

    public final void clearTimestamp() {
        // -5 is the complement of 4, which clears only the timestamp bit.
        bitField0 &= -5;
        timestamp = 0;
    }

    public final void setWeight(double value) {
        bitField0 |= 16;
        weight = value;
    }

    public final void clearWeight() {
        // -17 is the complement of 16, which clears only the weight bit.
        bitField0 &= -17;
        weight = 0.0;
    }

    public final void addItem(LiveSettingsMessage value) {
        ItemList current = items;
        // For example, on a fresh message the shared empty list is not mutable, so it is copied
        // first and the item is added to the copy.
        if (!((MutableListBase) current).isMutable) {
            items = ProtoListCopier.mutableCopy(current);
        }
        items.add(value);
    }

    public final void addAllItems(ArrayList values) {
        ItemList current = items;
        if (!((MutableListBase) current).isMutable) {
            items = ProtoListCopier.mutableCopy(current);
        }
        Message2.addAll(values, items);
    }

    public final void clearItems() {
        // Resets to the shared empty list instead of clearing the current one, so a list already
        // handed out by getItemsList keeps its contents.
        items = EmptyIntListHolder.EMPTY_LIST;
    }

    // Dispatches the generated-message operations by their one-based index.
    @Override
    public final Object t(int index) {
        // Index 1 returns byte 1, index 3 returns the field layout, index 4 returns a new empty
        // instance, index 5 returns a builder, index 6 returns the default instance and index 7
        // returns the parser. Index 2 and any other value throw NullPointerException.
        switch (index - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] arr = new Object[8];
                arr[0] = "";
                arr[1] = "";
                arr[2] = "";
                arr[3] = "";
                arr[4] = "";
                arr[5] = "";
                arr[6] = "";
                arr[7] = LiveSettingsMessage.class;
                return new c79(DEFAULT_INSTANCE, "", arr);
            case 3:
                return new LiveSettingsMessage();
            case 4:
                return new LiveSettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field builds one parser at most, even
                // when several threads ask for it at once.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LiveSettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoStreamParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new NullPointerException();
        }
    }

    public final boolean hasName() {
        return (bitField0 & 1) != 0;
    }

    public final String getName() {
        return name;
    }

    public final boolean hasLabel() {
        return (bitField0 & 2) != 0;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean hasTimestamp() {
        return (bitField0 & 4) != 0;
    }

    public final long getTimestamp() {
        return timestamp;
    }
}
