/*
 * Builds a DataStore for the given file name once, at construction, by creating a property
 * delegate and resolving it against the context with the KProperty held in delegates[0].
 */
package unnamed;

import android.content.Context;

public final class PreferenceDataStore {

    public PreferenceDataStore(Context context, String filename) {
        // Throws NullPointerException on a null context before any field is set.
        context.getClass();
        this.storeName = filename;
        this.scopedValue = new ThreadLocal();

        this.dataStore = DataStoreDelegateKt.createDelegate(
                filename,
                new PreferencesMutationFlag(new StoreLambda(this, 0), 28),
                new StoreLambda(this, 1),
                8).getValue(context, delegates[0]);
    }

    // Fields
    public final String storeName;
    public final ThreadLocal scopedValue;
    public final DataStore dataStore;
    /**
     * Holds one property reference, named dataStore, which the delegate's getValue receives; the
     * static block fills it before any constructor can run.
     */
    public static final kotlin.reflect.KProperty[] delegates;
    static {
        String name = "dataStore";
        String sig = "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;";
        DataStorePropertyReference propRef = new DataStorePropertyReference(
                CallableReference.NO_RECEIVER,
                PreferenceDataStore.class,
                name,
                sig,
                0);
        JvmClassMapping.factory.getClass();
        kotlin.reflect.KProperty[] properties = {propRef};
        delegates = properties;
    }
}
