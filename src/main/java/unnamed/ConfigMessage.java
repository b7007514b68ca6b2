/*
 * Defines two lite protocol-buffer style message classes whose t(int) dispatch hands out a shared
 * default instance, new instances, builders and a lazily created parser. ConfigMessage records
 * which optional fields are set in one bit mask, and its message getters fall back to the field
 * type's default instance when nothing is stored. ConfigMessageVariant uses the same dispatch
 * pattern for a repeated list and a nested message.
 */
package unnamed;

import java.util.List;

public final class ConfigMessage extends r59 {

    /**
     * Created on the first parser request in t (method 7) and then shared. It is volatile so the
     * double-checked lock publishes a fully built parser to other threads.
     */
    private static volatile y69 parser;

    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    // Instance field names are resolved reflectively by the message schema.
    private int zzb;

    /**
     * Each of these fields pairs with a presence bit in zzb: 1 for zze, 2 for zzf, 4 for zzg and 8
     * for zzh.
     */
    private SettingsInfo zze;
    private ReplyInfo zzf;
    private boolean zzg;

    private String zzh = "";

    static {
        r59.p(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasLabel() {
        return (zzb & 8) != 0;
    }

    public final String getLabel() {
        return zzh;
    }

    /**
     * The label is marked present before it is stored, so hasLabel turns true even when the new
     * value equals the initial one.
     */
    public final void setLabel(String label) {
        zzb |= 8;
        this.zzh = label;
    }

    @Override
    public final Object t(int method) {
        // Dispatch works on method - 1. The value 0 gives the byte 1, 2 a c79 over
        // DEFAULT_INSTANCE, 3 a new empty message, 4 a GeneratedMessageBuilder, 5 the default
        // instance and 6 the shared parser. Any other value, including method 2, reaches throw
        // null and raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new c79(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new GeneratedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unsynchronized read covers the common case. The second read inside the lock
                // stops two threads that both saw null from each creating a parser.
                y69 messageParser = parser;
                if (messageParser == null) {
                    synchronized (ConfigMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new q59(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final boolean hasSettings() {
        return (zzb & 1) != 0;
    }

    /**
     * An unset field yields SettingsInfo's default instance instead of null; use hasSettings to
     * tell an unset field from a default one.
     */
    public final SettingsInfo getSettings() {
        SettingsInfo settings = this.zze;
        return settings == null ? SettingsInfo.getDefaultInstance() : settings;
    }

    public final boolean hasReply() {
        return (zzb & 2) != 0;
    }

    public final ReplyInfo getReply() {
        ReplyInfo reply = this.zzf;
        return reply == null ? ReplyInfo.getDefaultInstance() : reply;
    }

    public final boolean hasEnabled() {
        return (zzb & 4) != 0;
    }

    public final boolean getEnabled() {
        return zzg;
    }
}

final class ConfigMessageVariant extends GeneratedMessageLite {
    private static final ConfigMessageVariant defaultInstance = new ConfigMessageVariant();
    private static volatile MessageParser parser;
    private int bitField;
    /**
     * Starts as the shared EMPTY list, and getItemList returns this field itself.
     */
    private ProtobufList itemList = EmptyIntListHolder.EMPTY;
    private ItemListMessage nestedMessage;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessageVariant.class, defaultInstance);
    }

    @Override
    public final Object t(int i) {
        MessageParser messageParser;
        int i2 = i - 1;
        // Same dispatch as ConfigMessage.t, written as nested ifs. For i - 1: 0 gives the byte 1,
        // 2 a RawMessageInfo, 3 a new message, 4 a CommentSheetSaver over the default instance, 5
        // the default instance and 6 the parser. Anything else throws.
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 == 6) {
                                // The fast path returns an already published parser without
                                // locking; only callers that see null enter the synchronized
                                // block.
                                MessageParser messageParser2 = parser;
                                if (messageParser2 != null) {
                                    return messageParser2;
                                }
                                synchronized (ConfigMessageVariant.class) {
                                    messageParser = parser;
                                    if (messageParser == null) {
                                        messageParser = new DefaultInstanceParser(defaultInstance);
                                        parser = messageParser;
                                    }
                                }
                                return messageParser;
                            }
                            throw null;
                        }
                        return defaultInstance;
                    }
                    return new CommentSheetSaver(defaultInstance);
                }
                return new ConfigMessageVariant();
            }
            return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", PlaybackConfig.class, ""});
        }
        return (byte) 1;
    }

    public final List getItemList() {
        return this.itemList;
    }

    public final ItemListMessage getNestedMessage() {
        ItemListMessage itemListMessage = this.nestedMessage;
        return itemListMessage == null ? ItemListMessage.getDefaultInstance() : itemListMessage;
    }
}
