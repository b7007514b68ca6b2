package unnamed;

import java.util.regex.Pattern;

/**
 * Pattern flags as the Kotlin regex wrapper uses them: case-insensitive matching is always
 * Unicode-aware.
 */
public final class RegexFlags {
    private RegexFlags() {
    }

    public static int normalize(int flags) {
        return (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags;
    }
}
