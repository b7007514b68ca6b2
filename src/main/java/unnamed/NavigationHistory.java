/*
 * Snapshot of a navigation stack made of past entries, an optional current entry and future
 * entries, plus the index of the current one. getMergedHistory joins them in order once and caches
 * the result in mergedCache. equals, hashCode and toString all go through that merged result plus
 * currentIndex. For example, past [A] with current B and past [A, B] with no current, both at
 * index 1, are equal.
 */
package unnamed;

import java.util.List;

public final class NavigationHistory {
    public final BackCallbackBase current;
    public final int currentIndex;
    public final List future;
    public final List past;
    /**
     * Stays null until the first getMergedHistory call. After that it is reused, so later changes
     * to past or future would not show in the merged result.
     */
    public MutableStringSet mergedCache;

    public NavigationHistory(BackCallbackBase current, List past, List future, int currentIndex) {
        this.current = current;
        this.past = past;
        this.future = future;
        this.currentIndex = currentIndex;
    }

    // Lazily builds past + current + future as one immutable list.
    public final List getMergedHistory() {
        if (this.mergedCache == null) {
            MutableStringSet mutableSet = ArrayUtils.newMutableStringSet();
            mutableSet.addAll(this.past);
            BackCallbackBase current = this.current;
            // A null current is left out entirely rather than added as a null element.
            if (current != null) {
                mutableSet.add(current);
            }
            mutableSet.addAll(this.future);
            this.mergedCache = ArrayUtils.toUnmodifiable(mutableSet);
        }
        MutableStringSet unmodifiable = this.mergedCache;
        return unmodifiable;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            // Requires the exact class, not just instanceof, before comparing currentIndex and the
            // merged entries.
            if (other != null && NavigationHistory.class == ((Object) other.getClass())) {
                NavigationHistory navigationHistory = (NavigationHistory) other;
                return this.currentIndex == navigationHistory.currentIndex && getMergedHistory().equals(navigationHistory.getMergedHistory());
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the merged entries' hash with currentIndex times 31. For example, index 2 adds
        // 62, which keeps hashCode consistent with equals.
        return getMergedHistory().hashCode() + (this.currentIndex * 31);
    }

    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + getMergedHistory() + ")";
    }

    public NavigationHistory() {
        // No current entry and index -1. Both lists are empty.
        this(null, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), -1);
    }
}
