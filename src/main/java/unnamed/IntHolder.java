package unnamed;

/** A mutable int that a lambda or a suspended call reads and writes after it was captured. */
public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
