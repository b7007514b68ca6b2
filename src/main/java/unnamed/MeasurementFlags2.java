/*
 * Defines one boolean flag under the name shown, with a default of false.
 */
package unnamed;

public final class MeasurementFlags2 {
    public static final FlagValue EDPB_SERVICE = ServerTokenFlags.flags.defineBoolean("measurement.edpb.service", false);
}
