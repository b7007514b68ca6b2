/*
 * Builds one AppContainer per holder on first use, with double-checked locking: a volatile read
 * serves later calls, and only a miss takes the lock and builds. Building asks produceMigrations
 * for a list using the application context and wraps it as a MigrationSource. It then combines
 * that with the serializer, or a CrashlyticsSupport fallback when the serializer is null, and the
 * scope into a DataStoreData.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SingletonDataStoreHolder {
    public final Function1 produceMigrations;
    public final Object lock;
    public final CoroutineScope scope;
    public final String name;
    public final DelegatingWrapper serializer;
    /**
     * Volatile so that a container assigned inside the lock is visible to the unlocked read at the
     * top of getInstance.
     */
    public volatile AppContainer instance;

    public SingletonDataStoreHolder(String name, DelegatingWrapper serializer, Function1 produceMigrations, CoroutineScope scope) {
        this.name = name;
        this.serializer = serializer;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }

    /**
     * Of the two arguments only thisRef is read, and only for its application context.
     */
    public final AppContainer getInstance(Context thisRef, kotlin.reflect.KProperty property) {
        AppContainer current = this.instance;
        if (current != null) {
            return current;
        }
        synchronized (this.lock) {
            // Re-read under the lock so that a caller who waited behind another reuses that
            // caller's container instead of building a second one.
            AppContainer target = this.instance;
            if (target == null) {
                Context original = thisRef.getApplicationContext();
                ComposeLambdaSwitch3 configured = this.serializer;
                // Throws NullPointerException when there is no application context. The same check
                // is applied to the migration list below.
                original.getClass();
                List migrations = (List) produceMigrations.invoke(original);
                CoroutineScope scopeValue = this.scope;
                UiActionInvoker factory = new UiActionInvoker(original, this, 17);
                migrations.getClass();
                Object registry = ScopedStateHolder.REGISTRY;
                ErrorMessage selfOnInvalid = ErrorMessage.DEFAULT;
                DispatchingThunk factory2 = new DispatchingThunk(factory, 28);
                MultiLambda appScope = new MultiLambda(4);
                ScopedStateHolder holder = new ScopedStateHolder(selfOnInvalid, appScope, factory2);
                // A null serializer falls back to a new CrashlyticsSupport.
                ComposeLambdaSwitch3 handler = configured == null ? new CrashlyticsSupport(15) : configured;
                List wrapped = ArrayUtils.wrapList(new MigrationSource(migrations, null, 0));
                DataStoreData contract = new DataStoreData(holder, wrapped, handler, scopeValue);
                AppContainer container = new AppContainer(contract);
                // instance is assigned only after the whole chain is built, so the unlocked read
                // sees either null or a finished container.
                this.instance = new AppContainer(container);
                AppContainer created = this.instance;
                created.getClass();
                target = created;
            }
            return target;
        }
    }
}
