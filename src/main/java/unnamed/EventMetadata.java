/*
 * Value object for an event's session id, timestamp and extra custom keys, with equality over all
 * three fields.
 */
package unnamed;

import java.util.Map;

public final class EventMetadata {
    public final Map additionalCustomKeys;
    public final String sessionId;
    public final long timestamp;

    public EventMetadata(String sessionId, long timestamp, Map additionalCustomKeys) {
        // Fails at once with NullPointerException if the map is null, so equals and hashCode never
        // see a null map.
        additionalCustomKeys.getClass();
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.additionalCustomKeys = additionalCustomKeys;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventMetadata)) {
            return false;
        }
        EventMetadata eventMetadata = (EventMetadata) obj;
        // equals and hashCode call methods on sessionId directly, so sessionId must not be null
        // when they run.
        return this.sessionId.equals(eventMetadata.sessionId) && this.timestamp == eventMetadata.timestamp && kotlin.jvm.internal.Intrinsics.areEqual(this.additionalCustomKeys, eventMetadata.additionalCustomKeys);
    }

    public final int hashCode() {
        // Starts with sessionId's hash times 31 and folds in the timestamp with multiplier 31; the
        // map's hash is added after that.
        int sessionTimestampHash = GeneralHelpers.combineHashLong(this.sessionId.hashCode() * 31, 31, this.timestamp);
        return this.additionalCustomKeys.hashCode() + sessionTimestampHash;
    }

    public final String toString() {
        return "EventMetadata(sessionId=" + this.sessionId + ", timestamp=" + this.timestamp + ", additionalCustomKeys=" + this.additionalCustomKeys + ")";
    }
}
