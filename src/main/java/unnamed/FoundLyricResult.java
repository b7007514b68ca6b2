/*
 * A search result that wraps one LyricDocument; its equality, hash and string form all come from
 * that document alone.
 */
package unnamed;

import com.android.purebilibili.feature.audio.lyrics.LyricDocument$Companion;

public final class FoundLyricResult implements SearchResult {
   public final LyricDocument document;

   static {
      // Reads the companion so the document class is initialized first.
      LyricDocument$Companion companion = LyricDocument.Companion;
   }

   public FoundLyricResult(LyricDocument document) {
      // Rejects a null document at once, because getClass throws NullPointerException on null.
      document.getClass();
      this.document = document;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FoundLyricResult)) {
         return false;
      } else {
         FoundLyricResult that = (FoundLyricResult)other;
         // Equal exactly when the two documents compare equal through ComposeErrors.safeEquals.
         return !ComposeErrors.safeEquals(this.document, that.document) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // Consistent with equals: equal documents give equal hashes.
      return this.document.hashCode();
   }

   @Override
   public final String toString() {
      return "Found(document=" + this.document + ")";
   }
}
