/*
 * Protobuf-lite message holding a bit-field word and a MessageList. Its code-dispatched i supplies
 * new instances, MessageBuilder builders seeded with the default instance, and message info.
 */
package unnamed;

public final class ProtoMessageList extends GeneratedMessageLite {

    private static final ProtoMessageList DEFAULT_INSTANCE = new ProtoMessageList();

    static {
        GeneratedMessageLite.g(ProtoMessageList.class, DEFAULT_INSTANCE);
    }

    // Codes: 1 is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance.
    @Override
    public final Object i(int methodToInvoke, GeneratedMessageLite other) {
        switch (methodToInvoke) {
            case 4: return new ProtoMessageList();
            case 5: return new MessageBuilder(ProtoMessageList.DEFAULT_INSTANCE);
            case 1: return (byte) 1;
            case 3: {
                // This table has only two string entries and no verifier, and a new one is built
                // on each call with code 3.
                Object[] objects = {
                        "",
                        "",
                };
                ProtoMessageList defaultInstance = ProtoMessageList.DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objects);
            }
            case 6: return ProtoMessageList.DEFAULT_INSTANCE;
            // Codes other than 1, 3, 4, 5 and 6 throw a NullPointerException, because throwing
            // null does so.
            default: throw null;
        }
    }

    /**
     * These fields are declared after the methods but still start at 0 and null in every instance,
     * DEFAULT_INSTANCE included.
     */
    private int bitField0;
    private MessageList items;
}
