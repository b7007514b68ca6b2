/*
 * Precompiled Pattern created once at class load so callers can reuse it.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class EmptyPatternHolder {
    public static final Pattern EMPTY_PATTERN = Pattern.compile("");
}
