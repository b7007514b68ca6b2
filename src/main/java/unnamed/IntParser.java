package unnamed;

import kotlin.text.StringsKt;

/**
 * Number parsing and string tests of kotlin.text in the form the code calls them; a radix, when
 * given, comes first: toIntOrNull(16, "ff") is 255.
 */
public final class IntParser {
    private IntParser() {
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static Integer toIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Long parseLongOrNull(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Whether text holds prefix at offset.
     */
    public static boolean regionStartsWith(boolean ignoreCase, int offset, String text, String prefix) {
        return StringsKt.startsWith(text, prefix, offset, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static boolean sameScheme(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /**
     * Swaps a leading oldPrefix for newPrefix; other text is returned as it is.
     */
    public static String replacePrefix(String text, String oldPrefix, String newPrefix) {
        return text.startsWith(oldPrefix) ? newPrefix + text.substring(oldPrefix.length()) : text;
    }

    public static String formatBytes(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    public static String bytesToString(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }
}
