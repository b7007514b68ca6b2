/*
 * Callback that writes one value with a context, possibly throwing IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {
  void write(Object value, Object context) throws IOException;
}
