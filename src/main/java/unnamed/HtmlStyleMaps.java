/*
 * Holds static lookup tables between tag strings and Compose text styles. spanStyleMap and
 * paragraphStyleMap go from a tag string to a SpanStyle or to a heading ParagraphStyle.
 * styleTagMap goes back from a SpanStyle to a single tag string. All three are built once, during
 * class initialization, by MapUtils.mapOf from ValuePair entries.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SpanStyle;

import java.util.Map;

public abstract class HtmlStyleMaps {
    /**
     * Keyed by SpanStyle, so lookups depend on SpanStyle equality rather than identity. It is
     * assigned in the static block, which runs after the two field initializers below.
     */
    public static final Map<SpanStyle, String> styleTagMap;
    /**
     * Several tags share one style: strike and del both give strikethroughStyle, and strong gives
     * boldStyle. This direction is therefore many-to-one.
     */
    public static final Map<String, SpanStyle> spanStyleMap = MapUtils.mapOf(new ValuePair[]{new ValuePair("", HtmlSpanStyles.boldStyle), new ValuePair("strong", HtmlSpanStyles.boldStyle), new ValuePair("", HtmlSpanStyles.italicStyle), new ValuePair("", HtmlSpanStyles.italicStyle), new ValuePair("", HtmlSpanStyles.underlineStyle), new ValuePair("", HtmlSpanStyles.underlineStyle), new ValuePair("", HtmlSpanStyles.strikethroughStyle), new ValuePair("strike", HtmlSpanStyles.strikethroughStyle), new ValuePair("del", HtmlSpanStyles.strikethroughStyle), new ValuePair("sub", HtmlSpanStyles.subscriptStyle), new ValuePair("", HtmlSpanStyles.superscriptStyle), new ValuePair("mark", HtmlSpanStyles.highlightStyle), new ValuePair("small", HtmlSpanStyles.smallStyle), new ValuePair("", HtmlSpanStyles.headingSpanStyle1), new ValuePair("", HtmlSpanStyles.headingSpanStyle2), new ValuePair("", HtmlSpanStyles.headingSpanStyle3), new ValuePair("", HtmlSpanStyles.headingSpanStyle4), new ValuePair("", HtmlSpanStyles.headingSpanStyle5), new ValuePair("", HtmlSpanStyles.headingSpanStyle6)});
    /**
     * Covers six heading levels; the same six levels also appear in spanStyleMap through
     * headingSpanStyle1 to headingSpanStyle6, so each level has an entry in both tables.
     */
    public static final Map<String, ParagraphStyle> paragraphStyleMap = MapUtils.mapOf(new ValuePair[]{new ValuePair("", HeadingStyles.headingStyle1), new ValuePair("", HeadingStyles.headingStyle2), new ValuePair("", HeadingStyles.headingStyle3), new ValuePair("", HeadingStyles.headingStyle4), new ValuePair("", HeadingStyles.headingStyle5), new ValuePair("", HeadingStyles.headingStyle6)});

    static {
        // The reverse table holds one tag per style, so a style read from del maps back to the tag
        // stored for strikethroughStyle, not necessarily del. sub, mark and small map back to the
        // same tag names they come from.
        ValuePair valuePair = new ValuePair(HtmlSpanStyles.boldStyle, "");
        SpanStyle spanStyle = HtmlSpanStyles.italicStyle;
        ValuePair valuePair2 = new ValuePair(spanStyle, "");
        ValuePair valuePair3 = new ValuePair(HtmlSpanStyles.underlineStyle, "");
        ValuePair valuePair4 = new ValuePair(HtmlSpanStyles.strikethroughStyle, "");
        ValuePair valuePair5 = new ValuePair(HtmlSpanStyles.subscriptStyle, "sub");
        ValuePair valuePair6 = new ValuePair(HtmlSpanStyles.superscriptStyle, "");
        ValuePair valuePair7 = new ValuePair(HtmlSpanStyles.highlightStyle, "mark");
        ValuePair valuePair8 = new ValuePair(HtmlSpanStyles.smallStyle, "small");
        ValuePair valuePair9 = new ValuePair(HtmlSpanStyles.headingSpanStyle1, "");
        SpanStyle spanStyle2 = HtmlSpanStyles.headingSpanStyle2;
        styleTagMap = MapUtils.mapOf(new ValuePair[]{valuePair, valuePair2, valuePair3, valuePair4, valuePair5, valuePair6, valuePair7, valuePair8, valuePair9, new ValuePair(spanStyle2, ""), new ValuePair(HtmlSpanStyles.headingSpanStyle3, ""), new ValuePair(HtmlSpanStyles.headingSpanStyle4, ""), new ValuePair(HtmlSpanStyles.headingSpanStyle5, ""), new ValuePair(HtmlSpanStyles.headingSpanStyle6, "")});
    }
}
