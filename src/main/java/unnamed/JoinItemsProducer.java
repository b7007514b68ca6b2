/*
 * Suspend lambda over MutablePreferences that joins a list into a comma-separated string. It
 * stores the result under SettingsKeys.PRIMARY_LIST when variant is 0, or under SECONDARY_LIST for
 * any other variant. create copies the lambda for each call and keeps the preferences in l$0.
 * invoke runs create and then invokeSuspend directly, and invokeSuspend writes the value without
 * suspending.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class JoinItemsProducer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final List items;
    /**
     * Holds the MutablePreferences passed to create; invokeSuspend reads it back.
     */
    public Object l$0;

    public JoinItemsProducer(List list, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance with the same items and variant, so one lambda can run
        // repeatedly without runs sharing l$0.
        switch (this.variant) {
            case 0:
                JoinItemsProducer joinItemsProducer = new JoinItemsProducer(this.items, continuation, 0);
                joinItemsProducer.l$0 = obj;
                return joinItemsProducer;
            default:
                JoinItemsProducer joinItemsProducer2 = new JoinItemsProducer(this.items, continuation, 1);
                joinItemsProducer2.l$0 = obj;
                return joinItemsProducer2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        int i = this.variant;
        MutablePreferences preferences = (MutablePreferences) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((JoinItemsProducer) create(preferences, continuation)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((JoinItemsProducer) create(preferences, continuation)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                MutablePreferences preferences = (MutablePreferences) this.l$0;
                // If obj carries a failure Result, this throws it before anything is written.
                kotlin.ResultKt.throwOnFailure(obj);
                // The separator is ",", prefix and postfix are empty, and limit -1 turns
                // truncation off. So ["a","b","c"] becomes "a,b,c", and an empty list stores an
                // empty string.
                preferences.set(SettingsKeys.PRIMARY_LIST, kotlin.collections.CollectionsKt.joinToString(this.items, ",", "", "", -1, "...", null));
                return unitValue;
            default:
                MutablePreferences preferences2 = (MutablePreferences) this.l$0;
                kotlin.ResultKt.throwOnFailure(obj);
                preferences2.set(SettingsKeys.SECONDARY_LIST, kotlin.collections.CollectionsKt.joinToString(this.items, ",", "", "", -1, "...", null));
                return unitValue;
        }
    }
}
