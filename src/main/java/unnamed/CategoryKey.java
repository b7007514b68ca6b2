/*
 * Immutable map key that pairs a string with a category, which the constructor always sets to
 * DefaultTag.DEFAULT.
 */
package unnamed;

public final class CategoryKey {
    public final DefaultTag category;
    public final String key;

    public CategoryKey(String key) {
        this.category = DefaultTag.DEFAULT;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CategoryKey) {
            CategoryKey other = (CategoryKey) obj;
            if (this.category.equals(other.category) && this.key.equals(other.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields that equals compares, so equal keys hash alike; a null key
        // throws here and in equals.
        return this.key.hashCode() ^ this.category.hashCode();
    }
}
