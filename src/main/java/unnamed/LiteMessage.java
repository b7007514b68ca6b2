/*
 * Protobuf-lite style message with one shared default instance that the static initializer
 * registers with GeneratedMessageLite. dispatchMethod answers the runtime's requests for
 * initialization state, schema info, new instances, builders, the default instance and a lazily
 * created parser. The constructor gives each field an empty starting value.
 */
package unnamed;

public final class LiteMessage extends GeneratedMessageLite {
    private int bitField;
    private TimedTextMessage valueHolder;
    private String textValue;
    private ClientFlags optionalValue;
    private boolean flagL;
    private boolean flagF;
    private boolean flagM;
    
    private ByteString defaultBytes;
    
    private ProtoFieldList emptyList;
    
    private ProtoFieldList listCopy;
    
    private ProtoSource emptyMap;
    
    private static final LiteMessage defaultInstance;
    
    private static volatile ProtoParser parserCache;

    public LiteMessage() {
        this.defaultBytes = ByteString.EMPTY;
        this.textValue = "";
        EmptyIntListHolder emptyValue = EmptyIntListHolder.EMPTY;
        this.emptyList = emptyValue;
        // listCopy starts as the very same list object as emptyList.
        this.listCopy = this.emptyList;
        this.emptyMap = ProtoSourceDefaults.EMPTY;
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dispatchMethod(int i) {
        // The request code is shifted down by one, so code 1 maps to case 0; codes without a case,
        // including code 2, reach throw null and raise NullPointerException.
        switch (i - 1) {
            case 0 /* GET_MEMOIZED_IS_INITIALIZED */:
                // Always answers 1, meaning initialized, without looking at any field.
                return (byte) 1;
            case 2 /* BUILD_MESSAGE_INFO */:
                Object[] objects = new Object[]{
                    "", "", "", "", "", "", "", FieldVerifierHolder.VERIFIER, "", "", "", ""
                };
                String info = "";
                return new RawMessageInfo(defaultInstance, info, objects);
            case 3 /* NEW_MUTABLE_INSTANCE */:
                return new LiteMessage();
            case 4 /* NEW_BUILDER */:
                return new MessageInfoFactory(defaultInstance);
            case 5 /* GET_DEFAULT_INSTANCE */:
                return defaultInstance;
            case 6 /* GET_PARSER */:
                // Double-checked locking: the volatile parserCache is read once without the lock,
                // then re-read under the class lock, so only one parser is ever stored even when
                // threads race.
                ProtoParser parser = parserCache;
                if (parser != null) {
                    return parser;
                }
                synchronized (LiteMessage.class) {
                    parser = parserCache;
                    if (parser == null) {
                        parser = new DefaultInstanceParser(LiteMessage.defaultInstance);
                        parserCache = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static LiteMessage getDefaultInstance() {
        return defaultInstance;
    }

    static {
        // The instance is registered before the static field is assigned, so defaultInstance
        // becomes non-null only once this block finishes.
        LiteMessage instance = new LiteMessage();
        GeneratedMessageLite.registerDefaultInstance(LiteMessage.class, instance);
        defaultInstance = instance;
    }
}
