/*
 * Immutable settings for a segmented tab bar: selected index, height, optional item width, and
 * scrolling and drag-selection flags. Equality compares these five fields. toString and hashCode
 * also include fixed values that are not stored: indicator height 30, horizontal padding 16 and a
 * liquid glass flag of true. Because these never vary, they cannot make two specs differ.
 */
package unnamed;

public final class SpaceSegmentedTabChromeSpec {
   public final int selectedIndex;
   public final int heightDp;
   /**
    * Null means no item width is set; equals compares it with areEqual, and hashCode counts null
    * as 0.
    */
   public final Integer itemWidthDp;
   public final boolean scrollable;
   public final boolean dragSelectionEnabled;

   public SpaceSegmentedTabChromeSpec(int selectedIndex, int heightDp, Integer itemWidthDp, boolean scrollable, boolean dragSelectionEnabled) {
      this.selectedIndex = selectedIndex;
      this.heightDp = heightDp;
      this.itemWidthDp = itemWidthDp;
      this.scrollable = scrollable;
      this.dragSelectionEnabled = dragSelectionEnabled;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; otherwise all five fields must match.
      if (this != other) {
         if (other instanceof SpaceSegmentedTabChromeSpec) {
            SpaceSegmentedTabChromeSpec spec = (SpaceSegmentedTabChromeSpec) other;
            if (this.selectedIndex == spec.selectedIndex && this.heightDp == spec.heightDp && kotlin.jvm.internal.Intrinsics.areEqual(this.itemWidthDp, spec.itemWidthDp) && this.scrollable == spec.scrollable && this.dragSelectionEnabled == spec.dragSelectionEnabled) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final String toString() {
      return PackageVersionDataParser.finishWithBoolean(BackStackEntry.newBuilderWithInts(this.selectedIndex, this.heightDp, "SpaceSegmentedTabChromeSpec(selectedIndex=", ", heightDp=", ", indicatorHeightDp=30, horizontalPaddingDp=16, itemWidthDp=").append(this.itemWidthDp).append(", scrollable=").append(this.scrollable).append(", liquidGlassEffectsEnabled=true, dragSelectionEnabled="), this.dragSelectionEnabled, ")");
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.selectedIndex) * 31;
      // Fixed indicator height (30) and horizontal padding (16) take part in the hash.
      int withDimensions = BackStackEntry.mixHash(16, BackStackEntry.mixHash(30, BackStackEntry.mixHash(this.heightDp, result, 31), 31), 31);
      Integer itemWidthDp = this.itemWidthDp;
      // The constant true is mixed in at the position where toString prints the fixed
      // liquidGlassEffectsEnabled=true.
      int withFlags = GeneratorsKt.combineHashInt(GeneratorsKt.combineHashInt((withDimensions + (itemWidthDp == null ? 0 : itemWidthDp.hashCode())) * 31, 31, this.scrollable), 31, true);
      return Boolean.hashCode(this.dragSelectionEnabled) + withFlags;
   }

}
