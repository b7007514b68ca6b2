/*
 * Immutable triple of a crash report, its session id and an associated file, with value equality
 * over all three. The constructor rejects only a null session id. equals, hashCode and toString
 * all read every field.
 */
package unnamed;

import java.io.File;

public final class ReportWithSessionId {

  public final CrashReportData report;
  public final String sessionId;
  public final File reportFile;

  public ReportWithSessionId(CrashReportData report, String sessionId, File reportFile) {
    this.report = report;
    if (sessionId == null) {
      MediaComponentFactory.throwNullPointer("Null sessionId");
      // throw null raises a NullPointerException if the reporter call returns, so the constructor
      // can never finish with a null sessionId.
      throw null;
    }
    this.sessionId = sessionId;
    this.reportFile = reportFile;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj != this) {
      if (obj instanceof ReportWithSessionId) {
        ReportWithSessionId that = (ReportWithSessionId) obj;
        return this.report.equals(that.report)
            && this.sessionId.equals(that.sessionId)
            && this.reportFile.equals(that.reportFile);
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step XORs in a field hash and multiplies by 1000003, so the field order changes the
    // result.
    return (((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003
        ^ this.reportFile.hashCode();
  }

  @Override
  public String toString() {
    return "CrashlyticsReportWithSessionId{report="
        + this.report
        + ", sessionId="
        + this.sessionId
        + ", reportFile="
        + this.reportFile
        + "}";
  }
}
