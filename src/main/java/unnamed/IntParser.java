package unnamed;

/**
 * A string helper of the decompiled code that kotlin.text has no function for (its number parsing and
 * string tests are called as kotlin.text.StringsKt's own functions).
 */
public final class IntParser {
    private IntParser() {
    }

    /**
     * Swaps a leading oldPrefix for newPrefix; other text is returned as it is.
     */
    public static String replacePrefix(String text, String oldPrefix, String newPrefix) {
        return text.startsWith(oldPrefix) ? newPrefix + text.substring(oldPrefix.length()) : text;
    }
}
