/*
 * Stateless spec whose values are fixed constants, so every instance equals every other and all
 * share one hash code.
 */
package unnamed;

public final class SubReplyAuxiliaryBadgeVisualSpec {

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }

        if (!(obj instanceof SubReplyAuxiliaryBadgeVisualSpec)) {

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // The hash folds 46, 12, 8, 12 and 12 in order with multiplier 31, the same values
        // toString prints.
        int hash = Integer.hashCode(46) * 31;

        hash = GeneralHelpers.combineHashInt(12, hash, 31);

        hash = GeneralHelpers.combineHashInt(8, hash, 31);

        hash = GeneralHelpers.combineHashInt(12, hash, 31);

        return Integer.hashCode(12) + hash;
    }

    @Override
    public final String toString() {

        return "SubReplyAuxiliaryBadgeVisualSpec(imageSizeDp=46, imageCornerRadiusDp=12, imageLabelSpacingDp=8, labelFontSizeSp=12, labelLineHeightSp=12)";
    }
}
