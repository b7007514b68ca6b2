/*
 * Holds one boolean flag read from ServerTokenFlags.flags under a numeric id, defaulting to false.
 */
package unnamed;

public final class RemoteFeatureFlags {
    public static final FlagValue remoteFlag = ServerTokenFlags.flags.booleanFlag("45759152", false);
}
