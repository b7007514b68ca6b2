/*
 * Four downgrade reasons, and their declaration order fixes each ordinal.
 */
package unnamed;

public enum DowngradeReason {
   DATA_SAVER,
   LOGIN_REQUIRED,
   VIP_REQUIRED,
   SERVER_DOWNGRADED;

   private DowngradeReason() {
   }
}
