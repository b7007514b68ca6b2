/*
 * Works as a two-argument suspend lambda over a MutablePreferences. invoke is the entry point: it
 * asks create for a fresh copy bound to the given preferences, then runs that copy's
 * invokeSuspend, which builds a scoped key from the copy's classId and stores $enabled under it.
 * Every copy receives the scope, the flag and classId. preferences is set only on copies made by
 * create, so on the original instance it stays null unless it is assigned from outside.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Writes one boolean setting, picked by {@code classId}, into the preferences it is created with. */
public final class SettingToggleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Value written under the chosen key; it is boxed to a Boolean at write time.
     */
    public final boolean $enabled;
    /**
     * Scope passed to SettingsKeys.scopedKey together with a fixed suffix to build the key name.
     */
    public final NavScope $scope;
    /**
     * Typed as Object but cast to MutablePreferences in invokeSuspend. It is null on an instance
     * not produced by create, and there the write throws NullPointerException.
     */
    public Object preferences;
    /**
     * Selects the key suffix: each value from 0 to 9 has its own suffix, and any other value
     * writes "static_to_scroll".
     */
    public final int classId;

    /**
     * classId is the last parameter but is assigned first. The scope and the flag are stored
     * without checks, so a null scope reaches scopedKey as it is.
     */
    public SettingToggleLambda(NavScope scope, boolean enabled, Continuation continuation, int classId) {
        // Arity 2 matches the two-argument invoke of Function2.
        super(2, continuation);
        this.classId = classId;
        this.$scope = scope;
        this.$enabled = enabled;
    }

    /**
     * preferences is stored as given without a cast; the cast to MutablePreferences waits until
     * invokeSuspend, so a wrong type fails there rather than here.
     */
    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        // Each branch builds a new instance with the same scope and flag and the given
        // continuation, then binds preferences to it. The receiver itself is left untouched, so
        // one lambda can be applied to many preference sets.
        switch (classId) {
            case 0:
                SettingToggleLambda settingToggleLambda = new SettingToggleLambda(this.$scope, this.$enabled, continuation, 0);
                settingToggleLambda.preferences = preferences;
                return settingToggleLambda;
            case 1:
                SettingToggleLambda settingToggleLambda2 = new SettingToggleLambda(this.$scope, this.$enabled, continuation, 1);
                settingToggleLambda2.preferences = preferences;
                return settingToggleLambda2;
            case 2:
                SettingToggleLambda settingToggleLambda3 = new SettingToggleLambda(this.$scope, this.$enabled, continuation, 2);
                settingToggleLambda3.preferences = preferences;
                return settingToggleLambda3;
            case 3:
                SettingToggleLambda settingToggleLambda4 = new SettingToggleLambda(this.$scope, this.$enabled, continuation, 3);
                settingToggleLambda4.preferences = preferences;
                return settingToggleLambda4;
            case 4:
                SettingToggleLambda settingToggleLambda5 = new SettingToggleLambda(this.$scope, this.$enabled, continuation, 4);
                settingToggleLambda5.preferences = preferences;
                return settingToggleLambda5;
            case 5:
                SettingToggleLambda settingToggleLambda6 = new SettingToggleLambda(this.$scope, this.$enabled, continuation, 5);
                settingToggleLambda6.preferences = preferences;
                return settingToggleLambda6;
            case 6:
                SettingToggleLambda settingToggleLambda7 = new SettingToggleLambda(this.$scope, this.$enabled, continuation, 6);
                settingToggleLambda7.preferences = preferences;
                return settingToggleLambda7;
            case 7:
                SettingToggleLambda settingToggleLambda8 = new SettingToggleLambda(this.$scope, this.$enabled, continuation, 7);
                settingToggleLambda8.preferences = preferences;
                return settingToggleLambda8;
            case 8:
                SettingToggleLambda settingToggleLambda9 = new SettingToggleLambda(this.$scope, this.$enabled, continuation, 8);
                settingToggleLambda9.preferences = preferences;
                return settingToggleLambda9;
            case 9:
                SettingToggleLambda settingToggleLambda10 = new SettingToggleLambda(this.$scope, this.$enabled, continuation, 9);
                settingToggleLambda10.preferences = preferences;
                return settingToggleLambda10;
            // Any classId outside 0 to 9, such as 12 or -1, becomes 10 on the copy, which still
            // selects the default suffix.
            default:
                SettingToggleLambda settingToggleLambda11 = new SettingToggleLambda(this.$scope, this.$enabled, continuation, 10);
                settingToggleLambda11.preferences = preferences;
                return settingToggleLambda11;
        }
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Every branch does the same thing: a fresh copy runs the body, its result is dropped, and
        // Unit is returned. This holds only because no branch of the body suspends. preferences must be a
        // MutablePreferences and completion a Continuation, or the casts throw ClassCastException.
        kotlin.Unit uVar = kotlin.Unit.INSTANCE;
        MutablePreferences mutablePreferences = (MutablePreferences) preferences;
        Continuation continuation = (Continuation) completion;
        // The order matters: create must bind preferences before invokeSuspend reads them, and
        // Unit is passed as the resume value so the failure check at the top of the body does not
        // throw.
        switch (this.classId) {
            case 0:
                ((SettingToggleLambda) create(mutablePreferences, continuation)).invokeSuspend(uVar);
                break;
            case 1:
                ((SettingToggleLambda) create(mutablePreferences, continuation)).invokeSuspend(uVar);
                break;
            case 2:
                ((SettingToggleLambda) create(mutablePreferences, continuation)).invokeSuspend(uVar);
                break;
            case 3:
                ((SettingToggleLambda) create(mutablePreferences, continuation)).invokeSuspend(uVar);
                break;
            case 4:
                ((SettingToggleLambda) create(mutablePreferences, continuation)).invokeSuspend(uVar);
                break;
            case 5:
                ((SettingToggleLambda) create(mutablePreferences, continuation)).invokeSuspend(uVar);
                break;
            case 6:
                ((SettingToggleLambda) create(mutablePreferences, continuation)).invokeSuspend(uVar);
                break;
            case 7:
                ((SettingToggleLambda) create(mutablePreferences, continuation)).invokeSuspend(uVar);
                break;
            case 8:
                ((SettingToggleLambda) create(mutablePreferences, continuation)).invokeSuspend(uVar);
                break;
            case 9:
                ((SettingToggleLambda) create(mutablePreferences, continuation)).invokeSuspend(uVar);
                break;
            default:
                ((SettingToggleLambda) create(mutablePreferences, continuation)).invokeSuspend(uVar);
                break;
        }
        // Always returns Unit, whatever the copy's invokeSuspend returned.
        return uVar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit uVar = kotlin.Unit.INSTANCE;
        // The fields are read into locals once, so every case uses the same scope, flag and bound
        // preferences.
        boolean enabled = this.$enabled;
        NavScope navScope = this.$scope;
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // Example: classId 7 with $enabled true stores true under the key built from the scope and
        // "merge_duplicates", replacing any value that key already held.
        switch (this.classId) {
            case 0: {
                // Rethrows if result is a Result failure; on the normal path invoke passes Unit,
                // so execution continues.
                kotlin.ResultKt.throwOnFailure(result);
                // The key name comes from SettingsKeys.scopedKey applied to the captured scope and
                // this case's suffix.
                String name = SettingsKeys.scopedKey(navScope, "allow_bottom");
                Preferences.Key key = new Preferences.Key(name);
                Boolean value = enabled;
                // Stores the flag as a Boolean; the branch then returns Unit at once, with no
                // suspension point.
                mutablePreferences.set(key, value);
                return uVar;
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(result);
                String name = SettingsKeys.scopedKey(navScope, "allow_colorful");
                Preferences.Key key = new Preferences.Key(name);
                Boolean value = enabled;
                mutablePreferences.set(key, value);
                return uVar;
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(result);
                String name = SettingsKeys.scopedKey(navScope, "allow_scroll");
                Preferences.Key key = new Preferences.Key(name);
                Boolean value = enabled;
                mutablePreferences.set(key, value);
                return uVar;
            }
            case 3: {
                kotlin.ResultKt.throwOnFailure(result);
                String name = SettingsKeys.scopedKey(navScope, "allow_special");
                Preferences.Key key = new Preferences.Key(name);
                Boolean value = enabled;
                mutablePreferences.set(key, value);
                return uVar;
            }
            case 4: {
                kotlin.ResultKt.throwOnFailure(result);
                String name = SettingsKeys.scopedKey(navScope, "allow_top");
                Preferences.Key key = new Preferences.Key(name);
                Boolean value = enabled;
                mutablePreferences.set(key, value);
                return uVar;
            }
            case 5: {
                kotlin.ResultKt.throwOnFailure(result);
                String name = SettingsKeys.scopedKey(navScope, "enabled");
                Preferences.Key key = new Preferences.Key(name);
                Boolean value = enabled;
                mutablePreferences.set(key, value);
                return uVar;
            }
            case 6: {
                kotlin.ResultKt.throwOnFailure(result);
                String name = SettingsKeys.scopedKey(navScope, "massive_mode");
                Preferences.Key key = new Preferences.Key(name);
                Boolean value = enabled;
                mutablePreferences.set(key, value);
                return uVar;
            }
            case 7: {
                kotlin.ResultKt.throwOnFailure(result);
                String name = SettingsKeys.scopedKey(navScope, "merge_duplicates");
                Preferences.Key key = new Preferences.Key(name);
                Boolean value = enabled;
                mutablePreferences.set(key, value);
                return uVar;
            }
            case 8: {
                kotlin.ResultKt.throwOnFailure(result);
                String name = SettingsKeys.scopedKey(navScope, "scroll_fixed_velocity");
                Preferences.Key key = new Preferences.Key(name);
                Boolean value = enabled;
                mutablePreferences.set(key, value);
                return uVar;
            }
            case 9: {
                kotlin.ResultKt.throwOnFailure(result);
                String name = SettingsKeys.scopedKey(navScope, "smart_occlusion");
                Preferences.Key key = new Preferences.Key(name);
                Boolean value = enabled;
                mutablePreferences.set(key, value);
                return uVar;
            }
            // Reached by classId 10 and by any other value that is not 0 to 9.
            default: {
                kotlin.ResultKt.throwOnFailure(result);
                String name = SettingsKeys.scopedKey(navScope, "static_to_scroll");
                Preferences.Key key = new Preferences.Key(name);
                Boolean value = enabled;
                mutablePreferences.set(key, value);
                return uVar;
            }
        }
    }
}
