/*
 * Defines a message type with one byte-string field and registers a shared default instance with
 * the base class when the class loads.
 */
package unnamed;

public final class ProtoMessage4 extends q1a {
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
    private ByteString fields_ = ByteString.EMPTY;

    static {
        // Runs in the static initializer, so the default instance is registered before any lookup
        // can ask for it.
        q1a.g(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    // Answers the generated-message operation selected by the index.
    @Override
    public final Object i(int i, q1a message) {
        // The index is shifted down by one. Index 1 returns 1 and index 6 returns the default
        // instance, while index 2 and unlisted values throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ProtoMessage4();
            case 4:
                return new DelegateImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
