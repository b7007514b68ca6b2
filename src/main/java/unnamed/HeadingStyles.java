/*
 * Exposes the paragraph styles of the six heading levels, H1 through H6, as static fields read
 * once when this class initializes. Each field refers to the same ParagraphStyle object as the
 * matching SpanStyleMode entry.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphStyle;

public abstract class HeadingStyles {
    public static final ParagraphStyle headingStyle1;
    public static final ParagraphStyle headingStyle2;
    public static final ParagraphStyle headingStyle3;
    public static final ParagraphStyle headingStyle4;
    public static final ParagraphStyle headingStyle5;
    public static final ParagraphStyle headingStyle6;

    static {
        headingStyle1 = SpanStyleMode.H1.paragraphStyle;
        headingStyle2 = SpanStyleMode.H2.paragraphStyle;
        headingStyle3 = SpanStyleMode.H3.paragraphStyle;
        headingStyle4 = SpanStyleMode.H4.paragraphStyle;
        headingStyle5 = SpanStyleMode.H5.paragraphStyle;
        headingStyle6 = SpanStyleMode.H6.paragraphStyle;
    }
}
