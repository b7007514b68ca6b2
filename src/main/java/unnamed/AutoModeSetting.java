/*
 * Singleton marker for an automatic mode: it has no fields, every instance equals every other and
 * prints as AUTO.
 */
package unnamed;

public final class AutoModeSetting extends MediaUtils {
    /**
     * Shared instance; equals accepts any instance of the class, so callers need not compare by
     * identity.
     */
    public static final AutoModeSetting INSTANCE = new AutoModeSetting();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AutoModeSetting;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -40620948;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AUTO";
    }
}
