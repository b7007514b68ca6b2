/*
 * Splits text into plain segments and link segments using the case-insensitive urlPattern.
 * parseLinks walks the matches in order and appends a LinkSegment for each stretch of text: null
 * for the URL between matches, and normalizeUrl's result for each matched link.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import java.util.ArrayList;

public abstract class LinkExtractor {
    public static final Regex urlPattern = new Regex(SetsKt.setOf(RegexOption.IGNORE_CASE),
            "");

    // Splits the input into plain-text segments and link segments carrying a normalized URL.
    public static final void parseLinks(String input, ArrayList links) {
        FileTreeWalker matches = Regex.b(urlPattern, input);
        BitCursor iterator = new BitCursor(matches);
        // index marks the first character not yet copied into a segment.
        int index = 0;
        while (iterator.hasNext()) {
            MatcherMatchResult result = (MatcherMatchResult) (MatchResultHolder) iterator.next();
            // Text between the previous match and this one becomes a plain segment; adjacent
            // matches produce no empty segment.
            if (result.getRange().start > index) {
                links.add(new LinkSegment(input.substring(index, result.getRange().start), null));
            }
            String value = result.getValue();
            links.add(new LinkSegment(value, normalizeUrl(value)));
            // The range end is inclusive, so a match at 3..6 moves index to 7.
            index = result.getRange().endInclusive + 1;
        }
        // Text after the last match becomes a final plain segment.
        if (index < input.length()) {
            links.add(new LinkSegment(input.substring(index), null));
        }
    }

    public static final String normalizeUrl(String s) {
        String s1 = StringsKt.trim(s).toString();
        s1.getClass();
        String s2 = StringsKt.replace(StringsKt.replace(StringsKt.removeSurrounding(s1, "\"", "\""), "\\/", "/", false), "", "&", false);
        if (StringsKt.startsWith(s2, "", true)) {
            return "https://".concat(s2);
        }
        if (StringsKt.startsWith(s2, "", true)) {
            return "https://www.bilibili.com/video/".concat(s2);
        }
        return StringsKt.startsWith(s2, "", true) ? "https://www.bilibili.com/video/".concat(s2) : s2;
    }
}
