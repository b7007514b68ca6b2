/*
 * Lite-runtime message with a bit field and five long fields, registered as its class's default
 * instance when the class loads.
 */
package unnamed;

public final class TimestampsMessage extends LiteMessageBase {
    private static final TimestampsMessage DEFAULT_INSTANCE = new TimestampsMessage();
    private int bitField0_;
    private long timestampA_;
    private long timestampB_;
    private long timestampC_;
    private long timestampD_;
    private long timestampE_;

    static {
        // Runs once in the static initializer, after DEFAULT_INSTANCE has been created, so the
        // runtime can look the message up by class.
        LiteMessageBase.registerDefaultInstance(TimestampsMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the message runtime's requests: initialization state, schema info, new instance, builder, default instance.
    @Override
    public final Object dynamicMethod(int i, LiteMessageBase message) {
        // Requests arrive numbered from 1, hence the shift. Request 2 and any unlisted request
        // reach default, where throw null raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new LiteMessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new TimestampsMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
