/*
 * Singleton property reference to ListenArtist.mid, registered with the getter signature
 * getMid()J.
 */
package unnamed;

public final class MidPropertyReference extends PropertyAccessor {
    public static final MidPropertyReference INSTANCE;

    static {
        MidPropertyReference instance = new MidPropertyReference(ListenArtist.class, "mid", "getMid()J", 0);
        INSTANCE = instance;
    }

    public MidPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        // Casts the receiver, so anything other than a ListenArtist throws ClassCastException; the
        // long mid is returned boxed.
        return Long.valueOf(((ListenArtist) receiver).mid);
    }
}
