/*
 * Protobuf-lite message with a bit-field word, one int and two long fields. Its i answers codes 1
 * and 3 to 6 and registers DEFAULT_INSTANCE at class load.
 */
package unnamed;

public final class ProtoMessageLongs extends GeneratedMessageLite {

    private static final ProtoMessageLongs DEFAULT_INSTANCE = new ProtoMessageLongs();

    static {
        GeneratedMessageLite.g(ProtoMessageLongs.class, DEFAULT_INSTANCE);
    }

    // Codes: 1 is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance.
    @Override
    public final Object i(int methodToInvoke, GeneratedMessageLite other) {
        switch (methodToInvoke) {
            case 4: return new ProtoMessageLongs();
            // Builders here come from DefaultInstanceBuilder, seeded with DEFAULT_INSTANCE, and
            // not from MessageBuilder.
            case 5: return new DefaultInstanceBuilder(ProtoMessageLongs.DEFAULT_INSTANCE);
            case 1: return (byte) 1;
            case 3: {
                // The table has string entries around LongsEnumVerifiers.VERIFIER and is rebuilt
                // on each call with code 3.
                Object[] objects = {
                        "",
                        "",
                        LongsEnumVerifiers.VERIFIER,
                        "",
                        "",
                };
                ProtoMessageLongs defaultInstance = ProtoMessageLongs.DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objects);
            }
            case 6: return ProtoMessageLongs.DEFAULT_INSTANCE;
            // Unknown codes throw a NullPointerException, since null is the thrown value.
            default: throw null;
        }
    }

    private int bitField0;
    private int intValue;
    private long longValue1;
    private long longValue2;

}
