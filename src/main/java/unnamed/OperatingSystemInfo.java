/*
 * Holds a platform number, version, build version and jailbreak flag as an immutable value with
 * field-by-field equality, hashing and a text form.
 */
package unnamed;

public final class OperatingSystemInfo extends OperatingSystem {
   public final int platform;
   public final String version;
   public final String buildVersion;
   public final boolean jailbroken;

   public OperatingSystemInfo(boolean jailbroken, int platform, String version, String buildVersion) {
      this.platform = platform;
      this.version = version;
      this.buildVersion = buildVersion;
      this.jailbroken = jailbroken;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof OperatingSystem) {
         OperatingSystemInfo other = (OperatingSystemInfo) o;
         // equals and hashCode call methods on version and buildVersion, so both are expected to
         // be non-null on this object.
         return this.platform == other.platform && this.version.equals(other.version) && this.buildVersion.equals(other.buildVersion) && this.jailbroken == other.jailbroken;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from platform XOR 1000003, then repeatedly multiplies by 1000003 and XORs
      // in the next field; the flag adds 1231 when true and 1237 when false, the same values
      // Boolean.hashCode uses.
      return (((this.platform ^ 1000003) * 1000003 ^ this.version.hashCode()) * 1000003
            ^ this.buildVersion.hashCode()) * 1000003
         ^ (this.jailbroken ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      // The builder, the flag and the closing brace are handed together to appendAndClose to
      // finish the text.
      return BooleanAppender.appendAndClose(new StringBuilder("OperatingSystem{platform=").append(this.platform)
            .append(", version=").append(this.version)
            .append(", buildVersion=").append(this.buildVersion)
            .append(", jailbroken="), this.jailbroken, "}");
   }
}
