package unnamed;

import java.util.List;

public final class ConfigMessage extends GeneratedMessageLite {
    private static final ConfigMessage defaultInstance = new ConfigMessage();
    private static volatile MessageParser parser;
    private int bitField;
    private ProtobufList itemList = EmptyIntListHolder.EMPTY;
    private ItemListMessage nestedMessage;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    @Override
    public final Object t(int i) {
        MessageParser messageParser;
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 == 6) {
                                MessageParser messageParser2 = parser;
                                if (messageParser2 != null) {
                                    return messageParser2;
                                }
                                synchronized (ConfigMessage.class) {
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
                return new ConfigMessage();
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
