/*
 * Fixed layout settings for the sub-reply detail view, with no fields of its own. Every instance
 * is equal to every other.
 */
package unnamed;

public final class SubReplyLayoutPolicy {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubReplyLayoutPolicy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the constants 16, 0 and false shown in toString, so the hash is the same for every
        // instance.
        int hash = HashCombiner.hashInt(0, Integer.hashCode(16) * 31, 31);
        return Boolean.hashCode(false) + hash;
    }

    @Override
    public final String toString() {
        return "SubReplyDetailLayoutPolicy(listBottomPaddingDp=16, footerTopPaddingDp=0, overlayRootCommentEntry=false)";
    }
}
