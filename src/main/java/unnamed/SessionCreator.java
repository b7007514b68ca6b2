/*
 * Builds the next SessionRecord from the previous one, or from null for the first session. The new
 * record gets a fresh lowercased id derived from a random UUID string and the first id carried
 * over. It also gets the previous index plus one (0 when there is none) and the timestamp from
 * ClockSource.now().
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;

public final class SessionCreator {
    public final ClockSource clock;
    public final SettingsStore sessionIds;

    public SessionCreator(ClockSource clockSource, SettingsStore settingsStore) {
        this.clock = clockSource;
        this.sessionIds = settingsStore;
    }

    public final SessionRecord createSession(SessionRecord sessionRecord) {
        UUID randomUUID = UUID.randomUUID();
        String uuid = randomUUID.toString();
        String sessionId = JvmStringHelpers.replace(uuid, "-", "").toLowerCase(Locale.ROOT);
        String firstSessionId;
        // A previous record whose firstSessionId is null restarts the chain at the new id, while
        // its index still increments, for example from 4 to 5.
        if (sessionRecord == null || (firstSessionId = sessionRecord.firstSessionId) == null) {
            firstSessionId = sessionId;
        }
        return new SessionRecord(sessionId, firstSessionId, sessionRecord != null ? sessionRecord.sessionIndex + 1 : 0, ClockSource.now().timestamp);
    }
}
