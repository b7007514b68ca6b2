/*
 * Class loading fixes NONE at zero and compiles an empty regex once.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class EmptyRegex {
    public static final int NONE;

    static {
        NONE = 0;
        Pattern.compile("");
    }
}
