/*
 * Protobuf-lite message whose default instance is created and registered with GeneratedMessageLite
 * when the class loads. dynamicMethod answers the runtime's requests, keyed by a method code, for
 * initialization state, schema info, a new instance, a builder or the default instance.
 */
package unnamed;

public final class ProtoMessage22 extends GeneratedMessageLite {
    private static final ProtoMessage22 DEFAULT_INSTANCE;
    private int bitField0;
    private int code;
    private int count;
    private LabelMessage header;
    private ProtoList items = ByteUtil.EMPTY_LIST;
    private int size;
    private int status;
    private long timestamp;

    static {
        ProtoMessage22 protoMessage22 = new ProtoMessage22();
        DEFAULT_INSTANCE = protoMessage22;
        // Registration must happen in the static block so the runtime can find the default
        // instance by class before any parsing or building.
        GeneratedMessageLite.g(ProtoMessage22.class, protoMessage22);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // The code is shifted down by one, so the checks compare against 0, 2, 3, 4 and 5. For
        // example, code 3 becomes 2 and returns the schema info, and code 6 becomes 5 and returns
        // DEFAULT_INSTANCE.
        int i2 = i - 1;
        if (i2 == 0) {
            // Returns 1 to report the message as initialized.
            return (byte) 1;
        }
        if (i2 == 2) {
            // The object array pairs field slots with verifiers and names LabelMessage.class for a
            // message-typed field. Its order must match the schema string given alongside it.
            Object[] os = new Object[]{"", "", "", DateTimeProvider.CODE_VERIFIER, "", LookupHolder.SHARED_7, "", AppHelper.TWENTY_NINE_SCHEME, "", ErrorMessage.TYPE_VERIFIER, "", "", LabelMessage.class};
            ProtoMessage22 defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo2(defaultInstance,
                    "",
                    os);
        } else if (i2 == 3) {
            return new ProtoMessage22();
        } else {
            if (i2 == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                // Any other code, such as 2 (shifted to 1) or anything above 6, ends in throw
                // null, which raises NullPointerException.
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
