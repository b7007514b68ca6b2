/*
 * Four ordered states; ENTRIES caches their list built from values().
 */
package unnamed;

public enum AnchorState {
    IDLE,
    OPENING,
    HELD,
    RETURNING;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
