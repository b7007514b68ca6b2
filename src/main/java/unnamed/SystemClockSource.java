package unnamed;

import kotlin.time.TimeSource;

import android.os.SystemClock;

public abstract class SystemClockSource {
    /**
     * Chosen once at class load. ElapsedClock(0) is the nanosecond clock and ElapsedClock(1) the
     * millisecond one.
     */
    public static final TimeSource clock;

    // Falls back to the millisecond clock where the nanosecond one is unavailable.
    static {
        ElapsedClock clock2;
        try {
            // Result discarded; only whether the call throws matters.
            SystemClock.elapsedRealtimeNanos();
            clock2 = new ElapsedClock(0);
        } catch (Throwable th) {
            SystemClock.elapsedRealtime();
            clock2 = new ElapsedClock(1);
        }
        clock = clock2;
    }
}
