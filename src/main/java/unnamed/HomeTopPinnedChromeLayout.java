/*
 * Value holder for three Dp measurements of the home screen's pinned top chrome: tab top, search
 * top and blur height. The Dp values are stored as raw floats and compared, hashed and printed
 * through Dp's helpers. Only blurHeight has a getter; the other two are read through the public
 * fields.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public final class HomeTopPinnedChromeLayout {
    /**
     * Raw Dp floats; the constructor stores them without checking them.
     */
    public final float tabTop;
    public final float searchTop;
    public final float blurHeight;

    public HomeTopPinnedChromeLayout(final float tabTop, final float searchTop, final float blurHeight) {
        this.tabTop = tabTop;
        this.searchTop = searchTop;
        this.blurHeight = blurHeight;
    }

    public final float getBlurHeight() {
        return this.blurHeight;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof HomeTopPinnedChromeLayout)) {
            return false;
        }
        else {
            final HomeTopPinnedChromeLayout homeTopPinnedChromeLayout = (HomeTopPinnedChromeLayout)o;
            // Compares each pair through Dp.equals_impl0 rather than with ==. All three pairs must
            // match.
            return Dp.equals_impl0(this.tabTop, homeTopPinnedChromeLayout.tabTop) && Dp.equals_impl0(this.searchTop, homeTopPinnedChromeLayout.searchTop) && Dp.equals_impl0(this.blurHeight, homeTopPinnedChromeLayout.blurHeight);
        }
    }

    @Override
    public final int hashCode() {
        // The hash is built in field order. The tabTop hash is multiplied by 31, searchTop is
        // folded in through combineFloatHash with factor 31, and blurHeight's hash is added last
        // without a further multiply.
        return Dp.hashCode_impl(this.blurHeight) + HashCombiner.combineFloatHash(this.searchTop, Dp.hashCode_impl(this.tabTop) * 31, 31);
    }

    @Override
    public final String toString() {
        final String s = Dp.toString_impl(this.tabTop);
        final String s2 = Dp.toString_impl(this.searchTop);
        final String s3 = Dp.toString_impl(this.blurHeight);
        // Converts each value with Dp.toString_impl before appending, so the output uses Dp's own
        // formatting and not a bare float.
        final StringBuilder buildLabeledString = ComposeErrors.startToString("HomeTopPinnedChromeLayout(tabTop=", s, ", searchTop=", s2, ", blurHeight=");
        return ComposeNodeSetter.appendStringAndClose(buildLabeledString, s3, ")");
    }
}
