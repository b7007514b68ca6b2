package unnamed;

import kotlin.text.StringsKt;

/**
 * The null-safe emptiness checks of kotlin.text (isNullOrBlank, isNullOrEmpty), which are inline in
 * Kotlin and so have no method that Java can call.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrBlank(String text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
