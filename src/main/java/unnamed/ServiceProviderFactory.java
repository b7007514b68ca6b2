/*
 * Builds a new service on each get from the value in a shared holder: kind 0 makes an ApiService
 * from an HttpClient, any other kind a ContextService from a Context.
 */
package unnamed;

import android.content.Context;

public final class ServiceProviderFactory implements SuspendableCallback {

    public final int kind;

    public final TypedHolder holder;

    public ServiceProviderFactory(TypedHolder typedHolder, int kind) {
        this.kind = kind;
        this.holder = typedHolder;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        TypedHolder typedHolder = this.holder;
        switch (kind) {
            case 0:
                // The holder's value is cast on each call, so it must hold the type this kind
                // expects.
                return new ApiService((HttpClient) typedHolder.value);
            default:
                return new ContextService((Context) typedHolder.value);
        }
    }
}
