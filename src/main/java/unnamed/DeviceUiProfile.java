/*
 * Immutable value holding a width size class, a tablet flag and a motion tier, compared field by
 * field.
 */
package unnamed;

public final class DeviceUiProfile {
    public final WindowSizeClass widthSizeClass;
    public final boolean isTablet;
    public final DensityLevel motionTier;

    public DeviceUiProfile(WindowSizeClass widthSizeClass, boolean isTablet, DensityLevel motionTier) {
        // Throws NullPointerException for a null size class; motionTier is not checked here.
        widthSizeClass.getClass();
        this.widthSizeClass = widthSizeClass;
        this.isTablet = isTablet;
        this.motionTier = motionTier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeviceUiProfile) {
                DeviceUiProfile deviceUiProfile = (DeviceUiProfile) obj;
                // Both reference fields compare by identity, so two profiles match only when they
                // share the same instances.
                if (this.widthSizeClass == deviceUiProfile.widthSizeClass && this.isTablet == deviceUiProfile.isTablet && this.motionTier == deviceUiProfile.motionTier) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, so equal profiles hash equally; motionTier is
        // dereferenced here and must be non-null.
        return this.motionTier.hashCode() + ComposeErrors.hashWith(this.widthSizeClass.hashCode() * 31, 31, this.isTablet);
    }

    @Override
    public final String toString() {
        return "DeviceUiProfile(widthSizeClass=" + this.widthSizeClass + ", isTablet=" + this.isTablet + ", motionTier=" + this.motionTier + ")";
    }
}
