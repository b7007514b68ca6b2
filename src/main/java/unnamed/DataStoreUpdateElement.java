/*
 * Coroutine context element that links each DataStore update scope to the one enclosing it, so a
 * nested update call can be checked against every scope above it. Context operations delegate to
 * ContextDefaults, and the element is looked up under the key from AppHelper.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class DataStoreUpdateElement implements CoroutineContext.Element {
    public final DataStoreUpdateElement parent;
    public final DataStoreData data;

    public DataStoreUpdateElement(DataStoreUpdateElement parent, DataStoreData data) {
        this.parent = parent;
        this.data = data;
    }

    /**
     * Walks up the parent chain comparing by reference. A match anywhere reports the nested-update
     * error, and reaching the top without a match just returns. For example, an inner element for
     * store A whose parent is for store B, called with B, moves to the parent and reports.
     */
    public final void updateData(DataStoreData dataStoreData) {
        if (this.data != dataStoreData) {
            DataStoreUpdateElement parent = this.parent;
            if (parent != null) {
                parent.updateData(dataStoreData);
                return;
            }
            return;
        }
        ErrorReporter.reportError("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    /**
     * A single element folds by applying the operation once to itself.
     */
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return ContextDefaults.visibilityState(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return AppHelper.EIGHTEEN_SCHEME;
    }

    @Override
    public final ExecutionContext minusKey(CoroutineContext.Key key) {
        return ContextDefaults.removeKey(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return ContextDefaults.addContext(this, context);
    }
}
