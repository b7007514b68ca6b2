/*
 * Unchecked exception that carries a message together with its underlying cause.
 */
package unnamed;

public final class ProcessingException extends RuntimeException {
  public ProcessingException(String message, Throwable cause) {
    super(message, cause);
  }
}
