/*
 * Marks a BytePayload type and adds no members of its own.
 */
package unnamed;

public interface LocalRequestSpec extends BytePayload {
}
