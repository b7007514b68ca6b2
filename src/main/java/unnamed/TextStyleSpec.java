/*
 * Mutable holder of text style attributes with public fields and no constructor, so every field
 * starts at zero, null or false until a caller assigns it.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

public final class TextStyleSpec {
   public long color;
   public TextDecoration textDecoration;
   public long fontSize;
   public long letterSpacing;
   public long lineHeight;
   public int fontStyle;
   public int fontSynthesis;
   public FontFamilySpec fontFamily;
   public TypedHolder fontWeight;
   public LocaleSpec localeList;
   public BackgroundSpec background;
   public boolean hasUnderline;
   public boolean hasLineThrough;
}
