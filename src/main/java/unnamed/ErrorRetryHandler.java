/*
 * Handles only status codes 3, 4 and 5: it forwards the event's payload to the consumer and
 * reports the event as handled. Other codes return false. shouldRetry returns false for every
 * exception.
 */
package unnamed;

public final class ErrorRetryHandler implements RetryHandler {
    public final ResultCallback5 consumer;

    public ErrorRetryHandler(ResultCallback5 resultCallback5) {
        this.consumer = resultCallback5;
    }

    @Override
    public final boolean handleStatus(StatusEvent statusEvent) {
        int i = statusEvent.code;
        if (i != 3 && i != 4 && i != 5) {
            return false;
        }
        this.consumer.onResult(statusEvent.payload);
        return true;
    }

    @Override
    public final boolean shouldRetry(Exception exc) {
        return false;
    }
}
