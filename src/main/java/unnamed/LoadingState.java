/*
 * A single shared loading UI state with a fixed message. equals compares only the message,
 * hashCode mixes the message hash with constant terms, and toString reports a fixed retryAttempt
 * of 0 and maxAttempts of 4.
 */
package unnamed;

public final class LoadingState extends UiState {
    public static final LoadingState INSTANCE = new LoadingState();
    public final String message;

    public LoadingState() {
        this.message = "加载中...";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LoadingState) && this.message.equals(((LoadingState) obj).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode() + GeneralHelpers.combineHashInt(4, Integer.hashCode(0) * 31, 31);
    }

    @Override
    public final String toString() {
        return GeneralHelpers.concatThreeStrings("Loading(retryAttempt=0, maxAttempts=4, message=", this.message, ")");
    }
}
