/*
 * Defines one server-backed boolean flag, defaulting to false, as a static.
 */
package unnamed;

public final class FeatureFlags {
    public static final FlagValue featureFlag = ServerTokenFlags.flags.defineBoolean("45767976", false);
}
