/*
 * Two constants with no fields; FULLSCREEN_PREVIEW has ordinal 0.
 */
package unnamed;

public enum PreviewMode {
    FULLSCREEN_PREVIEW,
    COMMENT_THUMBNAIL
}
