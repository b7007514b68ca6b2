/*
 * Registers two boolean flags through the shared ServerTokenFlags.flags delegate when the class
 * loads: fix_app_update_logging defaulting to true and fix_service_request_ordering to false.
 */
package unnamed;

public final class MeasurementFlags {
    public static final FlagValue fixAppUpdateLogging;
    public static final FlagValue fixServiceRequestOrdering;

    static {
        TypedDelegate typedDelegate = ServerTokenFlags.flags;
        fixAppUpdateLogging = typedDelegate.newSession("measurement.set_default_event_parameters.fix_app_update_logging", true);
        fixServiceRequestOrdering = typedDelegate.newSession("measurement.set_default_event_parameters.fix_service_request_ordering", false);
    }
}
