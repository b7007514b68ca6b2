/*
 * Immutable layout settings for a pages selector, with value equality over its four stored fields.
 * The hash and string forms also include three fixed values, 6, 16 and 60, that every instance
 * shares, so those values never affect equality.
 */
package unnamed;

public final class PagesSelectorLayoutPolicy {
   public final PagesSelectorPresentation presentation;
   public final int gridColumns;
   public final int previewItemWidthDp;
   public final int maxGridHeightDp;

   public PagesSelectorLayoutPolicy(PagesSelectorPresentation presentation, int gridColumns, int previewItemWidthDp, int maxGridHeightDp) {
      this.presentation = presentation;
      this.gridColumns = gridColumns;
      this.previewItemWidthDp = previewItemWidthDp;
      this.maxGridHeightDp = maxGridHeightDp;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PagesSelectorLayoutPolicy)) {
         return false;
      } else {
         PagesSelectorLayoutPolicy policy = (PagesSelectorLayoutPolicy)other;
         // presentation is compared by reference, not with equals.
         if (this.presentation != policy.presentation) {
            return false;
         } else if (this.gridColumns != policy.gridColumns) {
            return false;
         } else if (this.previewItemWidthDp != policy.previewItemWidthDp) {
            return false;
         } else {
            return this.maxGridHeightDp == policy.maxGridHeightDp;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each combine call folds the next value into the running hash with 31 as the multiplier
      // argument, starting from presentation and ending by adding maxGridHeightDp, so equal
      // policies hash equally.
      int hash = this.presentation.hashCode() * 31;
      int withColumns = HashCodes.combine(this.gridColumns, hash, 31);
      // the fixed values 6, 16 and 60 are part of the hash
      int withConstants = HashCodes.combine(60, HashCodes.combine(16, HashCodes.combine(6, HashCodes.combine(this.previewItemWidthDp, withColumns, 31), 31), 31), 31);
      return Integer.hashCode(this.maxGridHeightDp) + withConstants;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PagesSelectorLayoutPolicy(presentation=").append(this.presentation)
            .append(", gridColumns=").append(this.gridColumns).append(", previewItemWidthDp=");
      // The label string carries the fixed previewVisibleItems, horizontalPaddingDp and
      // gridItemMinHeightDp values, placed between the width and maxGridHeightDp.
      return StringBuilders.appendIntPair(this.previewItemWidthDp, this.maxGridHeightDp, ", previewVisibleItems=6, horizontalPaddingDp=16, gridItemMinHeightDp=60, maxGridHeightDp=", ")", builder);
   }
}
