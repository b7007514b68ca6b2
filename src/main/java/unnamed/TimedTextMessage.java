/*
 * Generated-style message type with a timestamp, a text and a bit field. The static block builds a
 * single default instance and registers it with r59.p. Everything else runs through t(method),
 * which hands out the default instance, new instances, schema info, a CommentSheetSaver and a
 * lazily created parser.
 */
package unnamed;

public final class TimedTextMessage extends r59 {
    private static volatile MessageParser PARSER;
    private static final TimedTextMessage DEFAULT_INSTANCE;
    private long timestamp;
    private int bitField0;
    /**
     * Text starts as an empty string rather than null, so getText never returns null on a fresh
     * instance.
     */
    private String text = "";

    static {
        TimedTextMessage defaultInstance = new TimedTextMessage();
        DEFAULT_INSTANCE = defaultInstance;
        r59.p(TimedTextMessage.class, defaultInstance);
    }

    public static TimedTextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final Object t(int method) {
        // Dispatch on method − 1. Method 1 gives byte 1, 3 schema info, 4 a new instance, 5 a
        // CommentSheetSaver, 6 the default instance and 7 the parser. Method 2 and any other
        // number reach throw null, which throws NullPointerException.
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 2: {
                Object[] objects = {"", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new TimedTextMessage();
            }
            case 4: {
                return new CommentSheetSaver(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile field. Only one ProtoStreamParser is
                // created and published, and later calls skip the lock.
                MessageParser parser = TimedTextMessage.PARSER;
                if(parser == null) {
                    synchronized(TimedTextMessage.class) {
                        parser = TimedTextMessage.PARSER;
                        if(parser == null) {
                            parser = new ProtoStreamParser(DEFAULT_INSTANCE);
                            TimedTextMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }
}
