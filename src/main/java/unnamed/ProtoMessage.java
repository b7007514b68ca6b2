/*
 * Protobuf-lite style message with four int fields and one shared default instance, which is
 * registered when the class loads. dynamicMethod answers generic runtime requests by operation
 * number. It reports initialization, supplies field-layout info, creates new messages or builders,
 * and returns the default instance.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitFlags_;
    private int sequenceNumber_;
    private int statusCode_;
    private int priority_;

    // Dispatches on the requested operation's ordinal
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // After subtracting 1, the cases are: 0 returns byte 1, 2 builds the layout info, 3 a
        // fresh message, 4 a builder and 5 the default instance.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        throw null;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage();
            }
            return new RawMessageInfo2(DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", "", FieldVerifiers.enumVerifier, ""});
        }
        return (byte) 1;
    }

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }
}
