/*
 * Message-style class with an optional int, whose presence is tracked in bit 0 of bitField0, and a
 * list of values. One shared DEFAULT_INSTANCE is made and registered through r59.p when the class
 * loads. newBuilder and t(int) hand out objects built around that instance, with t choosing its
 * result by i - 1.
 */
package unnamed;

import java.util.List;

public final class IntListMessage extends r59 {
    private static final IntListMessage DEFAULT_INSTANCE;
    private static volatile y69 PARSER;
    private int bitField0;
    private int intValue_;
    private d69 values_ = k69.p;

    static {
        IntListMessage defaultInstance = new IntListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        r59.p(IntListMessage.class, defaultInstance);
    }

    public static DelegatingRequestHandler newBuilder() {
        return (DelegatingRequestHandler) DEFAULT_INSTANCE.k();
    }

    public final void setIntValue(int value) {
        // Because the presence bit is kept apart from the value, setIntValue(0) makes hasIntValue
        // return true while getIntValue returns 0.
        this.bitField0 |= 1;
        this.intValue_ = value;
    }

    public final void addAllValues(List list) {
        d69 values = this.values_;
        // Replace an immutable list with a mutable copy of double the size first
        if (!((v49) values).l) {
            k69 longList = (k69) values;
            int size = longList.n;
            this.values_ = longList.h(size + size);
        }
        // Values go into this.values_ only after any replacement above, so with 3 stored values
        // the list is first rebuilt through h(6) and then extended.
        u49.d(list, this.values_);
    }

    @Override
    public final Object t(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new c79(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new IntListMessage();
            case 4:
                return new DelegatingRequestHandler(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is read again inside the lock, so only one q59 is built
                // and later calls return it without locking.
                y69 parser = PARSER;
                if (parser == null) {
                    synchronized (IntListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new q59(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final boolean hasIntValue() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getIntValue() {
        return this.intValue_;
    }

    public final List getValuesList() {
        // Returns the stored list object itself, so a caller holding it does not see a replacement
        // that addAllValues makes later.
        return this.values_;
    }

    public final int getValuesCount() {
        return ((k69) this.values_).size();
    }

    public final long getValues(int i) {
        return ((k69) this.values_).c(i);
    }
}
