/*
 * Enumerates three design systems: IOS, MATERIAL3 and MIUIX_BRIDGED.
 */
package unnamed;

public enum DesignSystem2 {
    IOS,
    MATERIAL3,
    MIUIX_BRIDGED,
}
