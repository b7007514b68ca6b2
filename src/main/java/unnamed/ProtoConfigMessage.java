/*
 * Message type with an optional header and body, one shared default instance, parsing from bytes
 * and builder creation. The static block hands the class and its default instance to the base
 * class before any other use. Getters never return null, falling back to each sub-message's
 * default instance. setHeader records presence in bit 0 of bitField.
 */
package unnamed;

public final class ProtoConfigMessage extends r59 {
    private static final ProtoConfigMessage defaultInstance = new ProtoConfigMessage();
    private int bitField;
    private ProtoHeader header;
    private LiteMessage body;
    private static volatile MessageParser parserInstance;

    static {
        r59.p(ProtoConfigMessage.class, defaultInstance);
    }

    public static ProtoConfigMessage parseFrom(byte[] serialized, DefaultRegistry registry) throws IoFailureException {
        return (ProtoConfigMessage) r59.e(defaultInstance, serialized, registry);
    }

    public static PassThroughWrapper newBuilder() {
        return (PassThroughWrapper) defaultInstance.k();
    }

    @Override
    public final Object t(int method) {
        // Dispatch on the message runtime's method index; unsupported indices throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldInfo = {"", "", ""};
                return new MessageSchemaInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new PassThroughWrapper(defaultInstance);
            // Indices are shifted down by one, so for example method 7 lands on case 6 and yields
            // the shared parser, while method 2 matches no case and throws.
            case 5:
                return defaultInstance;
            case 6:
                // This is double-checked locking on a volatile field: at most one parser is
                // created per class even under concurrent first calls, and later calls skip the
                // lock.
                MessageParser parser = parserInstance;
                if (parser == null) {
                    synchronized (ProtoConfigMessage.class) {
                        parser = parserInstance;
                        if (parser == null) {
                            parser = new InstanceBasedParser(defaultInstance);
                            parserInstance = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final ProtoHeader getHeader() {
        ProtoHeader protoHeader = this.header;
        // An unset header reads as the default instance rather than null; the body getter does the
        // same.
        return protoHeader == null ? ProtoHeader.getDefaultInstance() : protoHeader;
    }

    public final LiteMessage getBody() {
        LiteMessage liteMessage = this.body;
        return liteMessage == null ? LiteMessage.getDefaultInstance() : liteMessage;
    }

    public final void setHeader(ProtoHeader value) {
        this.header = value;
        this.bitField |= 1;
    }
}
