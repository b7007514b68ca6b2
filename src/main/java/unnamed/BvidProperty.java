/*
 * A property reference to the bvid field of VideoIdentity; the one shared instance reads that
 * field from any VideoIdentity passed to get.
 */
package unnamed;

public final class BvidProperty extends PropertyReferenceBase {
    public static final BvidProperty BVID_PROPERTY = new BvidProperty(VideoIdentity.class, "bvid", "getBvid()Ljava/lang/String;", 0);

    public BvidProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((VideoIdentity) obj).bvid;
    }
}
