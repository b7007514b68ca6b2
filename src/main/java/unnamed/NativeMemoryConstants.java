package unnamed;

import libcore.io.Memory;

/**
 * ZERO is always 0. Reading it runs the static initializer and its class check.
 */
public abstract class NativeMemoryConstants {
  public static final int ZERO;

  static {
    ZERO = 0;
    // Referencing the class makes initialization fail where it is unavailable.
    Class<Memory> memoryClass = Memory.class;
  }
}
