/*
 * Decodes incoming Binder transactions for one of two callback interfaces and turns each into a
 * call on an abstract method that a subclass implements. kind is fixed at construction and chooses
 * both the interface descriptor passed to BaseBinderStub and the transaction table onTransact
 * uses. For each handled code, the arguments are read from the parcel in the order the caller
 * wrote them. enforceNoDataAvail is then called, and the matching callback runs with the decoded
 * values. Codes the selected table does not know return false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class CastCallbackStub extends BaseBinderStub {
    /**
     * Zero selects the single bundle transaction; any other value selects the table of codes 1 to
     * 15.
     */
    public final int kind;

    public CastCallbackStub(int kind) {
        // Only kind 1 gets the device-controller listener descriptor; kind 0 and every other value
        // get the bundle-callback descriptor.
        super(kind == 1 ? "com.google.android.gms.cast.internal.ICastDeviceControllerListener" : "com.google.android.gms.cast.internal.IBundleCallback", 1);
        this.kind = kind;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Dispatch has two levels, first on kind and then on the transaction code; result stays
        // false unless a case handles the code.
        int index = this.kind;
        boolean result = false;
        switch (index) {
            case 0: {
                // Kind 0 accepts only code 1. The parcel holds a Bundle followed by a second typed
                // object, and both are read in that order before onBundleResult runs.
                if (code == 1) {
                    Bundle bundle = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
                    eh metadata = (eh) ParcelReader.readTypedObject(data, eh.CREATOR);
                    ParcelReader.enforceNoDataAvail(data);
                    onBundleResult(bundle);
                    result = true;
                }
                return result;
            }
            default: {
                switch (code) {
                    case 1: {
                        int status = data.readInt();
                        ParcelReader.enforceNoDataAvail(data);
                        onStatusChanged(status);
                        return true;
                    }
                    case 2: {
                        SessionMetadata metadata = (SessionMetadata) ParcelReader.readTypedObject(data, SessionMetadata.CREATOR);
                        String first = data.readString();
                        String second = data.readString();
                        int flag = data.readInt();
                        // Any nonzero int decodes as true, so 1 and -1 both give true.
                        boolean enabled = flag != 0;
                        ParcelReader.enforceNoDataAvail(data);
                        onSessionResult(metadata, first, second, enabled);
                        return true;
                    }
                    case 3: {
                        int status = data.readInt();
                        ParcelReader.enforceNoDataAvail(data);
                        onApplicationStatus(status);
                        return true;
                    }
                    case 4: {
                        // Code 4 reads a string, a double and an int in that order before
                        // enforceNoDataAvail; onHeartbeat takes no arguments.
                        data.readString();
                        data.readDouble();
                        int marker = ParcelReader.sentinel;
                        data.readInt();
                        ParcelReader.enforceNoDataAvail(data);
                        onHeartbeat();
                        return true;
                    }
                    case 5: {
                        String first = data.readString();
                        String second = data.readString();
                        ParcelReader.enforceNoDataAvail(data);
                        onStringsReceived(first, second);
                        return true;
                    }
                    case 6: {
                        String name = data.readString();
                        // createByteArray reads a length-prefixed array, so payload can be null
                        // when the sender wrote a null array.
                        byte[] payload = data.createByteArray();
                        ParcelReader.enforceNoDataAvail(data);
                        onBytesReceived(name, payload);
                        return true;
                    }
                    case 7: {
                        int status = data.readInt();
                        ParcelReader.enforceNoDataAvail(data);
                        onRequestCompleted(status);
                        return true;
                    }
                    case 8: {
                        int status = data.readInt();
                        ParcelReader.enforceNoDataAvail(data);
                        onErrorReported(status);
                        return true;
                    }
                    case 9: {
                        int status = data.readInt();
                        ParcelReader.enforceNoDataAvail(data);
                        onRequestFailed(status);
                        return true;
                    }
                    case 10: {
                        // The parcel order is string, long, int, but onMediaEvent takes the int
                        // first and the long second.
                        data.readString();
                        long value = data.readLong();
                        int status = data.readInt();
                        ParcelReader.enforceNoDataAvail(data);
                        onMediaEvent(status, value);
                        return true;
                    }
                    case 11: {
                        data.readString();
                        long timestamp = data.readLong();
                        ParcelReader.enforceNoDataAvail(data);
                        onTimestampReceived(timestamp);
                        return true;
                    }
                    case 12: {
                        DeviceInfo deviceInfo = (DeviceInfo) ParcelReader.readTypedObject(data, DeviceInfo.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        onDeviceInfoUpdated(deviceInfo);
                        return true;
                    }
                    case 13: {
                        SettingsInfo settingsInfo = (SettingsInfo) ParcelReader.readTypedObject(data, SettingsInfo.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        onSettingsUpdated(settingsInfo);
                        return true;
                    }
                    case 14: {
                        int volume = data.readInt();
                        ParcelReader.enforceNoDataAvail(data);
                        onVolumeChanged(volume);
                        return true;
                    }
                    case 15: {
                        int muted = data.readInt();
                        ParcelReader.enforceNoDataAvail(data);
                        onMuteChanged(muted);
                        return true;
                    }
                }
                // Codes outside 1 to 15 fall through to here and report false, telling the Binder
                // layer the transaction was not handled.
                return result;
            }
        }
    }

    /**
     * Runs for kind 0, code 1 with the first object decoded from the parcel.
     */
    public abstract void onBundleResult(Bundle bundle);

    public abstract void onStatusChanged(int status);

    public abstract void onVolumeChanged(int volume);

    public abstract void onMuteChanged(int muted);

    /**
     * Runs for code 2; enabled is the nonzero test on the fourth value read.
     */
    public abstract void onSessionResult(SessionMetadata metadata, String first, String second, boolean enabled);

    public abstract void onApplicationStatus(int status);

    public abstract void onErrorReported(int status);

    public abstract void onRequestCompleted(int status);

    public abstract void onRequestFailed(int status);

    public abstract void onHeartbeat();

    public abstract void onSettingsUpdated(SettingsInfo settingsInfo);

    public abstract void onDeviceInfoUpdated(DeviceInfo deviceInfo);

    public abstract void onStringsReceived(String first, String second);

    public abstract void onBytesReceived(String name, byte[] payload);

    /**
     * Runs for code 10 with the int and long that follow a leading string.
     */
    public abstract void onMediaEvent(int status, long value);

    public abstract void onTimestampReceived(long timestamp);
}
