/*
 * A protobuf-lite message type with one shared default instance, registered with ProtoLiteMessage
 * when the class loads. dynamicMethod answers runtime requests by operation number: it returns
 * schema info, fresh instances, builders, the default instance or a lazily made parser. The
 * message holds a list of ListItemMessage entries, an int field that starts at 1 and a presence
 * bit field.
 */
package unnamed;

public final class GeneratedMessage2 extends ProtoLiteMessage {
    private static final GeneratedMessage2 DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * New instances, DEFAULT_INSTANCE included, start this field at 1 rather than 0.
     */
    private int fieldListType_ = 1;
    private int bitField0_;

    /**
     * Every instance starts with the shared ProtoArrayList.EMPTY list rather than allocating its
     * own.
     */
    private ProtoList fieldList = ProtoArrayList.EMPTY;

    static {
        GeneratedMessage2 fieldList2 = new GeneratedMessage2();
        DEFAULT_INSTANCE = fieldList2;
        ProtoLiteMessage.registerDefaultInstance(GeneratedMessage2.class, fieldList2);
    }

    // 按操作码分派生成消息的各项操作
    @Override
    public final Object dynamicMethod(int i) {
        // Subtracting 1 makes operation numbers zero-based: i = 1 returns byte 1, and i = 3
        // through 7 reach cases 2 through 6. i = 2 or any value outside 1 to 7 reaches throw null,
        // which raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", ProtoFieldVerifier.INSTANCE, "", ListItemMessage.class};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new GeneratedMessage2();
            case 4:
                return new GeneratedMessage2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile PARSER is read without a lock first, then
                // re-read under the class lock, so only one DefaultProtoParser is ever created and
                // published.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (GeneratedMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
