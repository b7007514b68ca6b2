/*
 * Final subclass of mj4 that adds no fields or methods of its own.
 */
package unnamed;

public final class EmptyExtension extends mj4 {
}
