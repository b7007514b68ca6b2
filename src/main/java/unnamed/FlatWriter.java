/*
 * Writes values tagged with an int index, and supports flush and close through Closeable.
 */
package unnamed;

import java.io.Closeable;

public interface FlatWriter extends Closeable {
   void writeString(int index, String value);

   void writeDouble(double value, int index);

   void writeLong(int index, long value);

   void writeBytes(int index, byte[] value);

   void writeInt(int index);

   void flush();
}
