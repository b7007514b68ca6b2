/*
 * Holds eight display strings for a skin package preview and gives value-based equals, hashCode
 * and toString over all of them.
 */
package unnamed;

public final class SkinPackagePreviewUiModel {
   public final String assetSummaryText;
   public final String licenseText;
   public final String officialAssetText;
   public final String packageHashText;
   public final String shareText;
   public final String sourceText;
   public final String subtitle;
   public final String title;

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other instanceof SkinPackagePreviewUiModel) {
            SkinPackagePreviewUiModel model = (SkinPackagePreviewUiModel)other;
            // Only title is compared through Intrinsics.areEqual, which tolerates null. The other
            // seven fields are dereferenced directly.
            if(kotlin.jvm.internal.Intrinsics.areEqual(this.title, model.title) && this.subtitle.equals(model.subtitle) && this.packageHashText.equals(model.packageHashText) && this.assetSummaryText.equals(model.assetSummaryText) && this.sourceText.equals(model.sourceText) && this.licenseText.equals(model.licenseText) && this.shareText.equals(model.shareText) && this.officialAssetText.equals(model.officialAssetText)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The chain starts with the title hash times 31. It then folds subtitle, packageHashText,
      // assetSummaryText, sourceText, licenseText and shareText through hashWith with 31, and adds
      // the officialAssetText hash last.
      int hash = this.title.hashCode();
      int combined = ComposeErrors.hashWith(hash * 31, 31, this.subtitle);
      combined = ComposeErrors.hashWith(combined, 31, this.packageHashText);
      combined = ComposeErrors.hashWith(combined, 31, this.assetSummaryText);
      combined = ComposeErrors.hashWith(combined, 31, this.sourceText);
      combined = ComposeErrors.hashWith(combined, 31, this.licenseText);
      hash = ComposeErrors.hashWith(combined, 31, this.shareText);
      combined = this.officialAssetText.hashCode();
      return hash + combined;
   }

   @Override
   public final String toString() {
      // Output starts with UiSkinPackagePreviewUiModel(title=. It then lists all eight fields in
      // constructor order, across three appendStrings steps and a final finishToString.
      StringBuilder builder = ComposeErrors.startToString("UiSkinPackagePreviewUiModel(title=", this.title, ", subtitle=", this.subtitle, ", packageHashText=");
      ComposeErrors.appendStrings(builder, this.packageHashText, ", assetSummaryText=", this.assetSummaryText, ", sourceText=");
      ComposeErrors.appendStrings(builder, this.sourceText, ", licenseText=", this.licenseText, ", shareText=");
      return StringBuilderUtils.finishToString(builder, this.shareText, ", officialAssetText=", this.officialAssetText, ")");
   }

   /**
    * Stores every argument as given, with no checks.
    */
   public SkinPackagePreviewUiModel(String title, String subtitle, String packageHashText, String assetSummaryText, String sourceText, String licenseText, String shareText, String officialAssetText) {
      this.title = title;
      this.subtitle = subtitle;
      this.packageHashText = packageHashText;
      this.assetSummaryText = assetSummaryText;
      this.sourceText = sourceText;
      this.licenseText = licenseText;
      this.shareText = shareText;
      this.officialAssetText = officialAssetText;
   }
}
