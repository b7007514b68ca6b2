package unnamed;

/** A new, empty list for the items filtered out of a given list. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static java.util.ArrayList newListFor(java.util.List list) {
        return new java.util.ArrayList();
    }
}
