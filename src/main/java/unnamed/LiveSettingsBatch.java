/*
 * Protocol-buffer-style message holding a name, an int count, several long values and a repeated
 * list of LiveSettingsMessage items. Presence of each scalar is tracked in bitField0: each setter
 * ORs in its bit (name 1, first 2, second 4, count 8, third 16, lastTime 32, endTime 64), and the
 * has- methods test it. The item list starts as a shared empty list, and ensureItemsMutable
 * replaces it with a mutable copy before any in-place change. The static initializer builds the
 * default instance and passes it to r59.p. t(int) then serves schema info, new instances, builders
 * and a lazily created parser, all keyed on that default.
 */
package unnamed;

import java.util.List;

public final class LiveSettingsBatch extends r59 {
    /**
     * Prototype created in the static block; newBuilder and the schema, builder, default and
     * parser branches of t() read it.
     */
    private static final LiveSettingsBatch DEFAULT_INSTANCE;
    /**
     * Presence bits, one per scalar field; setters only OR bits in, so once a value is set it
     * stays reported as present.
     */
    private int bitField0;
    private int count;
    private long endTime;
    private long firstValue;
    private ItemList items;
    private long lastTime;
    private String name;
    private long secondValue;
    private long thirdValue;

    /**
     * Created on the first t(7) call; volatile so the double-checked locking there publishes a
     * fully built parser to other threads.
     */
    private static volatile MessageParser PARSER;

    public static LiveSettingsBatchBuilder newBuilder() {
        r59 message = DEFAULT_INSTANCE;
        return (LiveSettingsBatchBuilder) message.k();
    }

    public final boolean hasFirstValue() {
        // getFirstValue returns 0 both when unset and when set to 0, so callers that must tell
        // those apart check this bit first.
        return (this.bitField0 & 2) != 0;
    }

    public final long getFirstValue() {
        return this.firstValue;
    }

    public final boolean hasSecondValue() {
        return (this.bitField0 & 4) != 0;
    }

    public final long getSecondValue() {
        return this.secondValue;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 8) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean hasLastTime() {
        return (this.bitField0 & 32) != 0;
    }

    public final long getLastTime() {
        return this.lastTime;
    }

    public final boolean hasEndTime() {
        return (this.bitField0 & 64) != 0;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final void setFirstValue(long value) {
        this.bitField0 |= 2;
        this.firstValue = value;
    }

    public final void setSecondValue(long value) {
        this.bitField0 |= 4;
        this.secondValue = value;
    }

    public final void setLastTime(long value) {
        this.bitField0 |= 32;
        this.lastTime = value;
    }

    public final void setEndTime(long value) {
        this.bitField0 |= 64;
        this.endTime = value;
    }

    public final void setItem(int i, LiveSettingsMessage liveSettingsMessage) {
        ensureItemsMutable();
        // The list is made mutable before writing, because the initial EmptyIntListHolder.EMPTY
        // list is the same object in every newly constructed instance.
        this.items.set(i, liveSettingsMessage);
    }

    public final void addItem(LiveSettingsMessage liveSettingsMessage) {
        // getClass() throws NullPointerException for a null item before the list is copied or
        // changed.
        liveSettingsMessage.getClass();
        ensureItemsMutable();
        this.items.add(liveSettingsMessage);
    }

    public final void addAllItems(Iterable iterable) {
        ensureItemsMutable();
        MessageCollections.addAll(iterable, this.items);
    }

    public final void clearItems() {
        // Swaps back to the shared empty list instead of emptying in place, so the next change
        // goes through ensureItemsMutable's copy again.
        this.items = EmptyIntListHolder.EMPTY;
    }

    public final void removeItem(int i) {
        ensureItemsMutable();
        this.items.remove(i);
    }

    public final void setName(String value) {
        value.getClass();
        this.bitField0 |= 1;
        this.name = value;
    }

    public final void setThirdValue(long value) {
        this.bitField0 |= 16;
        this.thirdValue = value;
    }

    // Replaces an immutable item list with a mutable copy before it is changed.
    public final void ensureItemsMutable() {
        ItemList itemList = this.items;
        if (!((v49) itemList).l) {
            this.items = ProtoListCopier.mutableCopy(itemList);
        }
    }

    public final List getItemsList() {
        // Returns the live list, not a copy; it may be the shared empty list.
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final LiveSettingsMessage getItem(int i) {
        return (LiveSettingsMessage) this.items.get(i);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final Object t(int i) {
        // The argument is shifted by one: t(1) gives byte 1, t(3) schema info, t(4) a fresh
        // instance, t(5) a builder over the default, t(6) the default and t(7) the parser. t(2)
        // and any other value reach throw null, which raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", LiveSettingsMessage.class, "", "", "", "", "", "", ""});
            case 3:
                return new LiveSettingsBatch();
            case 4:
                return new LiveSettingsBatchBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LiveSettingsBatch.class) {
                        // Re-reading PARSER under the lock makes concurrent first callers share
                        // one parser.
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ProtoStreamParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    static {
        LiveSettingsBatch instance = new LiveSettingsBatch();
        DEFAULT_INSTANCE = instance;
        r59.p(LiveSettingsBatch.class, instance);
    }

    public LiveSettingsBatch() {
        String str;
        str = "";
        this.name = str;
        // Each new instance starts with an empty name and the shared empty list; numeric fields
        // stay 0 and no presence bit is set.
        this.items = EmptyIntListHolder.EMPTY;
    }
}
