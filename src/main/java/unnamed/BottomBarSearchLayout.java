/*
 * Immutable holder for three Dp measurements: a dock width, a search width and a gap, compared by
 * value. Equality, hashing and string conversion all go through the Dp helpers, so the widths are
 * compared as Dp values rather than as raw floats.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public final class BottomBarSearchLayout {
   public final float dockWidth;
   public final float searchWidth;
   public final float gap;

   public BottomBarSearchLayout(float dockWidth, float searchWidth, float gap) {
      this.dockWidth = dockWidth;
      this.searchWidth = searchWidth;
      this.gap = gap;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BottomBarSearchLayout)) {
         return false;
      } else {
         BottomBarSearchLayout that = (BottomBarSearchLayout)other;
         if (!Dp.equals_impl0(this.dockWidth, that.dockWidth)) {
            return false;
         } else if (!Dp.equals_impl0(this.searchWidth, that.searchWidth)) {
            return false;
         } else {
            return Dp.equals_impl0(this.gap, that.gap);
         }
      }
   }

   @Override
   public int hashCode() {
      // Multiplies dockWidth's hash by 31 and combines it with searchWidth through HashCombiner,
      // then adds gap's hash, so all three widths affect the result.
      return Dp.hashCode_impl(this.gap) + HashCombiner.combine(this.searchWidth, Dp.hashCode_impl(this.dockWidth) * 31, 31);
   }

   @Override
   public String toString() {
      String dock = Dp.toString_impl(this.dockWidth);
      String search = Dp.toString_impl(this.searchWidth);
      String gapText = Dp.toString_impl(this.gap);
      return ComposeNodeSetter.appendAndBuild(ComposeErrors.startToString("KernelSuBottomBarSearchLayout(dockWidth=", dock, ", searchWidth=", search, ", gap="), gapText, ")");
   }
}
