/*
 * Enum of three constants with ordinals UNKNOWN 0, API 1 and PLAYER 2.
 */
package unnamed;

public enum SourceType {
    UNKNOWN,
    API,
    PLAYER;

    SourceType() {
    }
}
