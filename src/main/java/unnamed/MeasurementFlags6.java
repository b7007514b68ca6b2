/*
 * Defines one boolean flag with default false when the class loads. The flag is created through
 * the shared ServerTokenFlags container and exposed as a constant.
 */
package unnamed;

public final class MeasurementFlags6 {
    public static final FlagValue UPDATE_WITH_ANALYTICS_FIX;

    static {
        FlagsContainer flagsContainer = ServerTokenFlags.flags;
        FlagValue flag = flagsContainer.defineFlag("measurement.collection.service.update_with_analytics_fix", false);
        UPDATE_WITH_ANALYTICS_FIX = flag;
    }
}
