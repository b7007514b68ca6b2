/*
 * Message class with four int fields and unknown fields. A single default instance is built at
 * class load and handed to q1a.g, and i answers numbered requests.
 */
package unnamed;

public final class ProtoMessageFourFields extends q1a {
    private static final ProtoMessageFourFields defaultInstance;
    private int flags;
    private int messageCount;
    private int version;
    private int bitField;
    private ByteString unknownFields;

    static {
        ProtoMessageFourFields instance = new ProtoMessageFourFields();
        defaultInstance = instance;
        q1a.g(ProtoMessageFourFields.class, instance);
    }

    public ProtoMessageFourFields() {
        // Unknown fields start as ByteString.EMPTY, not null.
        this.unknownFields = ByteString.EMPTY;
    }

    @Override
    public final Object i(int methodToInvoke, q1a arg) {
        // Codes are shifted down by one. Code 1 returns byte 1, and 3 returns a d3a over the
        // default instance and an array ending in ScalarProtoMessage's class. Code 4 returns a new
        // instance, 5 a DefaultInstanceProvider and 6 the default instance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new d3a(defaultInstance, "", new Object[]{"", "", "", "", "", ScalarProtoMessage.class});
            case 3:
                return new ProtoMessageFourFields();
            case 4:
                return new DefaultInstanceProvider(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                // Any other code, 2 included, throws NullPointerException.
                throw null;
        }
    }
}
