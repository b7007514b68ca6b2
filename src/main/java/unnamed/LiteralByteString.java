/*
 * Holds the given byte array by reference; getClass() rejects a null array first.
 */
package unnamed;

import java.io.Serializable;

public final class LiteralByteString extends ByteString3 implements Serializable {
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        super(0);
        bytes.getClass();
        this.bytes=bytes;
    }
}
