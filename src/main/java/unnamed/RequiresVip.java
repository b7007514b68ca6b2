/*
 * Quality result that carries one quality label, and that label alone drives equality, hash and
 * text.
 */
package unnamed;

public final class RequiresVip extends QualityResult {
    public final String qualityLabel;

    public RequiresVip(String str) {
        this.qualityLabel = str;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this != p1) {
            return (p1 instanceof RequiresVip) && this.qualityLabel.equals(((RequiresVip) p1).qualityLabel);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null label makes this throw, and also makes equals throw when compared with another
        // instance.
        return this.qualityLabel.hashCode();
    }

    @Override
    public final String toString() {
        return GeneralHelpers.concatThreeStrings("RequiresVip(qualityLabel=", this.qualityLabel, ")");
    }
}
