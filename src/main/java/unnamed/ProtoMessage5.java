/*
 * A protobuf-lite message whose only field is a map from String keys to StringListMessage values.
 * A shared default instance is built and registered when the class loads. dynamicMethod answers
 * the runtime's requests for the default instance, new instances, builders, schema information and
 * a parser created on first use. fieldMap starts as m69.EMPTY, and getImmutableFields swaps in a
 * mutable copy before it is written.
 */
package unnamed;

public final class ProtoMessage5 extends r59 {
    private static volatile MessageParser PARSER;
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    private m69 fieldMap;

    static {
        ProtoMessage5 protoMessage5 = new ProtoMessage5();
        DEFAULT_INSTANCE = protoMessage5;
        r59.registerDefaultInstance(ProtoMessage5.class, protoMessage5);
    }

    public ProtoMessage5() {
        this.fieldMap = m69.EMPTY;
    }

    public static ProtoMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Switches on i - 1. Any request not listed, including i = 2, ends in throw null, which
        // raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new c79(DEFAULT_INSTANCE, "", new Object[]{"", WireTypeRegistry.wireDescriptors});
            case 3:
                return new ProtoMessage5();
            case 4:
                return new Builder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again under the class lock, so concurrent first calls create a single parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoMessage5.class) {
                        try {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new ProtoStreamParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        } finally {
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    /**
     * Returns the value stored for the key, or the given fallback when there is none. A null key
     * throws NullPointerException from getClass before the lookup.
     */
    public final StringListMessage lookup(String str, StringListMessage stringListMessage) {
        str.getClass();
        StringListMessage stringListMessage2 = (StringListMessage) this.fieldMap.get(str);
        return stringListMessage2 != null ? stringListMessage2 : stringListMessage;
    }

    /**
     * Despite its name, this returns a map that can be written to. When the current map's mutable
     * flag is false, it replaces the map with mutableCopy, so writes through the result land in
     * this message's own copy.
     */
    public final m69 getImmutableFields() {
        m69 fieldSet = this.fieldMap;
        if (!fieldSet.mutable) {
            this.fieldMap = fieldSet.mutableCopy();
        }
        return this.fieldMap;
    }
}
