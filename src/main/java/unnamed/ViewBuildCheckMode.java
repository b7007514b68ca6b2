/*
 * Three view build check modes: verification, build source and build fingerprint.
 */
package unnamed;

public enum ViewBuildCheckMode {
    VIEW_VERIFICATION,
    VIEW_BUILD_SOURCE,
    VIEW_BUILD_FINGERPRINT
}
