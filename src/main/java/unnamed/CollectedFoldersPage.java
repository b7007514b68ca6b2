/*
 * Value object for one page of collected folders: the folder list plus whether more pages follow,
 * with equality, hash and text form built from both fields.
 */
package unnamed;

import java.util.List;

public final class CollectedFoldersPage {
    public final boolean hasMore;
    public final List folders;

    public CollectedFoldersPage(List folders, boolean hasMore) {
        this.folders = folders;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectedFoldersPage)) {
            return false;
        }
        CollectedFoldersPage collectedFoldersPage = (CollectedFoldersPage) other;
        // Folders compare with List.equals, so two pages match when their lists hold equal
        // elements in the same order and hasMore agrees.
        return this.folders.equals(collectedFoldersPage.folders) && this.hasMore == collectedFoldersPage.hasMore;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasMore) + (this.folders.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ListenVideoCollectedFoldersPage(folders=" + this.folders + ", hasMore=" + this.hasMore + ")";
    }
}
