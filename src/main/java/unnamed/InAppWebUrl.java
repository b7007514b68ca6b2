/*
 * Link target holding one URL string; its equality, hash and InAppWeb(url=...) text all come from
 * that string alone.
 */
package unnamed;

public final class InAppWebUrl implements LinkTarget {
   public final String url;

   public InAppWebUrl(String url) {
      this.url = url;
   }

   /**
    * url must be non-null, because both equals and hashCode call its methods directly.
    */
   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof InAppWebUrl) {
            InAppWebUrl target = (InAppWebUrl)other;
            if (this.url.equals(target.url)) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public String toString() {
      return GeneralHelpers.concatThreeStrings("InAppWeb(url=", this.url, ")");
   }
}
