/*
 * Sends messages to android.util.Log, dropping those below a minimum level, and offers a lazily
 * created shared default at level 3. The debug, info, warning and error methods compare minLevel
 * with the Log priorities 3 to 6, while isLevelEnabled and the verbose and trace checks read the
 * same value as a bit mask.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class WorkLogger implements Logger3 {
    public static volatile WorkLogger instance;
    public static final Object lock = new Object();
    public final int minLevel;

    public WorkLogger(WorkConfiguration configuration) {
        this.minLevel = configuration.loggingLevel;
    }

    WorkLogger(int i) {
        this.minLevel = i;
    }

    /**
     * Creates the default under lock on first call, so concurrent first callers all get one
     * instance.
     */
    public static WorkLogger getInstance() {
        WorkLogger logger;
        synchronized (lock) {
            if (instance == null) {
                instance = new WorkLogger(3);
            }
            logger = instance;
        }
        return logger;
    }

    public static String createTag(String str) {
        // Capacity 23 fits "WM-" plus at most 20 characters: a 25-character name keeps its first
        // 20, giving a 23-character tag.
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (str.length() >= 20) {
            sb.append(str.substring(0, 20));
        } else {
            sb.append(str);
        }
        return sb.toString();
    }

    public void debug(String str, String str2) {
        if (this.minLevel <= 3) {
            Log.d(str, str2);
        }
    }

    public void error(String str, String str2) {
        if (this.minLevel <= 6) {
            Log.e(str, str2);
        }
    }

    public void errorWithCause(String str, String str2, Throwable th) {
        if (this.minLevel <= 6) {
            Log.e(str, str2, th);
        }
    }

    @Override
    public int getStatusFlags(Context context, String str, boolean z) {
        return 0;
    }

    @Override
    public int getLogLevel(Context context, String str) {
        return this.minLevel;
    }

    public void info(String str, String str2) {
        if (this.minLevel <= 4) {
            Log.i(str, str2);
        }
    }

    public boolean isLevelEnabled(int level) {
        // True only when every bit of level is set in minLevel: minLevel 3 enables levels 1 and 2
        // but not 4.
        return (minLevel & level) == level;
    }

    public boolean isVerboseLogging() {
        // Reduces to bit 64 set, or bit 32 set with bit 128 clear.
        return isLevelEnabled(32) && !isLevelEnabled(64) && !isLevelEnabled(128) || isLevelEnabled(64);
    }

    public boolean isTraceEnabled() {
        return isVerboseLogging() || isLevelEnabled(128);
    }

    public void warning(String str, String str2) {
        if (this.minLevel <= 5) {
            Log.w(str, str2);
        }
    }
}
