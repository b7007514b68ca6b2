/*
 * Immutable value holding three booleans that select Material chrome, motion and icons, with value
 * equality over all three.
 */
package unnamed;

public final class UiRenderingProfile {
    public final boolean useMaterialChrome;
    public final boolean useMaterialIcons;
    public final boolean useMaterialMotion;

    /**
     * Parameter order is chrome, motion, icons, which differs from field order. Swapping the last
     * two arguments swaps their meanings.
     */
    public UiRenderingProfile(boolean useMaterialChrome, boolean useMaterialMotion, boolean useMaterialIcons) {
        this.useMaterialChrome = useMaterialChrome;
        this.useMaterialMotion = useMaterialMotion;
        this.useMaterialIcons = useMaterialIcons;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof UiRenderingProfile && this.useMaterialChrome == ((UiRenderingProfile) obj).useMaterialChrome && this.useMaterialMotion == ((UiRenderingProfile) obj).useMaterialMotion && this.useMaterialIcons == ((UiRenderingProfile) obj).useMaterialIcons;
        }
        return true;
    }

    public int hashCode() {
        // Chrome is hashed first, then motion is folded in with factor 31 and icons is added. All
        // three fields take part, so equal profiles hash equally.
        return Boolean.hashCode(this.useMaterialIcons) + ComposeErrors.hashBoolean(Boolean.hashCode(this.useMaterialChrome) * 31, 31, this.useMaterialMotion);
    }

    public String toString() {
        // Prints the fields in the order chrome, motion, icons inside "UiRenderingProfile(...)".
        return BuilderFieldAppender.appendAndClose(BuilderFieldAppender.startWithTwoFields("UiRenderingProfile(useMaterialChrome=", ", useMaterialMotion=", ", useMaterialIcons=", this.useMaterialChrome, this.useMaterialMotion), this.useMaterialIcons, ")");
    }
}
