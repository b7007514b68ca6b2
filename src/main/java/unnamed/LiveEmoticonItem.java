/*
 * Holds four strings for a live emoticon (emoji, url, description and options) and gives
 * value-based equals, hashCode and toString over them.
 */
package unnamed;

public final class LiveEmoticonItem {
   public final String description;
   public final String emoji;
   public final String emoticonOptions;
   public final String url;

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof LiveEmoticonItem) {
            LiveEmoticonItem item = (LiveEmoticonItem)other;
            // emoji, url and description are compared through Intrinsics.areEqual, which tolerates
            // null. emoticonOptions is dereferenced directly.
            if(kotlin.jvm.internal.Intrinsics.areEqual(this.emoji, item.emoji) && kotlin.jvm.internal.Intrinsics.areEqual(this.url, item.url) && kotlin.jvm.internal.Intrinsics.areEqual(this.description, item.description) && this.emoticonOptions.equals(item.emoticonOptions)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Hashing runs in the same field order as equals: emoji, then url and description via
      // hashWith with 31, then the options hash is added.
      int hash = this.emoji.hashCode() * 31;
      int combined = ComposeErrors.hashWith(hash, 31, this.url);
      hash = ComposeErrors.hashWith(combined, 31, this.description);
      combined = this.emoticonOptions.hashCode();
      return hash + combined;
   }

   @Override
   public final String toString() {
      // Output looks like LiveEmoticonItem(emoji=e, url=u, description=d, emoticonOptions=o). This
      // order differs from the field declaration order.
      return StringBuilderUtils.finishToString(ComposeErrors.startToString("LiveEmoticonItem(emoji=", this.emoji, ", url=", this.url, ", description="), this.description, ", emoticonOptions=", this.emoticonOptions,
              ")");
   }

   public LiveEmoticonItem(String emoji, String url, String description, String emoticonOptions) {
      // Only emoji, url and description are passed to requireNonNulls. emoticonOptions is stored
      // unchecked.
      ComposeErrors.requireNonNulls(emoji, url, description);
      this.emoji = emoji;
      this.url = url;
      this.description = description;
      this.emoticonOptions = emoticonOptions;
   }
}
