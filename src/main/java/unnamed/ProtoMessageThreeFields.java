/*
 * Message class with three int fields and one default instance, built at class load and handed to
 * q1a.g.
 */
package unnamed;

public final class ProtoMessageThreeFields extends q1a {
    private static final ProtoMessageThreeFields defaultInstance;
    private int counter;
    private int flagsA;
    private int flagsB;

    static {
        ProtoMessageThreeFields instance = new ProtoMessageThreeFields();
        defaultInstance = instance;
        q1a.g(ProtoMessageThreeFields.class, instance);
    }

    public ProtoMessageThreeFields() {
    }

    @Override
    public final Object i(int methodToInvoke, q1a arg) {
        // The code minus one picks the reply. Code 1 gives byte 1, and 3 a d3a over the default
        // instance with AppRuntimeHelper.VARIANT_28 in its array. Code 4 gives a new instance, 5 a
        // MessageBuilder and 6 the default instance, and any other code throws
        // NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object obj = AppRuntimeHelper.VARIANT_28;
                return new d3a(defaultInstance, "", new Object[]{"", "", obj, ""});
            case 3:
                return new ProtoMessageThreeFields();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
