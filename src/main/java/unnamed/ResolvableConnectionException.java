/*
 * Exception that holds the connection result it was built from.
 */
package unnamed;

public final class ResolvableConnectionException extends Exception {
    public final ParcelableHeader connectionResult;

    public ResolvableConnectionException(ParcelableHeader connectionResult2) {
        boolean z = true;
        // The check passes only when errorCode is non-zero and resolution is non-null; otherwise
        // checkState receives false before the field is assigned.
        Preconditions.checkState("ResolvableConnectionException can only be created with a connection result containing a resolution.", connectionResult2.errorCode == 0 || connectionResult2.resolution == null ? false : z);
        this.connectionResult = connectionResult2;
    }
}
