package unnamed;

import android.util.Log;

/** Shared pieces: a hashCode step for long (and Color) fields, and an error message with its stack trace. */
public final class SpacingHelper {
    private SpacingHelper() {
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String buildErrorMessage(Throwable error, Throwable cause, String prefix, String tag, String message) {
        return prefix + Log.getStackTraceString(cause);
    }
}
