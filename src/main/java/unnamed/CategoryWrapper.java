/*
 * Wraps a settings category as a CategoryLike value; two wrappers are equal only when they hold
 * the very same category object, and hashing and text defer to that category.
 */
package unnamed;

public final class CategoryWrapper implements CategoryLike {
   public final SettingsCategory3 category;

   public CategoryWrapper(SettingsCategory3 category) {
      // Rejects a null category up front.
      category.getClass();
      this.category = category;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof CategoryWrapper)) {
         return false;
      }
      CategoryWrapper other = (CategoryWrapper) obj;
      return category == other.category;
   }

   @Override
   public int hashCode() {
      return category.hashCode();
   }

   @Override
   public String toString() {
      return "Category(category=" + category + ")";
   }
}
