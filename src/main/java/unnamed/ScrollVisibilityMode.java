package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * How a collapsing bar answers scrolling: it comes back when the list scrolls back
 * (SHOW_ON_REVERSE_SCROLL, the default of an unknown stored value), stays shown (ALWAYS_VISIBLE),
 * or comes back only at the top (SHOW_AT_TOP_ONLY). value is the stored form.
 */
public enum ScrollVisibilityMode {
    SHOW_ON_REVERSE_SCROLL(0),
    ALWAYS_VISIBLE(1),
    SHOW_AT_TOP_ONLY(2);

    public static final List<ScrollVisibilityMode> entries = Arrays.asList(values());

    public final int value;

    ScrollVisibilityMode(int value) {
        this.value = value;
    }
}
