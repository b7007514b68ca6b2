/*
 * Base for descriptions of log call sites; subclasses supply the class, method, line and file
 * name, and toString joins them, for example LogSite{ class=A, method=run, line=12, file=A.java }.
 */
package unnamed;

public abstract class LogSite implements LogSiteProvider {
  public static final NullLogSite NULL_SITE = new NullLogSite();

  /**
   * Returns null by default, which keeps filePath out of toString; a subclass may override it.
   */
  public String filePath() {
    return null;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("LogSite{ class=");
    sb.append(className());
    sb.append(", method=");
    sb.append(methodName());
    sb.append(", line=");
    sb.append(lineNumber());
    // file and filePath are each left out of the string when they are null.
    if (fileName() != null) {
      sb.append(", file=");
      sb.append(fileName());
    }
    if (filePath() != null) {
      sb.append(", filePath=");
      sb.append(filePath());
    }
    sb.append(" }");
    return sb.toString();
  }

  public abstract String className();

  public abstract String methodName();

  public abstract int lineNumber();

  public abstract String fileName();
}
