/*
 * Enumerates three splash icon kinds, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum SplashIconKind {
    SYSTEM_ICON,
    FALLBACK_ICON,
    SPLASH_ROOT;

    SplashIconKind() {
    }
}
