/*
 * Service connection that binds using the start action and descriptor strings below and turns the
 * returned binder into a RemoteAnalyticsService. All setup arguments go straight to
 * GmsClientConnection.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceConnection extends GmsClientConnection {
    @Override
    public final IInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // An in-process binder that already implements RemoteAnalyticsService is returned as is,
        // and any other binder is wrapped in RemoteAnalyticsServiceProxy. A null binder gives
        // null.
        if (localInterface instanceof RemoteAnalyticsService) {
            return (RemoteAnalyticsService) localInterface;
        }
        return new RemoteAnalyticsServiceProxy(binder);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the string asInterface queries, since both name the same interface.
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    public MeasurementServiceConnection(Context context, Looper looper, ServiceSupervisor settings, ApiAvailabilityChecker callbacks, int serviceId, ServiceConnectionCallbacks listener, ServiceFailureListener listener2, String clientName) {
        super(context, looper, settings, callbacks, serviceId, listener, listener2, clientName);
    }
}
