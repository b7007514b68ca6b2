/*
 * Long-typed preference entry: it parses stored text with Long.parseLong, keeps the current value
 * in a volatile field and supplies a fixed default.
 */
package unnamed;

public final class LongPreferenceEntry extends PreferenceEntry {

  /**
   * Volatile so a value written by setValue on one thread is seen by getValue on others; it is 0
   * until setValue runs, not defaultValue.
   */
  public volatile long cachedValue;

  public final long defaultValue;

  public LongPreferenceEntry(String key, PreferenceOperations operations, long defaultValue) {
    super(key, operations);
    this.defaultValue = defaultValue;
  }

  @Override
  public final Object box(Object value) {
    return (Long) value;
  }

  @Override
  public final Object getDefault() {
    return this.defaultValue;
  }

  @Override
  public final Object getValue() {
    return this.cachedValue;
  }

  @Override
  public final Object parse(String value) {
    // Non-numeric or out-of-range text throws NumberFormatException.
    return Long.parseLong(value);
  }

  @Override
  public final void setValue(Object value) {
    // A non-Long argument throws ClassCastException, and null throws NullPointerException on
    // unboxing.
    this.cachedValue = ((Long) value).longValue();
  }
}
