/*
 * Value object for one carousel card's visual transform in which only scale, alpha and zIndex
 * vary; every other property is a fixed constant that appears only in equals, hashCode and
 * toString.
 */
package unnamed;

public final class HomeHeroCarouselCardTransform {

    public final float scale;
    public final float alpha;
    public final float zIndex;

    public HomeHeroCarouselCardTransform(float scale, float alpha, float zIndex) {
        this.scale = scale;
        this.alpha = alpha;
        this.zIndex = zIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeHeroCarouselCardTransform)) {
            return false;
        }
        HomeHeroCarouselCardTransform homeHeroCarouselCardTransform = (HomeHeroCarouselCardTransform) obj;
        // Each constant is compared with itself and always matches, so equality depends only on
        // the three stored floats; Float.compare treats NaN as equal to NaN and 0.0 as different
        // from -0.0.
        if (Float.compare(0.0f, 0.0f) != 0 || Float.compare(0.0f, 0.0f) != 0 || Float.compare(this.scale, homeHeroCarouselCardTransform.scale) != 0 || Float.compare(this.alpha, homeHeroCarouselCardTransform.alpha) != 0 || Float.compare(8.0f, 8.0f) != 0 || Float.compare(0.0f, 0.0f) != 0 || Float.compare(0.5f, 0.5f) != 0 || Float.compare(this.zIndex, homeHeroCarouselCardTransform.zIndex) != 0 || Float.compare(0.0f, 0.0f) != 0 || Float.compare(1.0f, 1.0f) != 0 || Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        return Float.compare(0.0f, 0.0f) == 0;
    }

    public final int hashCode() {
        // The constants are folded in too but are the same for every instance, so the hash varies
        // only with scale, alpha and zIndex, matching equals.
        return Float.hashCode(0.0f) + ComposeErrors.hashBoolean(HashCombiner.combineFloat(0.0f, HashCombiner.combineFloat(1.0f, HashCombiner.combineFloat(0.0f, HashCombiner.combineFloat(this.zIndex, HashCombiner.combineFloat(0.5f, HashCombiner.combineFloat(0.0f, HashCombiner.combineFloat(8.0f, HashCombiner.combineFloat(this.alpha, HashCombiner.combineFloat(this.scale, HashCombiner.combineFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31, false);
    }

    public final String toString() {
        // The fixed values are written into the text literally, for example
        // cameraDistanceMultiplier=8.0 and pivotFractionX=0.5.
        StringBuilder builder = ComposeNodeSetter.newBuilderWithFloats("HomeHeroCarouselCardTransform(rotationY=0.0, rotationZ=0.0, scale=", this.scale, ", alpha=", this.alpha, ", cameraDistanceMultiplier=8.0, translationXFraction=0.0, pivotFractionX=0.5, zIndex=");
        return UiHelpers.appendFloatToString(this.zIndex, ", contentParallaxFraction=0.0, contentScale=1.0, edgeShadeAlpha=0.0, edgeShadeStartFromLeft=false, shadowElevationFraction=0.0)", builder);
    }
}
