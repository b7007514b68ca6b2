/*
 * Immutable UI state for a story list: the items, a loading flag, an optional error message and
 * the current index. copy builds a new state in which each argument whose bit is set in mask is
 * replaced by the old state's value. Equality, hashing and toString cover all four fields.
 */
package unnamed;

import java.util.List;

public final class StoryUiState {

    public final List<com.android.purebilibili.data.model.response.StoryItem> items;

    public final boolean isLoading;

    public final String error;

    public final int currentIndex;

    /**
     * Parameter order is items, error, isLoading, currentIndex, which differs from copy's items,
     * isLoading, error, currentIndex, so a positional mix-up swaps nothing silently only because
     * the types differ.
     */
    public StoryUiState(List<com.android.purebilibili.data.model.response.StoryItem> items, String error, boolean isLoading, int currentIndex) {

        // items must be non-null, since getClass throws NullPointerException otherwise; error may
        // be null.
        items.getClass();

        this.items = items;

        this.isLoading = isLoading;

        this.error = error;

        this.currentIndex = currentIndex;
    }

    /**
     * Mask bits: 1 is items, 2 is isLoading, 4 is error, 8 is currentIndex. Example: mask 10 (2 |
     * 8) keeps isLoading and currentIndex from state and takes items and error from the arguments.
     */
    public static StoryUiState copy(StoryUiState state, List items, boolean isLoading, String error, int currentIndex, int mask) {

        if ((mask & 1) != 0) {

            items = state.items;
        }

        if ((mask & 2) != 0) {

            isLoading = state.isLoading;
        }

        if ((mask & 4) != 0) {

            error = state.error;
        }

        if ((mask & 8) != 0) {

            currentIndex = state.currentIndex;
        }

        state.getClass();

        // This checks the final items, so a null items argument with bit 1 clear throws
        // NullPointerException.
        items.getClass();

        return new StoryUiState(items, error, isLoading, currentIndex);
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }

        if (!(obj instanceof StoryUiState)) {

            return false;
        }

        StoryUiState that = (StoryUiState) obj;

        // Intrinsics.areEqual is null-safe, so two states with null errors compare equal here.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, that.items)) {

            return false;
        }

        if (this.isLoading != that.isLoading) {

            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, that.error)) {

            return false;
        }

        if (this.currentIndex != that.currentIndex) {

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        int hash = this.items.hashCode() * 31;

        hash = ComposeErrors.hashBoolean(hash, 31, this.isLoading);

        String error = this.error;

        // A null error contributes 0 before the multiply by 31, so null and an empty-hash string
        // add the same amount.
        hash = (hash + (error == null ? 0 : error.hashCode())) * 31;

        // currentIndex's hash is added last, without a further multiply.
        return Integer.hashCode(this.currentIndex) + hash;
    }

    @Override
    public final String toString() {

        List items = this.items;

        boolean isLoading = this.isLoading;

        String error = this.error;

        int currentIndex = this.currentIndex;

        StringBuilder builder = new StringBuilder("StoryUiState(items=");

        builder.append(items);

        builder.append(", isLoading=");

        builder.append(isLoading);

        builder.append(", error=");

        builder.append(error);

        builder.append(", currentIndex=");

        builder.append(currentIndex);

        builder.append(")");

        return builder.toString();
    }
}
