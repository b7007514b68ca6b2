/*
 * Value object wrapping a non-null session id, with equality, hash and string form all derived
 * from that id alone.
 */
package unnamed;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        // getClass() forces a NullPointerException on a null id at construction, which lets
        // hashCode call sessionId.hashCode() without a guard.
        sessionId.getClass();
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionDetails)) {
            return false;
        }
        SessionDetails details = (SessionDetails) o;
        // Two instances are equal exactly when their id strings are equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(sessionId, details.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return ProtoListCopier.appendAndFinish(new StringBuilder("SessionDetails(sessionId="), sessionId, ')');
    }
}
