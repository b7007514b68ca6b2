/*
 * Value pairing session data with application info for an event whose type is always
 * SESSION_START. The type is not stored in a field but appears in hashCode and toString.
 */
package unnamed;

public final class SessionEvent {
  public final SessionData sessionData;
  public final ApplicationInfo applicationInfo;

  public SessionEvent(SessionData sessionData, ApplicationInfo applicationInfo) {
    this.sessionData = sessionData;
    this.applicationInfo = applicationInfo;
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SessionEvent)) {
      return false;
    }
    SessionEvent sessionEvent = (SessionEvent) obj;
    return this.sessionData.equals(sessionEvent.sessionData) && this.applicationInfo.equals(sessionEvent.applicationInfo);
  }

  @Override // java.lang.Object
  public final int hashCode() {
    // The constant type's hash seeds the sum and is the same for every instance within a process,
    // so hashCode still agrees with equals; as an enum identity hash it can change between runs.
    return this.applicationInfo.hashCode() + ((this.sessionData.hashCode() + (SessionEventType.SESSION_START.hashCode() * 31)) * 31);
  }

  @Override // java.lang.Object
  public final String toString() {
    return "SessionEvent(eventType=" + SessionEventType.SESSION_START + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ")";
  }
}
