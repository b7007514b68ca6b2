package unnamed;

import java.util.List;

/**
 * Whether a setting follows the UI preset or is forced on or off; [value] is the stored form.
 * Only ALWAYS_OFF turns the setting off; a missing value with a legacy flag of false reads as it.
 */
public enum FollowMode {
    FOLLOW_PRESET(0),
    ALWAYS_ON(1),
    ALWAYS_OFF(2);

    public static final List<FollowMode> entryList = List.of(values());

    public final int value;

    FollowMode(int value) {
        this.value = value;
    }
}
