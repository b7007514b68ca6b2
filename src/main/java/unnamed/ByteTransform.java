/*
 * Declares a transform that takes two ints and a byte array and returns a byte array.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(int i, int i2, byte[] bArr);
}
