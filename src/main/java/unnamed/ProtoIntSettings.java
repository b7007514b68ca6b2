/*
 * Protobuf-lite message with six int fields, five of which get non-zero defaults in the
 * constructor. dynamicMethod is the runtime's dispatch point: it returns the initialization
 * marker, schema info, a new instance, a builder, the shared default instance or the parser. The
 * static block creates the default instance and registers it with LiteMessage when the class
 * loads.
 */
package unnamed;

public final class ProtoIntSettings extends LiteMessage {
    /**
     * Volatile so that a parser published under the lock is seen fully built by threads that read
     * it without the lock.
     */
    private static volatile ProtoParser parser;
    private static final ProtoIntSettings DEFAULT_INSTANCE;
    private int flags;
    private int cacheSizeMb;
    private int maxRetries;
    private int timeoutSeconds;
    private int prefetchCount;
    private int pageSize;

    public ProtoIntSettings() {
        super();
        // Defaults set here also apply to DEFAULT_INSTANCE, because it is built with this
        // constructor.
        this.cacheSizeMb = 14;
        this.maxRetries = 11;
        this.timeoutSeconds = 60;
        this.prefetchCount = 13;
        this.pageSize = 11;
    }

    @Override
    public final Object dynamicMethod(final int i) {
        // The selector is shifted down by one. For example, i = 6 gives n = 5 and returns the
        // default instance, and i = 7 gives n = 6 and returns the parser. The values i = 2 and any
        // i outside 1 to 7 reach throw null, which raises NullPointerException.
        final int n = i - 1;
        if (n != 0) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        if (n == 5) {
                            return ProtoIntSettings.DEFAULT_INSTANCE;
                        }
                        if (n != 6) {
                            throw null;
                        }
                        // Parser is created lazily with double-checked locking
                        final ProtoParser parser = ProtoIntSettings.parser;
                        // The lock is taken only on the first lookups, while the field is still
                        // null. The second read inside the lock stops two threads from each
                        // creating a parser.
                        if (parser == null) {
                            ProtoParser created;
                            synchronized (ProtoIntSettings.class) {
                                created = ProtoIntSettings.parser;
                                if (created == null) {
                                    created = new DefaultInstanceParser(ProtoIntSettings.DEFAULT_INSTANCE);
                                    ProtoIntSettings.parser = created;
                                }
                            }
                            return created;
                        }
                        return parser;
                    }
                    return new LiteMessageBuilder(ProtoIntSettings.DEFAULT_INSTANCE);
                }
                return new ProtoIntSettings();
            }
            else {
                return new MessageSchemaInfo(ProtoIntSettings.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "" });
            }
        }
        else {
            // i = 1 returns the byte 1 as the initialization marker.
            return (byte)1;
        }
    }

    static {
        // The default instance must exist before registration, so these two statements must stay
        // in this order.
        DEFAULT_INSTANCE = new ProtoIntSettings();
        LiteMessage.registerDefaultInstance(ProtoIntSettings.class, ProtoIntSettings.DEFAULT_INSTANCE);
    }
}
