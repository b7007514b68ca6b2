/*
 * Interface with merge and unmerge steps that return TextStyleMerger, an HtmlSpanNode getter and a
 * ParagraphStyle conversion.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphStyle;

public interface TextStyleMerger {
    TextStyleMerger merge();
    HtmlSpanNode getFontFamily();
    TextStyleMerger unmerge();
    ParagraphStyle toParagraphStyle(TextStyleSpec textStyleSpec);
}
