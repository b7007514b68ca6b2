/*
 * Contract for a positioned data source that is read and written in ByteString2 units; seekTo and
 * skip are the two operations that declare SourceException, so callers must handle it there.
 */
package unnamed;

public interface ChunkSource {
    void close();

    int compare(ByteString2 first, ByteString2 second);

    void flush();

    Object getHandle();

    String getName();

    int getPosition();

    int getSize();

    String getType();

    boolean hasMore();

    boolean isEmpty();

    boolean isOpen();

    boolean isReady();

    int read(ByteString2 target);

    void reset();

    void rewind();

    boolean seekTo(long position) throws SourceException;

    void setLimit(int limit);

    boolean skip(long count) throws SourceException;

    int write(ByteString2 source);
}
