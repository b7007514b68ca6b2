/*
 * Message type with four private fields and one shared default instance, registered by class when
 * the class loads. dynamicMethod answers framework requests by number.
 */
package unnamed;

public final class GeneratedDefaultMessage extends GeneratedMessage {
    private static final GeneratedDefaultMessage DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    private int mode;
    private long timestampMs;

    static {
        GeneratedDefaultMessage defaultMessage = new GeneratedDefaultMessage();
        DEFAULT_INSTANCE = defaultMessage;
        // Registration happens in the static initializer, so a lookup by class finds the default
        // instance as soon as the class is loaded.
        GeneratedMessage.registerDefaultInstance(GeneratedDefaultMessage.class, defaultMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // The request number is one-based. After the shift, 1 returns byte 1, 3 returns the
        // message info, 4 a new empty message, 5 a builder over the default, and 6 the default
        // itself. Any other number, 2 included, executes throw null, which raises a
        // NullPointerException.
        int methodToInvoke = i - 1;
        if (methodToInvoke != 0) {
            if (methodToInvoke != 2) {
                if (methodToInvoke != 3) {
                    if (methodToInvoke != 4) {
                        if (methodToInvoke != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
                }
                return new GeneratedDefaultMessage();
            }
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", LookupHolder.SHARED_14, "", ""});
        }
        return (byte) 1;
    }
}
