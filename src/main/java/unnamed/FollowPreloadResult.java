/*
 * Immutable pair of a count and a success flag, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class FollowPreloadResult {
    public final int total;
    public final boolean requestSucceeded;

    public FollowPreloadResult(int total, boolean requestSucceeded) {
        this.total = total;
        this.requestSucceeded = requestSucceeded;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because the class is final, only another FollowPreloadResult can compare equal.
        if (!(o instanceof FollowPreloadResult)) {
            return false;
        }
        FollowPreloadResult other = (FollowPreloadResult) o;
        if (total != other.total) {
            return false;
        }
        return requestSucceeded == other.requestSucceeded;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields. For example, total 3 with true gives 3 * 31 + 1231 = 1324, since
        // Boolean.hashCode(true) is 1231.
        int result = Integer.hashCode(total) * 31;
        return Boolean.hashCode(requestSucceeded) + result;
    }

    @Override
    public final String toString() {
        return "FollowPreloadResult(total=" + total + ", requestSucceeded=" + requestSucceeded + ")";
    }
}
