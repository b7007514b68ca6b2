/*
 * A suspend lambda that writes two boolean settings into MutablePreferences. create copies the
 * flags into a new instance and stores the preferences receiver. invoke builds that instance and
 * runs its body at once, returning Unit. The body has no suspension point, so one call finishes
 * the whole write.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ConfigureFlagsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create, never in the constructor, so invokeSuspend must only run on an instance made
     * by create.
     */
    public Object preferences;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ConfigureFlagsContinuation(boolean z, boolean z2, Continuation continuation) {
        super(2, continuation);
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConfigureFlagsContinuation configureFlagsContinuation = new ConfigureFlagsContinuation(this.firstFlag, this.secondFlag, continuation);
        configureFlagsContinuation.preferences = obj;
        return configureFlagsContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be MutablePreferences, or the cast throws.
        ConfigureFlagsContinuation configureFlagsContinuation = (ConfigureFlagsContinuation) create((MutablePreferences) obj, (Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        configureFlagsContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // If the lambda was resumed with a failure, the exception is rethrown before any key is
        // written.
        kotlin.ResultKt.throwOnFailure(obj);
        mutablePreferences.set(SettingsKeys.PRIMARY_TOGGLE_KEY, this.firstFlag);
        // Writes happen in this fixed order; setting an existing key replaces its value.
        mutablePreferences.set(SettingsKeys.SECONDARY_TOGGLE_KEY, this.secondFlag);
        return kotlin.Unit.INSTANCE;
    }
}
