/*
 * Immutable value that holds six alpha levels for a drawer's glass styling, with value semantics.
 * equals compares each field pair through Float.compare, hashCode folds all six into one int in a
 * fixed order, and toString prints every field by name.
 */
package unnamed;

public final class DrawerGlassPalette {
    public final float dividerAlpha;
    public final float drawerBaseAlpha;
    public final float hazeBackgroundAlpha;
    public final float hazeTintAlpha;
    public final float itemBorderAlpha;
    public final float itemSurfaceAlpha;

    /**
     * Parameter order is base, item surface, item border, divider, haze background, then haze
     * tint, which differs from the order the fields are declared in.
     */
    public DrawerGlassPalette(float f, float f2, float f3, float f4, float f5, float f6) {
        this.drawerBaseAlpha = f;
        this.itemSurfaceAlpha = f2;
        this.itemBorderAlpha = f3;
        this.dividerAlpha = f4;
        this.hazeBackgroundAlpha = f5;
        this.hazeTintAlpha = f6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawerGlassPalette)) {
            return false;
        }
        DrawerGlassPalette drawerGlassPalette = (DrawerGlassPalette) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals in line with the Float.hashCode values used in hashCode.
        return Float.compare(this.drawerBaseAlpha, drawerGlassPalette.drawerBaseAlpha) == 0 && Float.compare(this.itemSurfaceAlpha, drawerGlassPalette.itemSurfaceAlpha) == 0 && Float.compare(this.itemBorderAlpha, drawerGlassPalette.itemBorderAlpha) == 0 && Float.compare(this.dividerAlpha, drawerGlassPalette.dividerAlpha) == 0 && Float.compare(this.hazeBackgroundAlpha, drawerGlassPalette.hazeBackgroundAlpha) == 0 && Float.compare(this.hazeTintAlpha, drawerGlassPalette.hazeTintAlpha) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from drawerBaseAlpha times 31 and folds in each following field with the
        // running value and 31, then adds hazeTintAlpha's hash. Reordering these steps changes
        // hash values but not equality.
        return Float.hashCode(this.hazeTintAlpha) + HashCombiner.combine(this.hazeBackgroundAlpha, HashCombiner.combine(this.dividerAlpha, HashCombiner.combine(this.itemBorderAlpha, HashCombiner.combine(this.itemSurfaceAlpha, Float.hashCode(this.drawerBaseAlpha) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        float f = this.drawerBaseAlpha;
        float f2 = this.itemSurfaceAlpha;
        float f3 = this.itemBorderAlpha;
        float f4 = this.dividerAlpha;
        float f5 = this.hazeBackgroundAlpha;
        float f6 = this.hazeTintAlpha;
        // The text is built in declaration-independent order, base first and haze tint last,
        // ending with a closing parenthesis.
        StringBuilder m = ComposeNodeSetter.builderOf("DrawerGlassPalette(drawerBaseAlpha=", f, ", itemSurfaceAlpha=", f2, ", itemBorderAlpha=");
        ComposeNodeSetter.appendFloats(m, f3, ", dividerAlpha=", f4, ", hazeBackgroundAlpha=");
        m.append(f5);
        m.append(", hazeTintAlpha=");
        m.append(f6);
        m.append(")");
        return m.toString();
    }
}
