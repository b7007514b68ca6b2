/*
 * GMS client for the Phenotype service. It supplies the service descriptor, start action, minimum
 * APK version and feature list the base client needs, and turns the bound IBinder into an
 * interface.
 */
package unnamed;

public final class PhenotypeServiceClient extends ScopedGmsClient {
    @Override
    public final android.os.IInterface createServiceInterface(android.os.IBinder iBinder) {
        // A null binder yields a null interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // In the same process the binder may already carry a local implementation. When that is a
        // ServiceBinderProxy it is reused, so the binder is not wrapped twice.
        android.os.IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        if (localInterface instanceof ServiceBinderProxy) {
            return (ServiceBinderProxy) localInterface;
        }
        return new ServiceBinderProxy(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService", 3);
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return CoroutineTimeout.FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        return 9410000;
    }

    @Override
    public final java.lang.String getServiceDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final java.lang.String getStartServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }

    public PhenotypeServiceClient(android.content.Context context, android.os.Looper looper, int i, SessionState sessionState, ConnectionCallback connectionCallback, ResultCallback2 resultCallback2, int i2) {
        super(context, looper, i, sessionState, connectionCallback, resultCallback2, i2);
    }
}
