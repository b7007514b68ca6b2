/*
 * Immutable value of four strings, location, server, usn and st, each passed to
 * NullChecks.checkNotNull before being stored. equals, hashCode and toString all use these four
 * fields.
 */
package unnamed;

public final class SsdpDevice {
   public final String location;
   public final String server;
   public final String usn;
   public final String st;

   public SsdpDevice(String location, String server, String usn, String st) {
      NullChecks.checkNotNull(location, server, usn, st);
      this.location = location;
      this.server = server;
      this.usn = usn;
      this.st = st;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SsdpDevice)) {
         return false;
      } else {
         SsdpDevice device = (SsdpDevice)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!ObjectEquality.areEqual(this.location, device.location)) {
            return false;
         } else if (!ObjectEquality.areEqual(this.server, device.server)) {
            return false;
         } else if (!ObjectEquality.areEqual(this.usn, device.usn)) {
            return false;
         } else {
            return ObjectEquality.areEqual(this.st, device.st);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Chains location, server and usn through DataClassSupport.hashField with factor 31, then
      // adds st's hash, so the hash draws on the same four fields equals compares.
      int hash = DataClassSupport.hashField(DataClassSupport.hashField(this.location.hashCode() * 31, 31, this.server), 31, this.usn);
      return this.st.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Produces SsdpDevice(location=…, server=…, usn=…, st=…), with the last two fields appended
      // by ScaleMapper.appendLastField.
      return ScaleMapper.appendLastField(DataClassSupport.newBuilder("SsdpDevice(location=", this.location, ", server=", this.server, ", usn="), this.usn, ", st=", this.st, ")");
   }
}
