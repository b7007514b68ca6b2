/*
 * Pairs one page of history entries with the cursor returned alongside it; equality and hashing
 * use both.
 */
package unnamed;

import com.android.purebilibili.data.model.response.HistoryCursor;

import java.util.List;

public final /* data */ class HistoryResult {
    /**
     * May be null; equals uses a null-safe comparison, and hashCode counts a null cursor as 0.
     */
    public final HistoryCursor cursor;
    /**
     * Must be non-null, because equals and hashCode call its methods directly.
     */
    public final List list;

    public HistoryResult(List list, HistoryCursor cursor) {
        this.list = list;
        this.cursor = cursor;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HistoryResult)) {
                return false;
            }
            HistoryResult historyResult = (HistoryResult) other;
            if (!this.list.equals(historyResult.list) || !kotlin.jvm.internal.Intrinsics.areEqual(this.cursor, historyResult.cursor)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Example: a list hashing to 5 with a null cursor gives 5 * 31 + 0 = 155.
        int hashCode = this.list.hashCode() * 31;
        HistoryCursor historyCursor = this.cursor;
        return hashCode + (historyCursor == null ? 0 : historyCursor.hashCode());
    }

    public final String toString() {
        return "HistoryResult(list=" + this.list + ", cursor=" + this.cursor + ")";
    }
}
