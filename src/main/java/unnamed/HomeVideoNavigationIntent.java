/*
 * Immutable value holding what is needed to open a video from the home screen: its bvid, cid,
 * cover URL, orientation flag, a DisplayMode3 source and an optional route string. The constructor
 * rejects null for every reference field except sourceRoute. equals, hashCode and toString all
 * cover the same six fields, so two intents with equal fields are interchangeable as map keys or
 * state values.
 */
package unnamed;

public final class HomeVideoNavigationIntent {
   
   public final String bvid;
   public final long cid;
   public final String coverUrl;
   public final boolean isVerticalVideo;
   public final DisplayMode3 source;
   public final String sourceRoute;

   public HomeVideoNavigationIntent(String bvid, long cid, String coverUrl, boolean isVerticalVideo, DisplayMode3 source, String sourceRoute) {
      // getClass() on a null reference throws NullPointerException, which rejects a null bvid,
      // coverUrl or source before any field is assigned; sourceRoute is left nullable.
      bvid.getClass();
      coverUrl.getClass();
      source.getClass();
      this.bvid = bvid;
      this.cid = cid;
      this.coverUrl = coverUrl;
      this.isVerticalVideo = isVerticalVideo;
      this.source = source;
      this.sourceRoute = sourceRoute;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeVideoNavigationIntent)) {
         return false;
      } else {
         HomeVideoNavigationIntent that = (HomeVideoNavigationIntent)other;
         // Compares field by field in declaration order and stops at the first difference; source
         // is compared by reference, and areEqual treats two null sourceRoute values as equal.
         return !kotlin.jvm.internal.Intrinsics.areEqual(this.bvid, that.bvid)
            ? false
            : (
               this.cid != that.cid
                  ? false
                  : (
                     !kotlin.jvm.internal.Intrinsics.areEqual(this.coverUrl, that.coverUrl)
                        ? false
                        : (
                           this.isVerticalVideo != that.isVerticalVideo
                              ? false
                              : (this.source != that.source ? false : kotlin.jvm.internal.Intrinsics.areEqual(this.sourceRoute, that.sourceRoute))
                        )
                  )
            );
      }
   }

   @Override
   public final int hashCode() {
      // Folds each field into a running value with multiplier 31: bvid's hash, then cid, coverUrl
      // and isVerticalVideo through the helpers, then source, and finally sourceRoute.
      int bvidHash = this.bvid.hashCode();
      int combined = ComposeErrors.hashBoolean(ComposeErrors.hashString(GeneralHelpers.combineHashLong(bvidHash * 31, 31, this.cid), 31, this.coverUrl), 31, this.isVerticalVideo);
      int sourceHash = this.source.hashCode();
      int routeHash;
      if (this.sourceRoute == null) {
         // A null sourceRoute contributes 0, matching equals, where two nulls are equal.
         routeHash = 0;
      } else {
         routeHash = this.sourceRoute.hashCode();
      }

      return (combined + sourceHash) * 31 + routeHash;
   }

   @Override
   public final String toString() {
      // The helper receives the leading label, bvid and cid; the remaining fields are then
      // appended in declaration order, ending with a closing parenthesis.
      StringBuilder builder = BuilderAppender.startBuilder(this.cid, "HomeVideoNavigationIntent(bvid=", this.bvid, ", cid=");
      builder.append(", coverUrl=").append(this.coverUrl).append(", isVerticalVideo=").append(this.isVerticalVideo).append(", source=").append(this.source).append(", sourceRoute=").append(this.sourceRoute).append(")");
      return builder.toString();
   }
}
