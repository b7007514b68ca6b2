/*
 * Wraps one immutable int code in a CodedBase subtype.
 */
package unnamed;

public final class IntCode extends CodedBase {
  public final int code;

  public IntCode(int code) {
    this.code = code;
  }
}
