/*
 * Computes the next retry deadline. It doubles a configured base backoff once for each attempt
 * after the first, caps it at a configured maximum, and adds it to the current wall-clock time.
 */
package unnamed;

public final class RetryTimer {
    public final ComponentConfig config;
    public int attempt = 1;
    public long nextRetryTime;

    public RetryTimer(ComponentConfig config) {
        this.config = config;
        this.nextRetryTime = computeRetryTime();
    }

    public final long computeRetryTime() {
        ComponentConfig config = this.config;
        Checks.checkNotNull(config);
        long baseBackoffMs = (Long) ConfigFlags.RETRY_BACKOFF_BASE_MS.get(null);
        long maxBackoffMs = (Long) ConfigFlags.RETRY_BACKOFF_MAX_MS.get(null);
        // double the delay for each further attempt until it reaches the cap
        for (int i = 1; i < this.attempt; i++) {
            baseBackoffMs += baseBackoffMs;
            if (baseBackoffMs >= maxBackoffMs) {
                break;
            }
        }
        this.config.getClock().getClass();
        // Example with base 1000 and max 5000 at attempt 4: the delay goes 2000, 4000, then 8000
        // breaks the loop, and min caps the result at now + 5000.
        return System.currentTimeMillis() + Math.min(baseBackoffMs, maxBackoffMs);
    }
}
