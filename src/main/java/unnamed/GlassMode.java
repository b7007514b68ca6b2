/*
 * Enumerates the normal mode and two glass modes, visible and export.
 */
package unnamed;

public enum GlassMode {
   NORMAL,
   GLASS_VISIBLE,
   GLASS_EXPORT
}
