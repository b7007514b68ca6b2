package unnamed;

/**
 * Two install steps: starting the install, or opening unknown-sources settings.
 */
public enum InstallStep {
    START_INSTALL,
    OPEN_UNKNOWN_SOURCES_SETTINGS
}
