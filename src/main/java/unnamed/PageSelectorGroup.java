/*
 * An immutable value holding a key, a label and a count. Equality, hashing and the text form all
 * use these three fields.
 */
package unnamed;

public final class PageSelectorGroup {
   public final String key;
   public final String label;
   public final int count;

   public PageSelectorGroup(String key, String label, int count) {
      this.key = key;
      this.label = label;
      this.count = count;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PageSelectorGroup)) {
         return false;
      } else {
         PageSelectorGroup group = (PageSelectorGroup)other;
         if (!this.key.equals(group.key)) {
            return false;
         } else if (!this.label.equals(group.label)) {
            return false;
         } else {
            return this.count == group.count;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The key's hash times 31 and the label go to `ComposeErrors.hashString`, and the count's
      // hash is added. Because `equals` uses the same three fields, equal groups hash alike.
      int partial = ComposeErrors.hashString(this.key.hashCode() * 31, 31, this.label);
      return Integer.hashCode(this.count) + partial;
   }

   @Override
   public final String toString() {
      StringBuilder builder = ComposeErrors.startToString("PageSelectorGroup(key=", this.key, ", label=", this.label, ", count=");
      return builder.append(this.count).append(")").toString();
   }
}
