/*
 * Immutable value type pairing a control URL with a service type string. Equality, hashing and the
 * text form all use both fields, so two instances holding the same pair compare equal, hash alike
 * and can act as map keys.
 */
package unnamed;

public final class AvTransportEndpoint {
    public final String controlUrl;
    public final String serviceType;

    public AvTransportEndpoint(String controlUrl, String serviceType) {
        this.controlUrl = controlUrl;
        this.serviceType = serviceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvTransportEndpoint)) {
            return false;
        }
        AvTransportEndpoint avTransportEndpoint = (AvTransportEndpoint) obj;
        return this.controlUrl.equals(avTransportEndpoint.controlUrl) && this.serviceType.equals(avTransportEndpoint.serviceType);
    }

    @Override
    public final int hashCode() {
        // Hash is controlUrl.hashCode() * 31 + serviceType.hashCode(), built from the same two
        // fields that equals compares.
        return this.serviceType.hashCode() + (this.controlUrl.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return VectorPathHelpers.concatFive("AvTransportEndpoint(controlUrl=", this.controlUrl, ", serviceType=", this.serviceType, ")");
    }
}
