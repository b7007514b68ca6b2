/*
 * Registers one boolean flag through ServerTokenFlags.flags with a default of false when the class
 * is initialized.
 */
package unnamed;

public final class MeasurementFlags4 {
    public static final FlagValue uploadOnBackgroundedFlag;

    static {
        uploadOnBackgroundedFlag = ServerTokenFlags.flags.booleanFlag("measurement.sgtm.client.upload_on_backgrounded.dev", false);
    }
}
