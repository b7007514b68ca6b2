/*
 * Holds a protobuf-style message with title, subtitle, item list, mode, enabled flag and ratio,
 * plus a flags word whose bits back the has-methods. One default instance is built in the static
 * block and registered with ProtoMessage. By ordinal, invokeMethod hands out that instance, new
 * instances, message info or a lazily created parser.
 */
package unnamed;

import java.util.List;

public final class PlaybackConfig extends ProtoMessage {

    private static final PlaybackConfig DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * Presence bits: 0x4 is read by hasTitle, 0x8 by hasIcon and 0x10 by hasRating.
     */
    private int flags;
    private String title_ = "";
    private String subtitle_ = "";
    private ProtoFieldList items = ProtoEmptyHolder.EMPTY;
    private int mode;
    private boolean enabled;
    private double ratio;

    static {
        PlaybackConfig defaultInstance = new PlaybackConfig();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(PlaybackConfig.class, defaultInstance);
    }

    public boolean hasRating() {
        return (flags & 0x10) != 0;
    }

    public double getRatio() {
        return ratio;
    }

    /**
     * Maps mode 0 through 4 to levels 1 through 5, so mode 3 gives 4; a mode such as 7 or -1 lands
     * on the default 0 and is then returned as 1.
     */
    public int getLevel() {
        int level;
        switch (mode) {
            case 0:
                level = 1;
                break;
            case 1:
                level = 2;
                break;
            case 2:
                level = 3;
                break;
            case 3:
                level = 4;
                break;
            case 4:
                level = 5;
                break;
            default:
                level = 0;
                break;
        }
        // Unknown values fall back to the first level
        if (level == 0) {
            return 1;
        }
        return level;
    }

    @Override
    public Object invokeMethod(int ordinal) {
        // Ordinals are shifted down by one, so ordinal 1 yields the byte 1 and ordinal 7 the
        // parser. Ordinal 2, and anything outside 1 and 3 to 7, reaches throw null, which raises
        // NullPointerException.
        switch (ordinal - 1) {
            case 0: return (byte) 1;
            case 2: return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFieldTypes.INSTANCE, "", PlaybackConfig.class, "", "", "", ""});
            case 3: return new PlaybackConfig();
            case 4: return new MessageInfoFactory(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                // The volatile read skips the lock once PARSER is set, and the second read inside
                // the lock keeps two racing threads from each creating a parser.
                if (parser == null) {
                    synchronized (PlaybackConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public List getItems() {
        return items;
    }

    public String getTitle() {
        return title_;
    }

    public boolean hasTitle() {
        return (flags & 4) != 0;
    }

    public String getSubtitle() {
        return subtitle_;
    }

    public boolean hasIcon() {
        return (flags & 8) != 0;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
