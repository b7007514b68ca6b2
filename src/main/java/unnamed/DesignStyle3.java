/*
 * Enumerates four selectable design styles in their declared order.
 */
package unnamed;

public enum DesignStyle3 {
    MATERIAL,
    MIUIX,
    CUPERTINO,
    LIQUID_GLASS
}
