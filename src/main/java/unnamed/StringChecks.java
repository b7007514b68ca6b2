package unnamed;

/** Text check the cards use: the text itself when it has a non-blank character, else null. */
public final class StringChecks {
    private StringChecks() {
    }

    public static String nonBlankOrNull(String text) {
        if (text == null || kotlin.text.StringsKt.isBlank(text)) {
            return null;
        }
        return text;
    }
}
