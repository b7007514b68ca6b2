/*
 * Holds two boolean flags, both defaulting to false, made from the shared ServerTokenFlags
 * delegate. Loading this class initialises ServerTokenFlags first.
 */
package unnamed;

public final class MeasurementFlags5 {

    public static final FlagValue gbraidFlag;
    public static final FlagValue stopLgclidFlag;

    static {
        TypedDelegate flags = ServerTokenFlags.flags;
        gbraidFlag = flags.newSession("45753512", false);
        stopLgclidFlag = flags.newSession("measurement.gbraid_campaign.stop_lgclid", false);
    }
}
