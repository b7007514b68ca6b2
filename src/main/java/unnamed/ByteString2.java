/*
 * Declares a contract for a byte sequence. It covers indexed and single-byte access, bulk copies
 * between arrays, streams and other instances, slicing and copying, and queries for length,
 * capacity, read-only and immutable status. No behavior is defined here.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface ByteString2 extends Cloneable {
    void reset();

    int length();

    int put(int index, ByteString2 source);

    int capacity();

    int readInto(int index, int offset, int count, byte[] target);

    void writeTo(OutputStream out);

    ByteString2 slice(int start, int end);

    boolean isReadOnly();

    byte byteAt(int index);

    boolean contentEquals(ByteString2 other);

    int writeFrom(int index, int offset, int count, byte[] source);

    boolean isImmutable();

    ByteString2 copy();

    void clear();

    byte get();

    byte[] toArray();

    void setByte(int index, byte value);

    int readFrom(InputStream in, int max) throws IOException;
}
