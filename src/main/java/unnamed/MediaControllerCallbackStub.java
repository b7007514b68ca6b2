/*
 * Binder stub that receives media-controller callback transactions and reads each call's arguments
 * from the incoming parcel in the order they were written. Codes 2 and 4 to 8 report through
 * ErrorReporter and return false. Code 3 forwards the playback state to onPlaybackStateChanged.
 * Code 10 and the remaining known codes consult the weak callback reference. That reference is
 * created holding nothing, so those checks break out and the transaction returns true.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public final class MediaControllerCallbackStub extends Binder implements PlaybackStateListener {
    public final WeakReference callbackRef;

    public MediaControllerCallbackStub() {
        // Registers this object under the descriptor, so an in-process queryLocalInterface with
        // that string returns it directly.
        attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
        this.callbackRef = new WeakReference(null);
    }

    @Override // unnamed.PlaybackStateListener
    public final void onPlaybackStateChanged(PlaybackStateCompat playbackStateCompat) {
        if (this.callbackRef.get() == null) {
            return;
        }
        UnknownFieldThrower.fail();
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes 1 to 16777215 must start with the matching interface token; enforceInterface
        // throws SecurityException otherwise.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
        }
        // This code writes the descriptor to the reply and returns before any other code is
        // handled.
        if (i == 1598968902) {
            parcel2.writeString("android.support.v4.media.session.IMediaControllerCallback");
            return true;
        }
        switch (i) {
            case 1:
                // The string and Bundle are read first to advance the parcel in the order the
                // sender wrote them.
                parcel.readString();
                Bundle bundle = (Bundle) ParcelReader.readTypedObject(parcel, Bundle.CREATOR);
                if (this.callbackRef.get() == null) {
                    break;
                }
                UnknownFieldThrower.fail();
                return false;
            case 2:
                ErrorReporter.report();
                return false;
            case 3:
                // Code 3 always reports the transaction as handled, whatever the listener does.
                onPlaybackStateChanged((PlaybackStateCompat) ParcelReader.readTypedObject(parcel, PlaybackStateCompat.CREATOR));
                return true;
            case 4:
                MediaMetadataCompat mediaMetadataCompat = (MediaMetadataCompat) ParcelReader.readTypedObject(parcel, MediaMetadataCompat.CREATOR);
                ErrorReporter.report();
                return false;
            case 5:
                parcel.createTypedArrayList(MediaSessionCompat$QueueItem.CREATOR);
                ErrorReporter.report();
                return false;
            case 6:
                CharSequence charSequence = (CharSequence) ParcelReader.readTypedObject(parcel, TextUtils.CHAR_SEQUENCE_CREATOR);
                ErrorReporter.report();
                return false;
            case 7:
                Bundle bundle2 = (Bundle) ParcelReader.readTypedObject(parcel, Bundle.CREATOR);
                ErrorReporter.report();
                return false;
            case 8:
                ParcelableVolumeInfo parcelableVolumeInfo = (ParcelableVolumeInfo) ParcelReader.readTypedObject(parcel, ParcelableVolumeInfo.CREATOR);
                ErrorReporter.report();
                return false;
            case 9:
                parcel.readInt();
                if (this.callbackRef.get() == null) {
                    break;
                }
                UnknownFieldThrower.fail();
                return false;
            case 10:
                parcel.readInt();
                // Code 10 only consumes its int and reports handled.
                return true;
            case 11:
                parcel.readInt();
                if (this.callbackRef.get() == null) {
                    break;
                }
                UnknownFieldThrower.fail();
                return false;
            case 12:
                parcel.readInt();
                if (this.callbackRef.get() == null) {
                    break;
                }
                UnknownFieldThrower.fail();
                return false;
            case 13:
                if (this.callbackRef.get() == null) {
                    break;
                }
                UnknownFieldThrower.fail();
                return false;
            // Unrecognised codes are passed on to Binder's own onTransact.
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
        // Reached through the break in codes 1, 9, 11, 12 and 13 when the callback reference is
        // empty.
        return true;
    }
}
