/*
 * Wraps a FeedCategory as a home-tab entry whose id is the category's enum name. Equality and
 * hashing depend only on that category, so two items for the same category compare equal.
 */
package unnamed;

import java.util.List;

public final class CategoryItem implements HomeTabContent {
    public final String id;
    public final FeedCategory category;

    public final FeedCategory getCategory() {
        return this.category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryItem)) {
            return false;
        }
        // Categories are compared by reference, which suits enum constants; the id is left out
        // because it is derived from the category.
        return this.category == ((CategoryItem) obj).category;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        return this.category.hashCode();
    }

    @Override
    public final String toString() {
        return "Category(category=" + this.category + ")";
    }

    public CategoryItem(FeedCategory feedCategory) {
        this.category = feedCategory;
        List list = HomeTabResolver.TABS;
        this.id = feedCategory.name();
    }
}
