/*
 * Builds one of three services on each get call, choosing by an index and taking inputs from a
 * holder's target and from a provider. The three-argument constructor supplies the index. The
 * two-argument one fixes index 2, which takes the default branch, as does any first-constructor
 * index of 2 or more.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;

public final class ServiceFactory2 implements SuspendableCallback {
    public final int index;
    public final TypedHolder contextHolder;
    public final ProviderHolder providerRef;

    public ServiceFactory2(TypedHolder contextHolder, ProviderHolder providerRef, int i) {
        this.index = i;
        this.contextHolder = contextHolder;
        this.providerRef = providerRef;
    }

    public ServiceFactory2(ProviderHolder providerRef, TypedHolder contextHolder) {
        this.index = 2;
        this.providerRef = providerRef;
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                Context applicationContext = (Context) this.contextHolder.target;
                // The provider is queried afresh on every get and its result is not stored here.
                CoroutineContext providerInstance = (CoroutineContext) this.providerRef.get();
                // getClass is called only so that a null context or provider value fails with
                // NullPointerException before anything is built.
                applicationContext.getClass();
                providerInstance.getClass();

                DelegatingWrapper wrapperModifier = new DelegatingWrapper(new MultiLambda(5), 28);
                ContextScope send = AnimatorScaleUtil.createScope(providerInstance);
                ContextAction addLog = new ContextAction(applicationContext, 3);
                AppRuntimeHelper persistentStore = AppRuntimeHelper.createSharedCounterStore(SessionConfigSerializer.INSTANCE, wrapperModifier, send, addLog);
                return persistentStore;
            case 1:
                Context context2 = (Context) this.contextHolder.target;
                SettingsStore storeProvider = (SettingsStore) this.providerRef.get();
                ProcessTagProvider engine = new ProcessTagProvider(context2, storeProvider);
                return engine;
            default:
                ApiService apiServiceInstance = (ApiService) this.providerRef.get();
                // Here the holder's target must be a CoroutineContext, while in branches 0 and 1
                // the same holder must hold a Context.
                CoroutineContext contextObj = (CoroutineContext) this.contextHolder.target;
                SessionManager engine2 = new SessionManager(apiServiceInstance, contextObj);
                return engine2;
        }
    }
}
