/*
 * Vertical alignment that hands each placement to ListItemDefaults.a, together with the density
 * captured at construction.
 */
package unnamed;

import androidx.compose.material3.ListItemDefaults;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;

public final class ListItemAlignment implements Alignment.Vertical {
   /**
    * Fixed for the life of the object, so a new density needs a new instance.
    */
   public final Density density;

   public ListItemAlignment(Density density) {
      this.density = density;
   }

   @Override
   public final int align(int size, int space) {
      return ListItemDefaults.a(size, space, this.density);
   }
}
