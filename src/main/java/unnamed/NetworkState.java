/*
 * Immutable value that holds five network flags. Its equals, hashCode and toString are built from
 * all five flags in declaration order.
 */
package unnamed;

/**
 * 网络状态数据类
 */
public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isBlocked;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming, boolean isBlocked) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
        this.isBlocked = isBlocked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any object that is not a NetworkState, null included, is unequal.
        if (!(o instanceof NetworkState)) {
            return false;
        }
        NetworkState other = (NetworkState) o;
        if (isConnected != other.isConnected) {
            return false;
        }
        if (isValidated != other.isValidated) {
            return false;
        }
        if (isMetered != other.isMetered) {
            return false;
        }
        if (isNotRoaming != other.isNotRoaming) {
            return false;
        }
        return isBlocked == other.isBlocked;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(isConnected) * 31, then folds isValidated, isMetered and
        // isNotRoaming in turn through ComposeErrors.hashBoolean with 31. The hash of isBlocked is
        // added last, without a further multiply. Both equals and hashCode read the same fields in
        // the same order.
        int hash = ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(Boolean.hashCode(isConnected) * 31, 31, isValidated), 31, isMetered), 31, isNotRoaming);
        return Boolean.hashCode(isBlocked) + hash;
    }

    @Override
    public final String toString() {
        // appendAndClose receives the last flag and the closing parenthesis, which ends the text
        // as isBlocked=<value>).
        return StringHelpers.appendAndClose(new StringBuilder("NetworkState(isConnected=").append(isConnected).append(", isValidated=").append(isValidated)
                .append(", isMetered=").append(isMetered).append(", isNotRoaming=").append(isNotRoaming).append(", isBlocked="), isBlocked, ')');
    }
}
