/*
 * A state holding one SSDP device, with equality, hashing and toString all delegating to that
 * device. equals and hashCode call methods on the device, so it must be non-null.
 */
package unnamed;

public final class SsdpDeviceState extends CoroutineTimeout {
    public final SsdpDevice device;

    public SsdpDeviceState(SsdpDevice ssdpDevice) {
        this.device = ssdpDevice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SsdpDeviceState) {
            return this.device.equals(((SsdpDeviceState) obj).device);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.device.hashCode();
    }

    @Override
    public final String toString() {
        return "Ssdp(device=" + this.device + ")";
    }
}
