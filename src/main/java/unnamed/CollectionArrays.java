package unnamed;

public final class CollectionArrays {
}
