/*
 * Serves three binder callback interfaces from one stub class, picked by which constructor is
 * used. Each constructor fixes a kind value and a matching target object, and onTransact switches
 * on kind to decode the incoming parcel. Kinds 0 and 1 read a Status and an optional payload, then
 * pass both with the target task source to SurfaceColorHelper.completeTaskResult. Kind 2 hands the
 * raw bytes to an executor held by the target. Each branch calls enforceNoDataAvail after its
 * reads, so a parcel carrying unread trailing data fails before its values are used.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class PhenotypeCallbackStub extends BinderStub {
    /**
     * Selects the decoding branch in onTransact: 0 for storage-info callbacks, 1 for general
     * phenotype callbacks, any other value (only 2 is set) for flag-update listening.
     */
    public final int kind;
    /**
     * Holds a TaskResultSource for kinds 0 and 1 and an ExecutorHolder for kind 2; onTransact
     * casts it by kind alone, so the constructor must pair the right kind with the right object.
     */
    public final Object target;

    /**
     * Creates the flag-update listener (kind 2), whose updates are run on the holder's executor
     * instead of inside the binder call.
     */
    public PhenotypeCallbackStub(ServiceHandle serviceHandle, ExecutorHolder executorHolder) {
        super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
        this.kind = 2;
        this.target = executorHolder;
    }

    /**
     * Creates the storage-info callback (kind 0), which completes the given task with a parsed
     * config message.
     */
    public PhenotypeCallbackStub(ServiceHandle serviceHandle, TaskResultSource callback) {
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
        this.kind = 0;
        this.target = callback;
    }

    /**
     * Creates the general callback (kind 1), which completes the given task with a per-code
     * result.
     */
    public PhenotypeCallbackStub(TaskResultSource callback) {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
        this.kind = 1;
        this.target = callback;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        Status status;
        switch (this.kind) {
            case 0:
                // The storage-info interface answers only transaction code 2.
                if (code != 2) {
                    return false;
                }
                // Reads must follow the sender's write order: the Status first, then the byte
                // array.
                status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                byte[] bArr = data.createByteArray();
                ParcelReader.enforceNoDataAvail(data);
                TaskResultSource callback = (TaskResultSource) this.target;
                // A status code of zero or below counts as success and the bytes are parsed; for
                // example code 0 parses them, while code 8 skips parsing and completes with a null
                // result.
                if (status.getStatusCode() <= 0) {
                    ProtoConfigMessage pHAConfiguration;
                    try {
                        ProtoExtensionRegistry extensionRegistry = ProtoExtensionRegistry.defaultInstance;
                        int i = ResourceIdHolder.resourceId;
                        // A parse failure completes the task with the exception and still returns
                        // true, so the transaction counts as handled and no result is set
                        // afterwards.
                        pHAConfiguration = ProtoConfigMessage.parseFrom(bArr, ProtoExtensionRegistry.emptyRegistry);
                    } catch (ProtoParseException e) {
                        callback.setException(e);
                        return true;
                    }
                    SurfaceColorHelper.completeTaskResult(status, pHAConfiguration, callback);
                } else {
                    SurfaceColorHelper.completeTaskResult(status, null, callback);
                }
                return true;
            case 1:
                TaskResultSource callback2 = (TaskResultSource) this.target;
                // Every code reads a Status first and then its own payload, if it has one. Codes
                // 1, 2, 3, 5, 8, 12, 14 and 15 carry only a status and complete the task with
                // null.
                switch (code) {
                    case 1:
                        status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        SurfaceColorHelper.completeTaskResult(status, null, callback2);
                        return true;
                    case 2:
                        status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        SurfaceColorHelper.completeTaskResult(status, null, callback2);
                        return true;
                    case 3:
                        status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        SurfaceColorHelper.completeTaskResult(status, null, callback2);
                        return true;
                    case 4:
                        status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        // Codes 4 and 10 both deliver a ConfigurationSnapshot, which is read after
                        // the status.
                        ConfigurationSnapshot configurationSnapshot = (ConfigurationSnapshot) ParcelReader.readTyped(data, ConfigurationSnapshot.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        SurfaceColorHelper.completeTaskResult(status, configurationSnapshot, callback2);
                        return true;
                    case 5:
                        status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        SurfaceColorHelper.completeTaskResult(status, null, callback2);
                        return true;
                    case 6:
                        status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        FlagOverrideEntry flagOverride = (FlagOverrideEntry) ParcelReader.readTyped(data, FlagOverrideEntry.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        SurfaceColorHelper.completeTaskResult(status, flagOverride, callback2);
                        return true;
                    case 7:
                        status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        FlagSnapshot flagSnapshot = (FlagSnapshot) ParcelReader.readTyped(data, FlagSnapshot.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        SurfaceColorHelper.completeTaskResult(status, flagSnapshot, callback2);
                        return true;
                    case 8:
                        status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        SurfaceColorHelper.completeTaskResult(status, null, callback2);
                        return true;
                    case 9:
                        status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        FlagList flagList = (FlagList) ParcelReader.readTyped(data, FlagList.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        SurfaceColorHelper.completeTaskResult(status, flagList, callback2);
                        return true;
                    case 10:
                        status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        ConfigurationSnapshot configurationSnapshot2 = (ConfigurationSnapshot) ParcelReader.readTyped(data, ConfigurationSnapshot.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        SurfaceColorHelper.completeTaskResult(status, configurationSnapshot2, callback2);
                        return true;
                    case 11:
                        status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        // The long is read only to consume it, so the trailing-data check passes.
                        // Its value is not kept, and the task completes with null.
                        data.readLong();
                        ParcelReader.enforceNoDataAvail(data);
                        SurfaceColorHelper.completeTaskResult(status, null, callback2);
                        return true;
                    case 12:
                        status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        SurfaceColorHelper.completeTaskResult(status, null, callback2);
                        return true;
                    case 13:
                        status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        FlagOverrideBundle flagOverrides = (FlagOverrideBundle) ParcelReader.readTyped(data, FlagOverrideBundle.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        SurfaceColorHelper.completeTaskResult(status, flagOverrides, callback2);
                        return true;
                    case 14:
                        status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        SurfaceColorHelper.completeTaskResult(status, null, callback2);
                        return true;
                    case 15:
                        status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        SurfaceColorHelper.completeTaskResult(status, null, callback2);
                        return true;
                    case 16:
                        status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        long readLong = data.readLong();
                        ParcelReader.enforceNoDataAvail(data);
                        // The primitive long is boxed as the task result. For example, a sent
                        // value of 42 completes the task with Long 42.
                        SurfaceColorHelper.completeTaskResult(status, readLong, callback2);
                        return true;
                    // Any code outside 1 to 16 is unknown to this interface.
                    default:
                        return false;
                }
            default:
                // The flag-update listener handles only code 2, which carries a single byte array.
                if (code == 2) {
                    byte[] bArr2 = data.createByteArray();
                    ParcelReader.enforceNoDataAvail(data);
                    // Bundles this stub with the received bytes so the work can run later, off the
                    // binder thread.
                    ParcelBytesTask flagUpdateListenerStub = new ParcelBytesTask(this, bArr2);
                    ExecutorHolder holder = (ExecutorHolder) this.target;
                    // The task is wrapped with the holder and given to the holder's executor, so
                    // onTransact returns true without waiting for the update to be processed.
                    DelayedRunnable runnable = new DelayedRunnable(holder, flagUpdateListenerStub, 23);
                    ((TaskExecutor) holder.executor).execute(runnable);
                    return true;
                }
                return false;
        }
    }
}
