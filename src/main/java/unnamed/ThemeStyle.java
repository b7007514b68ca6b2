/*
 * Four theme style constants with no fields or methods of their own.
 */
package unnamed;

public enum ThemeStyle {
    IOS,
    MATERIAL_DEFAULT,
    MD3_SCREENSHOT_HANDLE,
    MIUIX_NATIVE
}
