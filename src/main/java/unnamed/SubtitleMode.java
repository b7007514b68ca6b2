/*
 * Subtitle display choices: none, either track alone, or both together.
 */
package unnamed;

public enum SubtitleMode {
    OFF,
    PRIMARY_ONLY,
    SECONDARY_ONLY,
    BILINGUAL
}
