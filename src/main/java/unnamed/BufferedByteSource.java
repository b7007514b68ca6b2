/*
 * Declares a buffered byte source that is also an NIO ReadableByteChannel, with Buffer2 as its
 * exposed backing buffer. Callers can look ahead with request, require and peek, and search with
 * the indexOf family, rangeEquals and select. They can also read typed numbers, strings, byte
 * arrays or byte blocks.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends ByteSource, ReadableByteChannel {
    Buffer2 buffer();

    boolean exhausted();

    Buffer2 getBuffer();

    InputStream inputStream();

    long indexOf(ByteBlock byteBlock);

    long indexOfBytes(ByteBlock byteBlock);

    long indexOfFrom(long j, ByteBlock byteBlock);

    PeekSource peek();

    byte readByte();

    /**
     * EOFException is declared only on readFully, readInto, readByteArray, require,
     * readDecimalLong and readHexLong, so implementations of the other methods cannot throw it as
     * a checked exception.
     */
    void readFully(byte[] bArr) throws EOFException;

    int readInt();

    long readLong();

    long readAll(xw0 sink);

    void readInto(Buffer2 buffer2, long j) throws EOFException;

    short readShort();

    ByteBlock readByteString(long j);

    byte[] readByteArray() throws EOFException;

    String readString(Charset charset);

    String readUtf8(long j);

    String readUtf8Line();

    boolean rangeEquals(long j, ByteBlock byteBlock);

    boolean request(long j);

    void require(long j) throws EOFException;

    int select(SelectOptions options);

    void skip(long j);

    ByteBlock snapshot();

    long readDecimalLong() throws EOFException;

    long readHexLong() throws EOFException;
}
