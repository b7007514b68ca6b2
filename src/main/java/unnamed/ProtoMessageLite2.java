/*
 * Protobuf-lite style message with a flag, a name and a list field. Generic operations go through
 * dynamicMethod, which selects by number among the memoized flag, schema info, a new instance, a
 * wrapper around the default instance, the default instance itself and a lazily built parser. The
 * single default instance is created and registered with ProtoMessageBase during class
 * initialization.
 */
package unnamed;

public final class ProtoMessageLite2 extends ProtoMessageBase {
    private static final ProtoMessageLite2 DEFAULT_INSTANCE;
    private int bitField;
    private boolean flag;
    /**
     * Fields start at "" and the shared empty list, so a new instance never holds null for name or
     * values.
     */
    private String name = "";
    private ItemList values = EmptyIntListHolder.EMPTY;
    private static volatile MessageParser PARSER;

    static {
        ProtoMessageLite2 defaultInstance = new ProtoMessageLite2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefault(ProtoMessageLite2.class, defaultInstance);
    }

    public ProtoMessageLite2() {
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method numbers are 1-based. Method 1 returns byte 1, while method 2 and any number above
        // 7 reach throw null and throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", StringPairMessage.class, ""});
            case 3:
                return new ProtoMessageLite2();
            case 4:
                return new CommentSheetSaver(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once into a local, then read
                // again under the class lock. Concurrent first callers therefore share one
                // ProtoStreamParser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoMessageLite2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ProtoStreamParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }

    public final String getName() {
        return this.name;
    }
}
