/*
 * Client for a Cast service, built on ScopedGmsClient, that supplies the service-specific values
 * the base client asks for. These are a minimum service version, a feature list, the binder
 * interface descriptor and the bind intent action. createServiceInterface turns the binder
 * received on connection into an IInterface, reusing an in-process implementation when there is
 * one.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CastServiceClient extends ScopedGmsClient {
    public CastServiceClient(Context context, Looper looper, int i, ClientSettingsInfo settings, ConnectionCallbacksHandler callbacks, ResultCallback2 resultCallback2, int i2) {
        super(context, looper, i, settings, callbacks, resultCallback2, i2);
    }

    @Override
    public final int getMinApkVersion() {
        // Fixed minimum version that the base client reads through this override.
        return 12451000;
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        ApiFeature[] features = ArrayUtils.FEATURES;
        return features;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // With no binder there is nothing to wrap, so the client gets null.
        if (iBinder == null) {
            return null;
        }
        // The descriptor here has to match the string returned by getServiceDescriptor and the one
        // passed to the BinderSession below, or the lookup and the proxy would refer to different
        // interfaces.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
        if (iInterfaceQueryLocalInterface instanceof BinderSession) {
            return (BinderSession) iInterfaceQueryLocalInterface;
        }
        // Without a matching local object, the binder is wrapped in a new BinderSession proxy that
        // carries the same descriptor.
        BinderSession session = new BinderSession(iBinder, "com.google.android.gms.cast.internal.ICastService", 1);
        return session;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.cast.internal.ICastService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }
}
