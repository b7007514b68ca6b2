/*
 * Protobuf-lite message with three int bit fields and one nested InnerProtoMessage. Its default
 * instance is registered with GeneratedMessageLite when the class loads. The dispatch method i
 * hands that instance, new instances, a builder and the message-info table to the runtime.
 */
package unnamed;

public final class NestedProtoMessage extends GeneratedMessageLite {
    /**
     * This field initializer runs before the static block below, so the instance registered there
     * is never null.
     */
    private static final NestedProtoMessage defaultInstance = new NestedProtoMessage();
    private int bitField0;
    private int bitField1;
    private int bitField2;
    private InnerProtoMessage nested;

    static {
        GeneratedMessageLite.registerDefaultInstance(NestedProtoMessage.class, defaultInstance);
    }

    // Mode 1: initialization check, 3: message info, 4: new instance, 5: builder, 6: default instance.
    @Override
    public final Object i(int i, GeneratedMessageLite other) {
        // Shifting by one maps i = 1 to mode 0, which returns byte 1 to report the message as
        // initialized.
        int mode = i - 1;
        if (mode != 0) {
            if (mode != 2) {
                if (mode != 3) {
                    if (mode != 4) {
                        if (mode != 5) {
                            // Codes outside the handled set, such as i = 2 or i = 7, end in a
                            // NullPointerException from throw null.
                            throw null;
                        }
                        return defaultInstance;
                    }
                    return new MessageBuilder(defaultInstance);
                }
                return new NestedProtoMessage();
            }
            // The field table and info string go to RawMessageInfo2 together with the default
            // instance, which serves as the schema prototype.
            Object[] objects = {"", "", "", ""};
            NestedProtoMessage instance = defaultInstance;
            return new RawMessageInfo2(instance,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
