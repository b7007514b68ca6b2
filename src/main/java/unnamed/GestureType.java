/*
 * Four gesture modes: none, brightness, volume and seek.
 */
package unnamed;

public enum GestureType {
    None,
    Brightness,
    Volume,
    Seek
}
