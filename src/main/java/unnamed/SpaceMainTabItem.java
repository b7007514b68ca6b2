/*
 * Value pair of a tab and its title, with equality, hashing and toString over both.
 */
package unnamed;

public final class SpaceMainTabItem {
    public final HomeTab tab;
    public final String title;

    public SpaceMainTabItem(HomeTab tab, String title) {
        this.tab = tab;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SpaceMainTabItem)) {
            return false;
        } else {
            SpaceMainTabItem item = (SpaceMainTabItem) other;
            // Tabs are compared by reference and titles with String.equals; a null title on this
            // side throws.
            if (this.tab != item.tab) {
                return false;
            } else if (!this.title.equals(item.title)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int tabHash = this.tab.hashCode();
        int result = tabHash * 31;
        int titleHash = this.title.hashCode();
        // Example: a tab hash of 2 and a title hash of 3 give 2 * 31 + 3 = 65.
        return result + titleHash;
    }

    @Override
    public final String toString() {
        return "SpaceMainTabItem(tab=" + this.tab + ", title=" + this.title + ")";
    }
}
