/*
 * Immutable value holding four alpha levels, for a pill's container, border, highlight and
 * content, with equality, hashing and text form all built from the four.
 */
package unnamed;

public final class HomeGlassPillStyle {
   public final float containerAlpha;
   public final float borderAlpha;
   public final float highlightAlpha;
   public final float contentAlpha;

   public HomeGlassPillStyle(float containerAlpha, float borderAlpha, float highlightAlpha, float contentAlpha) {
      this.containerAlpha = containerAlpha;
      this.borderAlpha = borderAlpha;
      this.highlightAlpha = highlightAlpha;
      this.contentAlpha = contentAlpha;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeGlassPillStyle)) {
         return false;
      } else {
         HomeGlassPillStyle style = (HomeGlassPillStyle) other;
         // Float.compare is used instead of ==, so two NaN alphas count as equal while 0.0f and
         // -0.0f do not. This matches Float.hashCode, so equal styles keep equal hashes.
         if (Float.compare(this.containerAlpha, style.containerAlpha) != 0) {
            return false;
         } else if (Float.compare(this.borderAlpha, style.borderAlpha) != 0) {
            return false;
         } else if (Float.compare(this.highlightAlpha, style.highlightAlpha) != 0) {
            return false;
         } else {
            return Float.compare(this.contentAlpha, style.contentAlpha) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the four hashes as ((a*31+b)*31+c)*31+d, which weights containerAlpha by 31^3 =
      // 29791; int overflow wraps silently.
      return ((Float.hashCode(this.containerAlpha) * 31 + Float.hashCode(this.borderAlpha)) * 31 + Float.hashCode(this.highlightAlpha)) * 31 + Float.hashCode(this.contentAlpha);
   }

   @Override
   public final String toString() {
      float containerAlpha = this.containerAlpha;
      float borderAlpha = this.borderAlpha;
      float highlightAlpha = this.highlightAlpha;
      float contentAlpha = this.contentAlpha;
      // For alphas 0.5, 0.2, 0.1 and 1.0 this prints HomeGlassPillStyle(containerAlpha=0.5,
      // borderAlpha=0.2, highlightAlpha=0.1, contentAlpha=1.0).
      StringBuilder builder = new StringBuilder("HomeGlassPillStyle(containerAlpha=");
      builder.append(containerAlpha);
      builder.append(", borderAlpha=");
      builder.append(borderAlpha);
      builder.append(", highlightAlpha=");
      builder.append(highlightAlpha);
      builder.append(", contentAlpha=");
      builder.append(contentAlpha);
      builder.append(")");
      return builder.toString();
   }
}
