/*
 * Immutable value holding battery level and velocity, proximity, orientation, and RAM and disk
 * usage. equals and hashCode read the same six fields, so two instances that compare equal always
 * hash alike. batteryLevel may be null and is compared and hashed in a null-safe way.
 */
package unnamed;

public final class DeviceStatus extends DeviceStateBase {
  /**
   * Boxed so it can be null; in hashCode a null level adds 0.
   */
  public final Double batteryLevel;
  public final int batteryVelocity;
  public final boolean proximityOn;
  public final int orientation;
  public final long ramUsed;
  public final long diskUsed;

  public DeviceStatus(
      Double batteryLevel,
      int batteryVelocity,
      boolean proximityOn,
      int orientation,
      long ramUsed,
      long diskUsed) {
    this.batteryLevel = batteryLevel;
    this.batteryVelocity = batteryVelocity;
    this.proximityOn = proximityOn;
    this.orientation = orientation;
    this.ramUsed = ramUsed;
    this.diskUsed = diskUsed;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceStateBase) {
      DeviceStateBase that = (DeviceStateBase) o;
      Double bl = batteryLevel;
      if (bl == null ? ((DeviceStatus) that).batteryLevel == null : bl.equals(((DeviceStatus) that).batteryLevel)) {
        DeviceStatus other = (DeviceStatus) that;
        return batteryVelocity == other.batteryVelocity
            && proximityOn == other.proximityOn
            && orientation == other.orientation
            && ramUsed == other.ramUsed
            && diskUsed == other.diskUsed;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    Double bl = batteryLevel;
    int h$ = 1;
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, so the order of
    // the fields changes the result.
    h$ *= 1000003;
    h$ ^= bl == null ? 0 : bl.hashCode();
    h$ *= 1000003;
    h$ ^= batteryVelocity;
    h$ *= 1000003;
    // These are the constants Boolean.hashCode uses: 1231 for true and 1237 for false.
    h$ ^= proximityOn ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= orientation;
    h$ *= 1000003;
    // Folds the long to 32 bits the way Long.hashCode does; for ramUsed 0x100000002 the high word
    // 1 XORed with the value leaves 3 in the low 32 bits.
    h$ ^= (int) ((ramUsed >>> 32) ^ ramUsed);
    h$ *= 1000003;
    h$ ^= (int) ((diskUsed >>> 32) ^ diskUsed);
    return h$;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("Device{");
    builder.append("batteryLevel=");
    builder.append(batteryLevel);
    builder.append(", ");
    builder.append("batteryVelocity=");
    builder.append(batteryVelocity);
    builder.append(", ");
    builder.append("proximityOn=");
    builder.append(proximityOn);
    builder.append(", ");
    builder.append("orientation=");
    builder.append(orientation);
    builder.append(", ");
    builder.append("ramUsed=");
    builder.append(ramUsed);
    builder.append(", ");
    builder.append("diskUsed=");
    // The last field and the closing brace go to GeneralHelpers.appendLongAndBuild, and its string
    // is returned.
    return GeneralHelpers.appendLongAndBuild(diskUsed, "}", builder);
  }
}
