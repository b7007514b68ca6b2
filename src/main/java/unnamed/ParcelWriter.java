package unnamed;

public final class ParcelWriter {
    private ParcelWriter() {
    }
}
