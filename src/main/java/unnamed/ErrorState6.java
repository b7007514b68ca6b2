/*
 * Error state that carries one message and equals another ErrorState6 when the two messages are
 * equal.
 */
package unnamed;

public final class ErrorState6 extends ErrorStateBase {
  public final String message;

  /**
   * message must not be null, because equals and hashCode call its methods directly.
   */
  public ErrorState6(String message) {
    this.message = message;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ErrorState6) {
        ErrorState6 that = (ErrorState6) o;
        if (message.equals(that.message)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return message.hashCode();
  }

  @Override
  public final String toString() {
    return GeneralHelpers.concatThreeStrings("Error(message=", this.message, ")");
  }
}
