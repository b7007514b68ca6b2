/*
 * Supplies values derived from the Context that the wrapped provider returns. The kind field
 * chooses the product: 0 yields the package name, and any other kind builds a TransportProvider.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements ValueSupplier {
    public final int kind;
    public final InstanceProvider provider;

    public ContextProvider(InstanceProvider provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        int i = this.kind;
        InstanceProvider provider = this.provider;
        switch (i) {
            case 0: {
                String packageName = ((Context) provider.get()).getPackageName();
                // A null package name is reported as a provision error, and null is still returned
                // if that report returns normally.
                if (packageName == null) {
                    ProvisionChecks.reportNullResult("Cannot return null from a non-@Nullable @Provides method");
                    packageName = null;
                }
                return packageName;
            }
            default: {
                Context context = (Context) provider.get();
                // Each call creates a new TransportProvider for the fixed datatransport events
                // name at the default version; nothing is cached.
                Integer numValueOf = Integer.valueOf(TransportProvider.DEFAULT_VERSION);
                return new TransportProvider(context, "com.google.android.datatransport.events", numValueOf);
            }
        }
    }
}
