/*
 * Protobuf-lite message made of five int bit fields. Its default instance is registered with
 * GeneratedMessageLite at class load. The dispatch method i returns, by mode code, that instance,
 * a fresh instance, a DelegateImpl builder or the message-info table.
 */
package unnamed;

public final class ScalarProtoMessage extends GeneratedMessageLite {
    /**
     * Declared before the static block, so registration sees a constructed instance.
     */
    private static final ScalarProtoMessage defaultInstance = new ScalarProtoMessage();
    private int bitField0;
    private int bitField1;
    private int bitField2;
    private int bitField3;
    private int bitField4;

    static {
        GeneratedMessageLite.registerDefaultInstance(ScalarProtoMessage.class, defaultInstance);
    }

    // Mode 1: initialization check, 3: message info, 4: new instance, 5: builder, 6: default instance.
    @Override
    public final Object i(int i, GeneratedMessageLite other) {
        // i = 1 becomes mode 0 and returns byte 1, meaning initialized.
        int mode = i - 1;
        if (mode != 0) {
            if (mode != 2) {
                if (mode != 3) {
                    if (mode != 4) {
                        if (mode != 5) {
                            // Unhandled codes such as i = 2 throw a NullPointerException via throw
                            // null.
                            throw null;
                        }
                        return defaultInstance;
                    }
                    // The builder starts from the shared default instance.
                    return new DelegateImpl(defaultInstance);
                }
                return new ScalarProtoMessage();
            }
            // The five table entries are passed with the default instance to RawMessageInfo2 to
            // describe the schema.
            Object[] objects = {"", "", "", "", ""};
            ScalarProtoMessage instance = defaultInstance;
            return new RawMessageInfo2(instance,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
