/*
 * Three-valued content kind: NONE, DYNAMIC or VIDEO, with ordinals 0, 1 and 2.
 */
package unnamed;

public enum ContentType2 {
    NONE,
    DYNAMIC,
    VIDEO
}
