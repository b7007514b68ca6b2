/*
 * Value wrapper for a search keyword. Equality and hashing depend only on the keyword text, and
 * toString prints it as OpenSearch(keyword=...).
 */
package unnamed;

public final class SearchKeyword {
   public final String keyword;

   public SearchKeyword(String keyword) {
      this.keyword = keyword;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof SearchKeyword) {
            // keyword must be non-null: equals and hashCode call methods on it and throw
            // NullPointerException otherwise.
            if (this.keyword.equals(((SearchKeyword)other).keyword)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.keyword.hashCode();
   }

   @Override
   public final String toString() {
      return "OpenSearch(keyword=" + this.keyword + ")";
   }
}
