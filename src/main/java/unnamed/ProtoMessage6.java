/*
 * Protobuf-lite message with an int, a string, a byte payload and a oneof slot whose active case
 * is held in oneofCase. A shared default instance is registered at class load, and dispatch
 * answers the runtime's method requests using it.
 */
package unnamed;

public final class ProtoMessage6 extends GeneratedMessageLite {
    private int fieldTypeId;
    private String text;
    private BytePayload entries;

    private int bitField0;

    private Object oneofValue;
    private int oneofCase;

    public ProtoMessage6() {
        this.fieldTypeId = 0;
        this.text = "";
        this.entries = ByteUtil.DEFAULT;
    }

    private static final ProtoMessage6 DEFAULT_INSTANCE = new ProtoMessage6();

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage6.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i, GeneratedMessageLite generatedMessageLite) {
        // The request code minus one selects the answer. Code 1 gives the initialized flag, 3 the
        // schema info, 4 a new instance, 5 a builder and 6 the default. Code 2 and any other code
        // throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            default:
            case 1:
                throw null;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", DateTimeProvider.INSTANCE_A, "", "", ProtoMessage1.class, ProtoMessage3.class, ProtoMessage2.class});
            case 3:
                return new ProtoMessage6();
            case 4:
                return new DelegateImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
