/*
 * Message class that keeps its fields privately with empty-string, empty-ByteString and zero
 * defaults. At class load it builds one default instance and registers it through q1a.g. The
 * selector method i returns the message info, new instances, a DelegateImpl wrapping the default,
 * or the default itself.
 */
package unnamed;

public final class ProtoSettings2 extends q1a {
    private static final ProtoSettings2 defaultInstance;
    private int bitField;
    private boolean enabled;
    private String title = "";
    private String label = "";
    private int flagCount;
    private ByteString payload = ByteString.EMPTY;
    private long timestampA;
    private long timestampB;
    private long durationA;
    private long durationB;

    static {
        ProtoSettings2 instance = new ProtoSettings2();
        defaultInstance = instance;
        q1a.g(ProtoSettings2.class, instance);
    }

    // Dispatches on the message-lite method selector.
    @Override
    public final Object i(int methodToInvoke, q1a message) {
        // Selector 1 returns the byte 1. Selector 3 builds RawMessageInfo2 from the default
        // instance and the object table. Selector 4 returns a fresh empty instance, 5 a
        // DelegateImpl over the default, and 6 the shared default.
        switch (methodToInvoke) {
            case 1: {
                return (byte)1;
            }
            case 3: {
                Object[] objects = {"", "", "", "", "", ElementType2.class, "", "", "", "", ""};
                return new RawMessageInfo2(ProtoSettings2.defaultInstance, "", objects);
            }
            case 4: {
                return new ProtoSettings2();
            }
            case 5: {
                return new DelegateImpl(ProtoSettings2.defaultInstance);
            }
            case 6: {
                return ProtoSettings2.defaultInstance;
            }
            default: {
                // throw null raises NullPointerException for every other selector, such as 2 or 7.
                throw null;
            }
        }
    }
}
