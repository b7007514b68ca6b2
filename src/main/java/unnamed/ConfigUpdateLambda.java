/*
 * Writes one clamped integer setting into a MutablePreferences, as a Kotlin suspend lambda of two
 * arguments whose kind picks the setting: 0 is the duplicate-merge count, 1 is the duplicate-merge
 * window in milliseconds, and any other value is the font weight. invoke asks create for a fresh
 * instance bound to the preferences and the completion, then runs invokeSuspend on it at once. The
 * key name is scoped with source through SettingsKeys.scopedKey, and the stored value is
 * initialValue held to that setting's range.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

final public class ConfigUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    final public Object invokeSuspend(Object p2) {
        // prefs is set only by create, so invokeSuspend must run on an instance made there, as
        // invoke does.
        final MutablePreferences preferences = (MutablePreferences) this.prefs;
        switch (this.kind) {
            case 0:
                // Rethrows if the resume value is a failed Result; invoke passes Unit, so nothing
                // is thrown on that path.
                ResultKt.throwOnFailure(p2);
                // coerceIn keeps the count within 2..10, so 15 is stored as 10 and 1 is stored as
                // 2.
                preferences.set(new Preferences.Key(SettingsKeys.scopedKey(this.source, "duplicate_merge_count_threshold")), new Integer(RangesKt.coerceIn(this.initialValue, 2, 10)));
                return kotlin.Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(p2);
                // The window is held to 100..3000, so 50 becomes 100 and 5000 becomes 3000.
                preferences.set(new Preferences.Key(SettingsKeys.scopedKey(this.source, "duplicate_merge_window_ms")), new Integer(RangesKt.coerceIn(this.initialValue, 100, 3000)));
                return kotlin.Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(p2);
                // The font weight is held to 0..8, so -3 is stored as 0 and 12 as 8.
                preferences.set(new Preferences.Key(SettingsKeys.scopedKey(this.source, "font_weight")), new Integer(RangesKt.coerceIn(this.initialValue, 0, 8)));
                return kotlin.Unit.INSTANCE;
        }
    }
    @Override
    final public Continuation create(Object value,Continuation completion) {
        switch (this.kind) {
            default:
                // The receiving instance is left untouched; source, initialValue and the kind
                // number are copied into a new one, and every kind other than 0 and 1 maps to 2,
                // the font weight.
                final ConfigUpdateLambda created = new ConfigUpdateLambda(this.source, this.initialValue, completion, 2);
                created.prefs = value;
                return (Continuation)created;
            case 0:
                final ConfigUpdateLambda created0 = new ConfigUpdateLambda(this.source, this.initialValue, completion, 0);
                created0.prefs = value;
                return (Continuation)created0;
            case 1:
                final ConfigUpdateLambda created1 = new ConfigUpdateLambda(this.source, this.initialValue, completion, 1);
                created1.prefs = value;
                return (Continuation)created1;
        }
    }
    @Override
    final public Object invoke(Object p1,Object p2) {
        switch (this.kind) {
            default:
                ((ConfigUpdateLambda)this.create(MutablePreferences.class.cast(p1),(Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
                // The invokeSuspend result is dropped and Unit returned, which matches because
                // every branch of invokeSuspend returns Unit.
                return kotlin.Unit.INSTANCE;
            case 0:
                ((ConfigUpdateLambda)this.create(MutablePreferences.class.cast(p1),(Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((ConfigUpdateLambda)this.create(MutablePreferences.class.cast(p1),(Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
    public Object prefs;
    public final NavScope source;
    public final int initialValue;
    public final int kind;
    public ConfigUpdateLambda(NavScope source,int initialValue,Continuation continuation,int kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = source;
        this.initialValue = initialValue;
    }
}
