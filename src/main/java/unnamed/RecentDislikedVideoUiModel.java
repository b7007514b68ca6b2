/*
 * Immutable title and subtitle pair for a recently disliked video row, with equality, hash and
 * text built from both strings.
 */
package unnamed;

public final class RecentDislikedVideoUiModel {

   public final String subtitle;
   public final String title;

   public RecentDislikedVideoUiModel(String title, String subtitle) {
      // Only title is checked for null at construction; equals and hashCode call methods on
      // subtitle directly.
      title.getClass();
      this.title = title;
      this.subtitle = subtitle;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RecentDislikedVideoUiModel) {
            RecentDislikedVideoUiModel model = (RecentDislikedVideoUiModel)other;
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.title, model.title) && this.subtitle.equals(model.subtitle)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The title hash is weighted by 31 before the subtitle hash is added.
      return this.subtitle.hashCode() + this.title.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return VectorPathHelpers.concatFive("TodayWatchRecentDislikedVideoUiModel(title=", this.title, ", subtitle=", this.subtitle, ")");
   }
}
