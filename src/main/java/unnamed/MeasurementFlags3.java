/*
 * Defines two boolean flags, both defaulting to true, registered through ServerTokenFlags.flags
 * when this class is first loaded.
 */
package unnamed;

public final class MeasurementFlags3 {
   public static final FlagValue storeNullSafelist;
   public static final FlagValue storeSafelist;

   static {
      TypedDelegate flags = ServerTokenFlags.flags;
      storeNullSafelist = flags.newSession("measurement.service.store_null_safelist", true);
      storeSafelist = flags.newSession("measurement.service.store_safelist", true);
   }
}
