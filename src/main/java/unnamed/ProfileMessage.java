/*
 * Message type with a title, a binary payload, a label, a timestamp and a list of FeedItem
 * entries, registered with r59 under one default instance at class load. Setters record presence
 * in bitField0_, addItems appends to the item list, and t answers numbered requests, including one
 * for a lazily built shared parser.
 */
package unnamed;

public final class ProfileMessage extends r59 {
    private static final ProfileMessage DEFAULT_INSTANCE;
    private static volatile y69 PARSER;
    private int bitField0_;
    private e69 items_ = b79.p;
    private String title_ = "";
    private b59 payload_ = b59.m;
    private String label_ = "";
    private long timestamp_;

    static {
        DEFAULT_INSTANCE = new ProfileMessage();
        r59.p(ProfileMessage.class, DEFAULT_INSTANCE);
    }

    public static ProfileMessageBuilder newBuilder() {
        return (ProfileMessageBuilder) ProfileMessage.DEFAULT_INSTANCE.k();
    }

    public static ProfileMessage getDefaultInstance() {
        return ProfileMessage.DEFAULT_INSTANCE;
    }

    /**
     * A null title throws NullPointerException. Bit 1 marks the title as set; setPayload, setLabel
     * and setTimestamp use bits 2, 4 and 8.
     */
    public final void setTitle(String title) {
        title.getClass();
        this.bitField0_ |= 1;
        this.title_ = title;
    }

    public final void setPayload(b59 payload) {
        payload.getClass();
        this.bitField0_ |= 2;
        this.payload_ = payload;
    }

    public final void setLabel(String label) {
        label.getClass();
        this.bitField0_ |= 4;
        this.label_ = label;
    }

    /**
     * A primitive needs no null check, so only bit 8 and the value change.
     */
    public final void setTimestamp(long timestamp) {
        this.bitField0_ |= 8;
        this.timestamp_ = timestamp;
    }

    public final void addItems(FeedItem item) {
        e69 items = this.items_;
        // copy the list first when it is no longer mutable
        if(!((v49)items).l) {
            this.items_ = ht8.i(items);
        }

        // The add always goes to items_ after any replacement, so a list that fails the check is
        // never the one modified.
        this.items_.add(item);
    }

    @Override
    public final Object t(int method) {
        // Codes are shifted down by one; code 2 and codes above 7 reach throw null, which raises
        // NullPointerException.
        switch(method - 1) {
            case 0: {
                return Byte.valueOf(((byte)1));
            }
            case 2: {
                return new c79(ProfileMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", FeedItem.class});
            }
            case 3: {
                return new ProfileMessage();
            }
            case 4: {
                return new ProfileMessageBuilder(ProfileMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProfileMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile PARSER builds a single q59 from the
                // default instance; later calls return it without locking.
                y69 parser = ProfileMessage.PARSER;
                if(parser == null) {
                    synchronized(ProfileMessage.class) {
                        parser = ProfileMessage.PARSER;
                        if(parser == null) {
                            parser = new q59(ProfileMessage.DEFAULT_INSTANCE);
                            ProfileMessage.PARSER = parser;
                        }

                    }

                    return parser;
                }

                return parser;
            }
        }

        throw null;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final b59 getPayload() {
        return this.payload_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    /**
     * Returns the live list, not a copy, so callers see later additions.
     */
    public final e69 getItemsList() {
        return this.items_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }
}
