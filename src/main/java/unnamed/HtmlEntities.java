/*
 * Decodes HTML character references in text. decodeEntities returns the input unchanged when it is
 * empty or contains no '&', skipping the regex. Otherwise it replaces every ENTITY_REGEX match
 * through a callback. ENTITIES maps six names to their characters, and codePointToString turns a
 * numeric code point into text.
 */
package unnamed;

import java.util.Map;

public abstract class HtmlEntities {
    public static final Map ENTITIES = MapUtils.mapOf(new ValuePair("amp", "&"), new ValuePair("lt", "<"), new ValuePair("gt", ">"), new ValuePair("quot", "\""), new ValuePair("apos", "'"), new ValuePair("nbsp", " "));
    /**
     * Matches decimal, hex or named references. The semicolon is optional, so "&amp" without one
     * also matches.
     */
    public static final RegexMatcher ENTITY_REGEX = new RegexMatcher("&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z][a-zA-Z0-9]*);?");

    public static final String codePointToString(int i) {
        String str;
        // Code points up to 65535 become a single char; larger ones become a surrogate pair
        // through Character.toChars, so 0x1F600 gives a two-char string. A negative value reports
        // an error and returns null.
        if (i <= 65535) {
            if (i < 0 || i >= 65536) {
                ErrorReporter.report(ComposeErrors.withPrefix(i, "Invalid Char code: "));
                str = null;
            } else {
                str = String.valueOf((char) i);
            }
        } else {
            char[] chars = Character.toChars(i);
            chars.getClass();
            str = new String(chars);
        }
        return str;
    }

    public static final String decodeEntities(String str) {
        str.getClass();
        if (str.length() == 0 || !TextHelpers.containsChar(str, '&')) {
            return str;
        }
        FunctionDispatcher functionDispatcher = new FunctionDispatcher(8);
        return ENTITY_REGEX.replaceAll(str, functionDispatcher);
    }
}
