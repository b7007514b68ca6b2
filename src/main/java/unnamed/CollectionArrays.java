package unnamed;

public final class CollectionArrays {
    private CollectionArrays() {
    }
}
