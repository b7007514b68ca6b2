package unnamed;

/** A followed user's flags in the dynamic screen's user row: pinned to the front, hidden from the row. */
public final class CardHolder {
    public boolean pinned;
    public boolean hidden;
}
