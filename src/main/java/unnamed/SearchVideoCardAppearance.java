/*
 * Value holding two display flags, glass and blur. Two further badge flags never vary: they are
 * always false and appear only as constants in the hash and the string form.
 */
package unnamed;

public final class SearchVideoCardAppearance {

    public final boolean glassEnabled;

    public final boolean blurEnabled;

    public SearchVideoCardAppearance(boolean glassEnabled, boolean blurEnabled) {

        this.glassEnabled = glassEnabled;

        this.blurEnabled = blurEnabled;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }

        if (!(obj instanceof SearchVideoCardAppearance)) {

            return false;
        }

        SearchVideoCardAppearance that = (SearchVideoCardAppearance) obj;

        if (this.glassEnabled != that.glassEnabled) {

            return false;
        }

        if (this.blurEnabled != that.blurEnabled) {

            return false;
        }

        // This always evaluates to true, so equality rests only on glassEnabled and blurEnabled.
        return false == false;
    }

    @Override
    public final int hashCode() {

        int hash = Boolean.hashCode(this.glassEnabled) * 31;

        hash = ComposeErrors.hashBoolean(hash, 31, this.blurEnabled);

        // The two constant false values still take part in the hash, each adding a fixed
        // contribution after blurEnabled.
        hash = ComposeErrors.hashBoolean(hash, 31, false);

        return Boolean.hashCode(false) + hash;
    }

    @Override
    public final String toString() {

        // The two badge flags are written as literal false text, not read from fields.
        return SpacerHelper.concatBooleans("SearchVideoCardAppearance(glassEnabled=", ", blurEnabled=", ", showCoverGlassBadges=false, showInfoGlassBadges=false)", this.glassEnabled, this.blurEnabled);
    }
}
