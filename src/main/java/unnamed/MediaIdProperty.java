/*
 * Reflective property reference that reads an Item's mediaId, shared through one static instance.
 */
package unnamed;

public final class MediaIdProperty extends PropertyReference1Impl {
    public static final MediaIdProperty mediaIdProperty = new MediaIdProperty(Item.class, "mediaId", "getMediaId()J", 0);

    public MediaIdProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        // Casts without a check, so a non-Item throws ClassCastException; the long is boxed.
        return Long.valueOf(((Item) obj).mediaId);
    }
}
