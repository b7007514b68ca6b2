/*
 * Message type with typed getters over private fields, one shared default instance, a lazily
 * created parser and a method t that dispatches generic message operations by number. Presence of
 * optional fields is tracked as bits in bitField0, and getters for nested messages fall back to
 * those messages' default instances when the field is null.
 */
package unnamed;

import java.util.List;

public final class PlaylistMessage extends r59 {
    private static final PlaylistMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * Bits seen in this code: 1 reports data presence, 8 is set by setTimestamp, 16 reports
     * playerConfig presence.
     */
    private int bitField0;
    private long timestamp;
    private b59 data = b59.m;
    private String title = "";
    /**
     * Both lists begin as the same shared empty list rather than a new list per message.
     */
    private ItemList extras = EmptyIntListHolder.EMPTY_LIST;
    private ItemList unknownFields = EmptyIntListHolder.EMPTY_LIST;
    private ProtoSource items = ProtoReader.EMPTY_SOURCE;
    private boolean favorite;
    private ClientFlags metadata;
    private boolean autoplay;
    private TimedTextMessage playerConfig;
    private boolean muted;
    private static final EnumConverter ITEM_FACTORY = new FlagValueSupplier(20);

    public PlaylistMessage() {
    }

    public final b59 getData() {
        return this.data;
    }

    public final boolean hasData() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean getFavorite() {
        return this.favorite;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final ItemList getExtras() {
        return this.extras;
    }

    public final ItemList getUnknownFields() {
        return this.unknownFields;
    }

    public final List getItemsList() {
        // Builds a new view each call, converting stored values through ITEM_FACTORY, so the
        // result does not need to be kept across calls.
        return new EnumValueList(this.items, ITEM_FACTORY);
    }

    public final boolean hasPlayerConfig() {
        return (this.bitField0 & 16) != 0;
    }

    public final TimedTextMessage getPlayerConfig() {
        // Never returns null: an unset config reads as the TimedTextMessage default instance.
        return this.playerConfig == null ? TimedTextMessage.getDefaultInstance() : this.playerConfig;
    }

    public final boolean getAutoplay() {
        return this.autoplay;
    }

    public final boolean getMuted() {
        return this.muted;
    }

    public final ClientFlags getMetadata() {
        return this.metadata == null ? ClientFlags.getDefaultInstance() : this.metadata;
    }

    public static WrappedSource newBuilder() {
        // Builders are obtained from the default instance through k(), so the static initializer
        // must have run first.
        return (WrappedSource) DEFAULT_INSTANCE.k();
    }

    public static PlaylistMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setTimestamp(long timestamp) {
        // Marks the field as present before storing the value; a zero timestamp still counts as
        // set.
        this.bitField0 |= 8;
        this.timestamp = timestamp;
    }

    // Dispatches the generated-message operations by their ordinal; ordinal 2 is not supported.
    @Override
    public final Object t(int i) {
        // Mapping by argument: 1 returns byte 1, 3 schema info, 4 a new empty message, 5 a new
        // builder, 6 the default instance, 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", DescriptorHolder.fieldNumber, "", "", "", ""});
            case 3:
                return new PlaylistMessage();
            case 4:
                return new WrappedSource(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates exactly one parser even
                // when several threads ask at once; the second read inside the lock catches a
                // parser made by another thread.
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (PlaylistMessage.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new ProtoStreamParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                    return protoParser;
                }
                return protoParser;
            default:
                throw null;
        }
    }

    static {
        // The default instance is created and registered with the base class once, at class load.
        PlaylistMessage playlistMessage = new PlaylistMessage();
        DEFAULT_INSTANCE = playlistMessage;
        r59.p(PlaylistMessage.class, playlistMessage);
    }
}
