/*
 * Holds the adjustable dimensions of the favorites list header and gives them value semantics.
 * equals compares only the seven constructor fields, while hashCode and toString also take in
 * eight fixed spacings that are the same for every instance, so layouts that compare equal still
 * hash alike. Both methods use the fixed values in the same order: 16 and 6, then
 * browseToggleHeightDp, then 30, 14, 16 and 2, and later 6 and 8.
 */
package unnamed;

/**
 * 用途：收藏页头部布局尺寸。
 *
 * <p>其余间距为固定值，只体现在 {@link #hashCode()} 与 {@link #toString()} 中。</p>
 */
public final class CommonListFavoriteHeaderLayout {
    /** 搜索框高度。 */
    public final int searchBarHeightDp;
    /** 浏览方式切换胶囊高度。 */
    public final int browseToggleHeightDp;
    /** 文件夹标签最小高度。 */
    public final int folderChipMinHeightDp;
    /** 文件夹标签内部左右留白。 */
    public final int folderChipHorizontalPaddingDp;
    /** 文件夹标签行左右留白。 */
    public final int folderChipRowHorizontalPaddingDp;
    /** 头部底部分隔留白。 */
    public final int headerBottomPaddingDp;
    /** 头部背景透明度系数。 */
    public final float headerBackgroundAlphaMultiplier;

    /**
     * The alpha multiplier comes before headerBottomPaddingDp here, the reverse of the field
     * order, so positional callers must follow this parameter list.
     */
    public CommonListFavoriteHeaderLayout(int searchBarHeightDp, int browseToggleHeightDp, int folderChipMinHeightDp,
            int folderChipHorizontalPaddingDp, int folderChipRowHorizontalPaddingDp,
            float headerBackgroundAlphaMultiplier, int headerBottomPaddingDp) {
        this.searchBarHeightDp = searchBarHeightDp;
        this.browseToggleHeightDp = browseToggleHeightDp;
        this.folderChipMinHeightDp = folderChipMinHeightDp;
        this.folderChipHorizontalPaddingDp = folderChipHorizontalPaddingDp;
        this.folderChipRowHorizontalPaddingDp = folderChipRowHorizontalPaddingDp;
        this.headerBottomPaddingDp = headerBottomPaddingDp;
        this.headerBackgroundAlphaMultiplier = headerBackgroundAlphaMultiplier;
    }

    public final float getHeaderBackgroundAlphaMultiplier() {
        return headerBackgroundAlphaMultiplier;
    }

    /**
     * Float.compare treats two NaN multipliers as equal and tells 0.0 apart from -0.0, which keeps
     * equals consistent with the Float.hashCode used in hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CommonListFavoriteHeaderLayout) {
                CommonListFavoriteHeaderLayout other = (CommonListFavoriteHeaderLayout) o;
                if (searchBarHeightDp == other.searchBarHeightDp && browseToggleHeightDp == other.browseToggleHeightDp
                        && folderChipMinHeightDp == other.folderChipMinHeightDp
                        && folderChipHorizontalPaddingDp == other.folderChipHorizontalPaddingDp
                        && folderChipRowHorizontalPaddingDp == other.folderChipRowHorizontalPaddingDp
                        && headerBottomPaddingDp == other.headerBottomPaddingDp
                        && Float.compare(headerBackgroundAlphaMultiplier, other.headerBackgroundAlphaMultiplier) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 固定尺寸也参与哈希计算。
        int hash = DataClassHelper.hashStep(6,
                DataClassHelper.hashStep(16, Integer.hashCode(searchBarHeightDp) * 31, 31), 31);
        // The literals 30, 14, 16 and 2 are the browse toggle indicator height, label font size,
        // horizontal padding and top padding that toString prints after browseToggleHeightDp.
        int hash1 = DataClassHelper.hashStep(2, DataClassHelper.hashStep(16, DataClassHelper.hashStep(14,
                DataClassHelper.hashStep(30, DataClassHelper.hashStep(browseToggleHeightDp, hash, 31), 31), 31), 31),
                31);
        int hash2 = DataClassHelper.hashStep(folderChipMinHeightDp, hash1, 31);
        int hash3 = DataClassHelper.hashStep(folderChipHorizontalPaddingDp, hash2, 31);
        // 6 and 8 are the folder chip row top padding and chip spacing, folded in after the row
        // padding in the same order toString lists them.
        int hash4 = DataClassHelper.hashStep(8,
                DataClassHelper.hashStep(6, DataClassHelper.hashStep(folderChipRowHorizontalPaddingDp, hash3, 31), 31),
                31);
        int hash5 = DataClassHelper.hashStep(headerBottomPaddingDp, hash4, 31);
        // The multiplier's hash is added at the end rather than passed through another step.
        return Float.hashCode(headerBackgroundAlphaMultiplier) + hash5;
    }

    @Override
    public final String toString() {
        // The string fragments carry the fixed spacings, so the text lists all fifteen dimensions
        // although only seven are stored.
        StringBuilder builder = DataClassHelper.startToString(searchBarHeightDp, browseToggleHeightDp,
                "CommonListFavoriteHeaderLayout(searchBarHeightDp=",
                ", searchBarHorizontalPaddingDp=16, searchBarVerticalPaddingDp=6, browseToggleHeightDp=",
                ", browseToggleIndicatorHeightDp=30, browseToggleLabelFontSizeSp=14, browseToggleHorizontalPaddingDp=16, browseToggleTopPaddingDp=2, folderChipMinHeightDp=");
        builder.append(folderChipMinHeightDp).append(", folderChipHorizontalPaddingDp=")
                .append(folderChipHorizontalPaddingDp).append(", folderChipRowHorizontalPaddingDp=");
        builder.append(folderChipRowHorizontalPaddingDp)
                .append(", folderChipRowTopPaddingDp=6, folderChipSpacingDp=8, headerBottomPaddingDp=")
                .append(headerBottomPaddingDp).append(", headerBackgroundAlphaMultiplier=");
        return ComposeNodeSetter.appendAndBuild(builder, String.valueOf(headerBackgroundAlphaMultiplier), ")");
    }
}
