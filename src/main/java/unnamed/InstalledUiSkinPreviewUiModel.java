/*
 * Holds the eight display texts for previewing an installed UI skin, compared and hashed by
 * content. The text form always ends with canDelete=true, and the hash adds a constant true term,
 * so a delete flag fixed at true behaves as part of the value even though no field stores it.
 */
package unnamed;

public final class InstalledUiSkinPreviewUiModel {
    public final String title;
    public final String subtitle;
    public final String packageHashText;
    public final String assetSummaryText;
    public final String sourceText;
    public final String licenseText;
    public final String shareText;
    public final String officialAssetText;

    public InstalledUiSkinPreviewUiModel(String title, String subtitle, String packageHashText, String assetSummaryText, String sourceText, String licenseText, String shareText, String officialAssetText) {
        // Only title is checked for null here, yet the other texts must also be non-null, because
        // equals and hashCode call methods on them.
        title.getClass();
        this.title = title;
        this.subtitle = subtitle;
        this.packageHashText = packageHashText;
        this.assetSummaryText = assetSummaryText;
        this.sourceText = sourceText;
        this.licenseText = licenseText;
        this.shareText = shareText;
        this.officialAssetText = officialAssetText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstalledUiSkinPreviewUiModel)) {
            return false;
        }
        InstalledUiSkinPreviewUiModel installedUiSkinPreviewUiModel = (InstalledUiSkinPreviewUiModel) obj;
        // Title is compared with Intrinsics.areEqual, which accepts null on either side; each
        // other text is compared with its own equals, so on this side it must be non-null.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.title, installedUiSkinPreviewUiModel.title) && this.subtitle.equals(installedUiSkinPreviewUiModel.subtitle) && this.packageHashText.equals(installedUiSkinPreviewUiModel.packageHashText) && this.assetSummaryText.equals(installedUiSkinPreviewUiModel.assetSummaryText) && this.sourceText.equals(installedUiSkinPreviewUiModel.sourceText) && this.licenseText.equals(installedUiSkinPreviewUiModel.licenseText) && this.shareText.equals(installedUiSkinPreviewUiModel.shareText) && this.officialAssetText.equals(installedUiSkinPreviewUiModel.officialAssetText);
    }

    @Override
    public final int hashCode() {
        // Starts from the title hash times 31, then each combineHash step receives the running
        // value, the multiplier 31 and the next text in field order; Boolean.hashCode(true), which
        // is 1231, is added last.
        return Boolean.hashCode(true) + ComposeErrors.combineHash(ComposeErrors.combineHash(ComposeErrors.combineHash(ComposeErrors.combineHash(ComposeErrors.combineHash(ComposeErrors.combineHash(ComposeErrors.combineHash(this.title.hashCode() * 31, 31, this.subtitle), 31, this.packageHashText), 31, this.assetSummaryText), 31, this.sourceText), 31, this.licenseText), 31, this.shareText), 31, this.officialAssetText);
    }

    @Override
    public final String toString() {
        return "InstalledUiSkinPreviewUiModel(title=" + this.title + ", subtitle=" + this.subtitle + ", packageHashText=" + this.packageHashText + ", assetSummaryText=" + this.assetSummaryText + ", sourceText=" + this.sourceText + ", licenseText=" + this.licenseText + ", shareText=" + this.shareText + ", officialAssetText=" + this.officialAssetText + ", canDelete=true)";
    }
}
