/*
 * Message class with two int fields and one default instance, built at class load and handed to
 * q1a.g.
 */
package unnamed;

public final class ProtoMessageTwoFields extends q1a {
    private static final ProtoMessageTwoFields defaultInstance;
    private int flagsA;
    private int flagsB;

    static {
        ProtoMessageTwoFields instance = new ProtoMessageTwoFields();
        defaultInstance = instance;
        q1a.g(ProtoMessageTwoFields.class, instance);
    }

    public ProtoMessageTwoFields() {
    }

    @Override
    public final Object i(int methodToInvoke, q1a arg) {
        // The code minus one picks the reply. Code 1 gives byte 1, and 3 a d3a with
        // CodecUtil.instanceAB in its array. Code 4 gives a new instance, 5 a MessageBuilder and 6
        // the default instance, and any other code throws NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object obj = CodecUtil.instanceAB;
                return new d3a(defaultInstance, "", new Object[]{"", "", obj});
            case 3:
                return new ProtoMessageTwoFields();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
