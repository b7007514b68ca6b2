/*
 * Protobuf-lite message with a bit-field word, four int fields and three boolean fields, all
 * private. It answers the library's requests through i, keyed by an int code, and the static block
 * registers the single DEFAULT_INSTANCE with GeneratedMessageLite.g.
 */
package unnamed;

public final class ProtoMessageFlags extends GeneratedMessageLite {
    private static final ProtoMessageFlags DEFAULT_INSTANCE = new ProtoMessageFlags();

    private int bitField0;
    private int intValue1;
    private int intValue2;
    private boolean flagA;
    private boolean flagB;
    private int intValue3;
    private int intValue4;
    private boolean flagC;

    static {
        // Runs once at class load. DEFAULT_INSTANCE is initialized in the field above, so the
        // value passed here is a built instance and not null.
        GeneratedMessageLite.g(ProtoMessageFlags.class, DEFAULT_INSTANCE);
    }

    // Codes: 1 is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance.
    @Override
    public final Object i(int methodToInvoke, GeneratedMessageLite other) {
        switch (methodToInvoke) {
            case 4: return new ProtoMessageFlags();
            case 5: return new MessageBuilder(ProtoMessageFlags.DEFAULT_INSTANCE);
            // Returns a boxed byte 1 for every instance, without looking at any field.
            case 1: return (byte) 1;
            case 3: {
                // The table mixes string entries with FlagsEnumVerifiers.VERIFIER and
                // FlagsStateVerifiers.VERIFIER and is rebuilt on every call with code 3.
                Object[] objects = {
                        "",
                        "",
                        "",
                        FlagsEnumVerifiers.VERIFIER,
                        "",
                        "",
                        "",
                        FlagsStateVerifiers.VERIFIER,
                        "",
                        "",
                };
                ProtoMessageFlags defaultInstance = ProtoMessageFlags.DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objects);
            }
            case 6: return ProtoMessageFlags.DEFAULT_INSTANCE;
            // Any other code, such as 2 or 7, ends in a NullPointerException because null is
            // thrown; the other argument is never read.
            default: throw null;
        }
    }
}
