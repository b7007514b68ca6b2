/*
 * Coroutine bodies that each persist one float setting, selected by kind. Kinds 0 to 7 edit
 * DataStore MutablePreferences, clamping value into that setting's range and writing it under a
 * key scoped to a NavScope. Kind 8 copies value into a MutableFloatState unless a boolean
 * MutableState is true. invoke builds a fresh instance through create and runs invokeSuspend at
 * once; no branch suspends, and each returns Unit. For kinds 0 to 7, the receiver field becomes
 * the preferences object only inside create.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

public final class SettingsUpdateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Raw input, stored unclamped; each kind applies its own bounds when it writes.
     */
    public final float value;
    /**
     * For kinds 0 to 7 this is the MutablePreferences being edited, assigned in create; for kind 8
     * it is the boolean MutableState checked before writing.
     */
    public Object receiver;
    /**
     * For kinds 0 to 7 this is a NavScope used to scope the key name; for kind 8 it is the
     * MutableFloatState to write.
     */
    public final Object target;

    /**
     * Kind 8 constructor: it captures both states directly, so receiver is non-null from the
     * start.
     */
    public SettingsUpdateSuspend(float value, MutableState mutableState, MutableFloatState mutableFloatState, Continuation continuation) {
        super(2, continuation);
        this.kind = 8;
        this.value = value;
        this.receiver = mutableState;
        this.target = mutableFloatState;
    }

    @Override
    public final Continuation create(Object receiverValue, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Copies scope, value and kind into a new instance and binds the receiver argument
                // as the preferences to edit.
                SettingsUpdateSuspend settingsUpdateSuspend = new SettingsUpdateSuspend((NavScope) this.target, this.value, continuation, 0);
                settingsUpdateSuspend.receiver = receiverValue;
                return settingsUpdateSuspend;
            case 1:
                SettingsUpdateSuspend settingsUpdateSuspend2 = new SettingsUpdateSuspend((NavScope) this.target, this.value, continuation, 1);
                settingsUpdateSuspend2.receiver = receiverValue;
                return settingsUpdateSuspend2;
            case 2:
                SettingsUpdateSuspend settingsUpdateSuspend3 = new SettingsUpdateSuspend((NavScope) this.target, this.value, continuation, 2);
                settingsUpdateSuspend3.receiver = receiverValue;
                return settingsUpdateSuspend3;
            case 3:
                SettingsUpdateSuspend settingsUpdateSuspend4 = new SettingsUpdateSuspend((NavScope) this.target, this.value, continuation, 3);
                settingsUpdateSuspend4.receiver = receiverValue;
                return settingsUpdateSuspend4;
            case 4:
                SettingsUpdateSuspend settingsUpdateSuspend5 = new SettingsUpdateSuspend((NavScope) this.target, this.value, continuation, 4);
                settingsUpdateSuspend5.receiver = receiverValue;
                return settingsUpdateSuspend5;
            case 5:
                SettingsUpdateSuspend settingsUpdateSuspend6 = new SettingsUpdateSuspend((NavScope) this.target, this.value, continuation, 5);
                settingsUpdateSuspend6.receiver = receiverValue;
                return settingsUpdateSuspend6;
            case 6:
                SettingsUpdateSuspend settingsUpdateSuspend7 = new SettingsUpdateSuspend((NavScope) this.target, this.value, continuation, 6);
                settingsUpdateSuspend7.receiver = receiverValue;
                return settingsUpdateSuspend7;
            case 7:
                SettingsUpdateSuspend settingsUpdateSuspend8 = new SettingsUpdateSuspend((NavScope) this.target, this.value, continuation, 7);
                settingsUpdateSuspend8.receiver = receiverValue;
                return settingsUpdateSuspend8;
            default:
                // Kind 8 ignores receiverValue, which is a CoroutineScope here, and reuses the
                // captured states.
                MutableState mutableState = (MutableState) this.receiver;
                MutableFloatState mutableFloatState = (MutableFloatState) this.target;
                return new SettingsUpdateSuspend(this.value, mutableState, mutableFloatState, continuation);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object continuation) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0 to 7 expect a MutablePreferences receiver; passing anything else fails the
            // cast.
            case 0:
                ((SettingsUpdateSuspend) create((MutablePreferences) receiver, (Continuation) continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ((SettingsUpdateSuspend) create((MutablePreferences) receiver, (Continuation) continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 2:
                ((SettingsUpdateSuspend) create((MutablePreferences) receiver, (Continuation) continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 3:
                ((SettingsUpdateSuspend) create((MutablePreferences) receiver, (Continuation) continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 4:
                ((SettingsUpdateSuspend) create((MutablePreferences) receiver, (Continuation) continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 5:
                ((SettingsUpdateSuspend) create((MutablePreferences) receiver, (Continuation) continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 6:
                ((SettingsUpdateSuspend) create((MutablePreferences) receiver, (Continuation) continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 7:
                ((SettingsUpdateSuspend) create((MutablePreferences) receiver, (Continuation) continuation)).invokeSuspend(unitValue);
                return unitValue;
            // Kind 8 runs with a CoroutineScope receiver instead.
            default:
                ((SettingsUpdateSuspend) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        float value = this.value;
        Object target = this.target;
        // Non-finite values fall back to each setting's default below.
        switch (this.kind) {
            case 0:
                MutablePreferences updateData = (MutablePreferences) this.receiver;
                // Each branch rethrows a failed resume result before editing.
                ResultKt.throwOnFailure(result);
                // The key name comes from SettingsKeys.scopedKey, so the stored key depends on
                // both the scope and the fixed suffix "area".
                Preferences.Key key = new Preferences.Key(SettingsKeys.scopedKey((NavScope) target, "area"));
                // The stored number is whatever SettingsStore2.snapToQuarter returns for value.
                updateData.set(key, Float.valueOf(SettingsStore2.snapToQuarter(value)));
                return unitValue;
            case 1:
                MutablePreferences updateData2 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(result);
                Preferences.Key key2 = new Preferences.Key(SettingsKeys.scopedKey((NavScope) target, "font_scale"));
                // Clamped to the range 0.3 to 2.0 with no fallback default: 2.5 is stored as 2.0,
                // and 0.1 as 0.3.
                updateData2.set(key2, Float.valueOf(RangesKt.coerceIn(value, 0.3f, 2.0f)));
                return unitValue;
            case 2:
                MutablePreferences updateData3 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(result);
                Preferences.Key key3 = new Preferences.Key(SettingsKeys.scopedKey((NavScope) target, "line_height"));
                // The abs check rejects infinities and NaN, because any comparison with NaN is
                // false. So infinity stores 1.6, 0.5 stores 1.0, and 2.2 stays 2.2.
                float coerced3 = Math.abs(value) <= Float.MAX_VALUE ? RangesKt.coerceIn(value, 1.0f, 3.0f) : 1.6f;
                updateData3.set(key3, Float.valueOf(coerced3));
                return unitValue;
            case 3:
                MutablePreferences updateData4 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(result);
                Preferences.Key key4 = new Preferences.Key(SettingsKeys.scopedKey((NavScope) target, "opacity"));
                // Example: 0.0 stores 0.1, 1.4 stores 1.0, and NaN stores 0.85.
                float coerced4 = Math.abs(value) <= Float.MAX_VALUE ? RangesKt.coerceIn(value, 0.1f, 1.0f) : 0.85f;
                updateData4.set(key4, Float.valueOf(coerced4));
                return unitValue;
            case 4:
                MutablePreferences updateData5 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(result);
                Preferences.Key key5 = new Preferences.Key(SettingsKeys.scopedKey((NavScope) target, "scroll_duration_seconds"));
                // Both duration settings share the 1 to 50 range but differ in fallback: a
                // non-finite value stores 7 here and 4 for the static duration, while 0.2 stores
                // 1.0 in both.
                float coerced5 = Math.abs(value) <= Float.MAX_VALUE ? RangesKt.coerceIn(value, 1.0f, 50.0f) : 7.0f;
                updateData5.set(key5, Float.valueOf(coerced5));
                return unitValue;
            case 5:
                MutablePreferences updateData6 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(result);
                Preferences.Key key6 = new Preferences.Key(SettingsKeys.scopedKey((NavScope) target, "speed"));
                // Clamped to the range 0.5 to 3.0 with no fallback default; 4.0 is stored as 3.0.
                updateData6.set(key6, Float.valueOf(RangesKt.coerceIn(value, 0.5f, 3.0f)));
                return unitValue;
            case 6:
                MutablePreferences updateData7 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(result);
                Preferences.Key key7 = new Preferences.Key(SettingsKeys.scopedKey((NavScope) target, "static_duration_seconds"));
                // Example: 60 stores 50, and negative infinity stores 4.0.
                float coerced7 = Math.abs(value) <= Float.MAX_VALUE ? RangesKt.coerceIn(value, 1.0f, 50.0f) : 4.0f;
                updateData7.set(key7, Float.valueOf(coerced7));
                return unitValue;
            case 7:
                MutablePreferences updateData8 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(result);
                Preferences.Key key8 = new Preferences.Key(SettingsKeys.scopedKey((NavScope) target, "stroke_width"));
                // Zero is allowed, so 0 stores 0. Also, -1 stores 0, 9 stores 5, and a non-finite
                // value stores 1.5.
                float coerced8 = Math.abs(value) <= Float.MAX_VALUE ? RangesKt.coerceIn(value, 0.0f, 5.0f) : 1.5f;
                updateData8.set(key8, Float.valueOf(coerced8));
                return unitValue;
            default:
                ResultKt.throwOnFailure(result);
                // Kind 8 reads its boolean from receiver, the state captured at construction, not
                // from any preferences.
                MutableState mutableState = (MutableState) this.receiver;
                // While the boolean state is true, the float state is left untouched. When it is
                // false, a value of 1.2 becomes the float state's value.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    ((MutableFloatState) target).setFloatValue(value);
                }
                return unitValue;
        }
    }

    /**
     * Constructor for kinds 0 to 7: kind is the last argument, and receiver stays null until
     * create sets it.
     */
    public SettingsUpdateSuspend(NavScope scope, float value, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = scope;
        this.value = value;
    }
}
