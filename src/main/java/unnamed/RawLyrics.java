/*
 * Immutable value holding a lyric text with an optional translation and an optional romanization,
 * compared and hashed over all three fields.
 */
package unnamed;

public final class RawLyrics {
   public final String primary;
   public final String romanization;
   public final String translation;

   public RawLyrics(String primary, String translation, String romanization) {
      // Null check: primary is required, while translation and romanization may be null.
      primary.getClass();
      this.primary = primary;
      this.translation = translation;
      this.romanization = romanization;
   }

   // Bit 2 of the mask drops the translation; romanization is always left empty.
   public RawLyrics(String primary, String translation, int defaultsMask) {
      // A mask of 2 or 3, for example, yields a null translation, while a mask of 1 keeps it.
      this(primary, (defaultsMask & 2) != 0 ? null : translation, null);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RawLyrics)) {
         return false;
      } else {
         RawLyrics lyrics = (RawLyrics)other;
         // Intrinsics.areEqual compares nulls safely, so two instances with null translations are
         // equal.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.primary, lyrics.primary)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.translation, lyrics.translation)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.romanization, lyrics.romanization)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines as 31 * (31 * primaryHash + translationHash) + romanizationHash, with 0 for each
      // null field.
      int primaryHash = this.primary.hashCode();
      int romanizationHash = 0;
      int hash = primaryHash * 31;
      String translation = this.translation;
      int result;
      if (translation == null) {
         result = 0;
      } else {
         result = translation.hashCode();
      }

      result = (hash + result) * 31;
      String romanization = this.romanization;
      if (romanization != null) {
         romanizationHash = romanization.hashCode();
      }

      return result + romanizationHash;
   }

   @Override
   public String toString() {
      // The output lists the three fields in the order primary, translation, romanization.
      StringBuilder builder = ComposeErrors.startToString("RawLyrics(primary=", this.primary, ", translation=", this.translation, ", romanization=");
      return ComposeNodeSetter.finish(builder, this.romanization, ")");
   }
}
