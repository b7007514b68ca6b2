/*
 * Packs nineteen small suspend bodies into one class and picks one by kind. Most of them edit a
 * MutablePreferences: they write version-gated defaults, run a one-time bottom-tab migration,
 * force single toggles or delete keys. Kinds 0 and 17 instead return a Boolean test, and kind 2
 * logs a remote-config fetch error. Each invoke calls create to build a fresh instance of the same
 * kind that carries the argument in value, then runs that instance's invokeSuspend with Unit. None
 * of the bodies suspend, so every run completes within the one invoke call.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RemoteConfigSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects which body runs, in create, invoke and invokeSuspend alike. Any value outside 0 to
     * 17 runs the session-key removal body, and create records such values as 18.
     */
    public final int kind;
    /**
     * Holds the argument of the current run, set by create. Each body casts it to the type its
     * kind expects, such as MutablePreferences, String, ResultBase2 or uc7.
     */
    public Object value;

    /**
     * The first argument is the arity handed to SuspendLambda and the second is the kind. create
     * always passes arity 2, matching the two-argument invoke.
     */
    public RemoteConfigSuspendLambda(int i, int i2, Continuation continuation) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance rather than reusing this one, so the same lambda object
        // can be invoked repeatedly and every run gets its own value field.
        switch (this.kind) {
            case 0:
                RemoteConfigSuspendLambda remoteConfigSuspendLambda = new RemoteConfigSuspendLambda(2, 0, continuation);
                remoteConfigSuspendLambda.value = obj;
                return remoteConfigSuspendLambda;
            case 1:
                RemoteConfigSuspendLambda remoteConfigSuspendLambda2 = new RemoteConfigSuspendLambda(2, 1, continuation);
                remoteConfigSuspendLambda2.value = obj;
                return remoteConfigSuspendLambda2;
            case 2:
                RemoteConfigSuspendLambda remoteConfigSuspendLambda3 = new RemoteConfigSuspendLambda(2, 2, continuation);
                remoteConfigSuspendLambda3.value = obj;
                return remoteConfigSuspendLambda3;
            case 3:
                RemoteConfigSuspendLambda remoteConfigSuspendLambda4 = new RemoteConfigSuspendLambda(2, 3, continuation);
                remoteConfigSuspendLambda4.value = obj;
                return remoteConfigSuspendLambda4;
            case 4:
                RemoteConfigSuspendLambda remoteConfigSuspendLambda5 = new RemoteConfigSuspendLambda(2, 4, continuation);
                remoteConfigSuspendLambda5.value = obj;
                return remoteConfigSuspendLambda5;
            case 5:
                RemoteConfigSuspendLambda remoteConfigSuspendLambda6 = new RemoteConfigSuspendLambda(2, 5, continuation);
                remoteConfigSuspendLambda6.value = obj;
                return remoteConfigSuspendLambda6;
            case 6:
                RemoteConfigSuspendLambda remoteConfigSuspendLambda7 = new RemoteConfigSuspendLambda(2, 6, continuation);
                remoteConfigSuspendLambda7.value = obj;
                return remoteConfigSuspendLambda7;
            case 7:
                RemoteConfigSuspendLambda remoteConfigSuspendLambda8 = new RemoteConfigSuspendLambda(2, 7, continuation);
                remoteConfigSuspendLambda8.value = obj;
                return remoteConfigSuspendLambda8;
            case 8:
                RemoteConfigSuspendLambda remoteConfigSuspendLambda9 = new RemoteConfigSuspendLambda(2, 8, continuation);
                remoteConfigSuspendLambda9.value = obj;
                return remoteConfigSuspendLambda9;
            case 9:
                RemoteConfigSuspendLambda remoteConfigSuspendLambda10 = new RemoteConfigSuspendLambda(2, 9, continuation);
                remoteConfigSuspendLambda10.value = obj;
                return remoteConfigSuspendLambda10;
            case 10:
                RemoteConfigSuspendLambda remoteConfigSuspendLambda11 = new RemoteConfigSuspendLambda(2, 10, continuation);
                remoteConfigSuspendLambda11.value = obj;
                return remoteConfigSuspendLambda11;
            case 11:
                RemoteConfigSuspendLambda remoteConfigSuspendLambda12 = new RemoteConfigSuspendLambda(2, 11, continuation);
                remoteConfigSuspendLambda12.value = obj;
                return remoteConfigSuspendLambda12;
            case 12:
                RemoteConfigSuspendLambda remoteConfigSuspendLambda13 = new RemoteConfigSuspendLambda(2, 12, continuation);
                remoteConfigSuspendLambda13.value = obj;
                return remoteConfigSuspendLambda13;
            case 13:
                RemoteConfigSuspendLambda remoteConfigSuspendLambda14 = new RemoteConfigSuspendLambda(2, 13, continuation);
                remoteConfigSuspendLambda14.value = obj;
                return remoteConfigSuspendLambda14;
            case 14:
                RemoteConfigSuspendLambda remoteConfigSuspendLambda15 = new RemoteConfigSuspendLambda(2, 14, continuation);
                remoteConfigSuspendLambda15.value = obj;
                return remoteConfigSuspendLambda15;
            case 15:
                RemoteConfigSuspendLambda remoteConfigSuspendLambda16 = new RemoteConfigSuspendLambda(2, 15, continuation);
                remoteConfigSuspendLambda16.value = obj;
                return remoteConfigSuspendLambda16;
            case 16:
                RemoteConfigSuspendLambda remoteConfigSuspendLambda17 = new RemoteConfigSuspendLambda(2, 16, continuation);
                remoteConfigSuspendLambda17.value = obj;
                return remoteConfigSuspendLambda17;
            case 17:
                RemoteConfigSuspendLambda remoteConfigSuspendLambda18 = new RemoteConfigSuspendLambda(2, 17, continuation);
                remoteConfigSuspendLambda18.value = obj;
                return remoteConfigSuspendLambda18;
            // Kinds of 18 and above, and negative kinds, all land here and are stored as kind 18.
            default:
                RemoteConfigSuspendLambda remoteConfigSuspendLambda19 = new RemoteConfigSuspendLambda(2, 18, continuation);
                remoteConfigSuspendLambda19.value = obj;
                return remoteConfigSuspendLambda19;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The second Function2 argument is the caller's continuation, which create hands to the
        // new instance as its completion.
        Continuation continuation = (Continuation) obj2;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // Kinds 0 and 17 return the Boolean that invokeSuspend computes. Every other kind discards
        // the body's result and returns Unit, which matches what those bodies return anyway.
        switch (i) {
            case 0:
                // The cast runs before create, so an argument of the wrong type throws
                // ClassCastException before any body runs.
                return ((RemoteConfigSuspendLambda) create((ResultBase2) obj, continuation)).invokeSuspend(unitValue);
            case 1:
                ((RemoteConfigSuspendLambda) create((MutablePreferences) obj, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 2:
                ((RemoteConfigSuspendLambda) create((String) obj, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 3:
                ((RemoteConfigSuspendLambda) create((MutablePreferences) obj, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 4:
                ((RemoteConfigSuspendLambda) create((MutablePreferences) obj, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 5:
                ((RemoteConfigSuspendLambda) create((MutablePreferences) obj, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 6:
                ((RemoteConfigSuspendLambda) create((MutablePreferences) obj, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 7:
                ((RemoteConfigSuspendLambda) create((MutablePreferences) obj, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 8:
                ((RemoteConfigSuspendLambda) create((MutablePreferences) obj, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 9:
                ((RemoteConfigSuspendLambda) create((MutablePreferences) obj, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 10:
                ((RemoteConfigSuspendLambda) create((MutablePreferences) obj, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 11:
                ((RemoteConfigSuspendLambda) create((MutablePreferences) obj, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 12:
                ((RemoteConfigSuspendLambda) create((MutablePreferences) obj, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 13:
                ((RemoteConfigSuspendLambda) create((MutablePreferences) obj, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 14:
                ((RemoteConfigSuspendLambda) create((MutablePreferences) obj, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 15:
                ((RemoteConfigSuspendLambda) create((MutablePreferences) obj, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 16:
                ((RemoteConfigSuspendLambda) create((MutablePreferences) obj, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 17:
                // Kind 17 is the only branch that takes a uc7 argument.
                return ((RemoteConfigSuspendLambda) create((uc7) obj, continuation)).invokeSuspend(unitValue);
            default:
                ((RemoteConfigSuspendLambda) create((MutablePreferences) obj, continuation)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences;
        int i = this.kind;
        boolean z = false;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                // throwOnFailure rethrows when the resume value is a failed Result. invoke always
                // passes Unit, so on that path this check does not throw.
                kotlin.ResultKt.throwOnFailure(obj);
                // Returns true for any value that is not an ErrorResult. A null value also yields
                // true, because instanceof is false for null.
                return Boolean.valueOf(!(((ResultBase2) this.value) instanceof ErrorResult));
            case 1:
                mutablePreferences = (MutablePreferences) this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                // Both tab strings fall back to the same five-tab default when unset. That default
                // already contains LISTEN_VIDEO, so a store with nothing saved takes the no-insert
                // branch and is only marked as migrated.
                String str = (String) mutablePreferences.get(DispatcherHolder2.TAB_ORDER_KEY);
                if (str == null) {
                    str = "HOME,DYNAMIC,HISTORY,LISTEN_VIDEO,PROFILE";
                }
                ArrayList list = new ArrayList();
                // Splits on commas without trimming and keeps only the non-blank parts. So
                // "HOME,,PROFILE" gives [HOME, PROFILE], while " HOME" keeps its leading space and
                // will not match "HOME" later.
                for (Object part : StringsKt.split(str, new char[]{','}, false, 0)) {
                    if (!StringsKt.isBlank((String) part)) {
                        list.add(part);
                    }
                }
                String str2 = (String) mutablePreferences.get(DispatcherHolder2.TAB_VISIBLE_KEY);
                if (str2 == null) {
                    str2 = "HOME,DYNAMIC,HISTORY,LISTEN_VIDEO,PROFILE";
                }
                ArrayList visibleParts = new ArrayList();
                for (Object part : StringsKt.split(str2, new char[]{','}, false, 0)) {
                    if (!StringsKt.isBlank((String) part)) {
                        visibleParts.add(part);
                    }
                }
                // Duplicate names collapse here, so the size test below counts distinct visible
                // tabs, not raw entries.
                Set visibleSet = kotlin.collections.CollectionsKt.toSet(visibleParts);
                Boolean migrated = (Boolean) mutablePreferences.get(DispatcherHolder2.TAB_MIGRATED_KEY);
                // A missing migrated flag counts as not yet migrated, so the insertion can run
                // once on stores written before the flag existed.
                boolean alreadyMigrated = migrated != null ? migrated.booleanValue() : false;
                kotlin.reflect.KProperty[] settingSpecArr = SettingsStore2.delegates;
                BottomTabMigrationResult migrationResult;
                // Once migrated, order and visibility come back unchanged and markComplete is
                // false, so this run writes nothing at all.
                if (alreadyMigrated) {
                    migrationResult = new BottomTabMigrationResult(list, visibleSet, false);
                } else if (!list.contains("LISTEN_VIDEO") && !visibleSet.contains("LISTEN_VIDEO") && visibleSet.size() < 5) {
                    // Insert the LISTEN_VIDEO tab before PROFILE, or at the end when PROFILE is absent.
                    int profileIndex = list.indexOf("PROFILE");
                    // Example: order [HOME, DYNAMIC, PROFILE] with visible {HOME, PROFILE} gives
                    // profileIndex 2, order [HOME, DYNAMIC, LISTEN_VIDEO, PROFILE] and visible
                    // {HOME, PROFILE, LISTEN_VIDEO}. With PROFILE absent from [HOME, DYNAMIC],
                    // insertIndex is 2, which appends the tab at the end.
                    int insertIndex = profileIndex >= 0 ? profileIndex : list.size();
                    ArrayList reordered = new ArrayList(list);
                    reordered.add(insertIndex, "LISTEN_VIDEO");
                    // The insertion marks the migration complete, so later runs take the
                    // already-migrated branch and never add the tab twice.
                    migrationResult = new BottomTabMigrationResult(reordered, kotlin.collections.SetsKt.plus(visibleSet, "LISTEN_VIDEO"), true);
                } else {
                    // Reached when LISTEN_VIDEO already appears in either string, or when five or
                    // more distinct tabs are visible. The tabs stay as they are, but the flag is
                    // still set, so the insertion is not tried again even if the visible count
                    // later drops.
                    migrationResult = new BottomTabMigrationResult(list, visibleSet, true);
                }
                // Each string is written back only when it changed, so an unchanged store gets no
                // order or visibility writes. Joining with commas, with no prefix, suffix or
                // limit, gives text that the split above reads back; blank entries dropped by the
                // split are lost from the stored string.
                if (!migrationResult.order.equals(list)) {
                    mutablePreferences.set(DispatcherHolder2.TAB_ORDER_KEY, kotlin.collections.CollectionsKt.joinToString(migrationResult.order, ",", "", "", -1, "...", null));
                }
                if (!migrationResult.visible.equals(visibleSet)) {
                    mutablePreferences.set(DispatcherHolder2.TAB_VISIBLE_KEY, kotlin.collections.CollectionsKt.joinToString(migrationResult.visible, ",", "", "", -1, "...", null));
                }
                // markComplete is false only on the already-migrated path, so every other path
                // stores the flag as true.
                if (migrationResult.markComplete) {
                    mutablePreferences.set(DispatcherHolder2.TAB_MIGRATED_KEY, Boolean.TRUE);
                }
                return unitValue;
            case 2:
                kotlin.ResultKt.throwOnFailure(obj);
                // Passes the fixed message prefix, the String held in value and the
                // FirebaseSessions tag to LogHelper; the preferences are not touched.
                LogHelper.logWithPrefix("Error failed to fetch the remote configs: ", (String) this.value, "FirebaseSessions");
                return unitValue;
            case 3:
                mutablePreferences = (MutablePreferences) this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                // Removes two obsolete keys. After the first run the keys are gone, so later runs
                // leave the preferences as they are.
                mutablePreferences.remove(SettingsKeys.STALE_KEY_1);
                mutablePreferences.remove(SettingsKeys.STALE_KEY_2);
                return unitValue;
            case 4:
                mutablePreferences = (MutablePreferences) this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                // The stored version gates this block, and a missing version counts as 0. The
                // block runs only while the version is below 1; writing 1 at the end stops later
                // runs from turning the four flags back on after they have been changed.
                Integer num = (Integer) mutablePreferences.get(SettingsKeys.FLAG_DEFAULTS_VERSION);
                if ((num != null ? num.intValue() : 0) < 1) {
                    mutablePreferences.set(SettingsKeys.DEFAULT_ON_FLAG_1, Boolean.TRUE);
                    mutablePreferences.set(SettingsKeys.DEFAULT_ON_FLAG_2, Boolean.TRUE);
                    mutablePreferences.set(SettingsKeys.DEFAULT_ON_FLAG_3, Boolean.TRUE);
                    mutablePreferences.set(SettingsKeys.DEFAULT_ON_FLAG_4, Boolean.TRUE);
                    mutablePreferences.set(SettingsKeys.FLAG_DEFAULTS_VERSION, new Integer(1));
                }
                return unitValue;
            case 5:
                mutablePreferences = (MutablePreferences) this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                Integer num2 = (Integer) mutablePreferences.get(SettingsKeys.TUNING_DEFAULTS_VERSION);
                // Uses the same version gate with target 5. Any store below 5, for example one at
                // 3, has every listed tuning key overwritten, not only the missing ones, and then
                // records version 5 so the block does not repeat.
                if ((num2 != null ? num2.intValue() : 0) < 5) {
                    PathBuilders.putFloatValue(0.85f, mutablePreferences, SettingsKeys.TUNING_FLOAT_1);
                    PathBuilders.putFloatValue(1.0f, mutablePreferences, SettingsKeys.TUNING_FLOAT_2);
                    PathBuilders.putFloatValue(1.0f, mutablePreferences, SettingsKeys.TUNING_FLOAT_3);
                    PathBuilders.putFloatValue(0.5f, mutablePreferences, SettingsKeys.TUNING_FLOAT_4);
                    PathBuilders.putIntValue(5, mutablePreferences, SettingsKeys.TUNING_INT_1);
                    PathBuilders.putFloatValue(1.5f, mutablePreferences, SettingsKeys.TUNING_FLOAT_5);
                    PathBuilders.putFloatValue(1.6f, mutablePreferences, SettingsKeys.TUNING_FLOAT_6);
                    PathBuilders.putFloatValue(7.0f, mutablePreferences, SettingsKeys.TUNING_FLOAT_7);
                    PathBuilders.putFloatValue(4.0f, mutablePreferences, SettingsKeys.TUNING_FLOAT_8);
                    mutablePreferences.set(SettingsKeys.TUNING_FLAG_1, Boolean.FALSE);
                    mutablePreferences.set(SettingsKeys.TUNING_FLAG_2, Boolean.FALSE);
                    mutablePreferences.set(SettingsKeys.TUNING_FLAG_3, Boolean.FALSE);
                    PathBuilders.putIntValue(500, mutablePreferences, SettingsKeys.TUNING_INT_2);
                    PathBuilders.putIntValue(2, mutablePreferences, SettingsKeys.TUNING_INT_3);
                    mutablePreferences.set(SettingsKeys.TUNING_FLAG_4, Boolean.TRUE);
                    mutablePreferences.set(SettingsKeys.TUNING_FLAG_5, true);
                    mutablePreferences.set(SettingsKeys.TUNING_FLAG_6, true);
                    mutablePreferences.set(SettingsKeys.TUNING_FLAG_7, true);
                    mutablePreferences.set(SettingsKeys.TUNING_FLAG_8, true);
                    mutablePreferences.set(SettingsKeys.TUNING_FLAG_9, false);
                    mutablePreferences.set(SettingsKeys.TUNING_DEFAULTS_VERSION, new Integer(5));
                }
                return unitValue;
            case 6:
                mutablePreferences = (MutablePreferences) this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                // Sets this toggle to true on every run, with no version check, so any stored
                // value is replaced each time this body runs.
                mutablePreferences.set(SettingsKeys.ENABLED_TOGGLE_1, Boolean.TRUE);
                return unitValue;
            case 7:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences mutablePreferences2 = (MutablePreferences) this.value;
                // Clears six obsolete keys in one pass. Later runs find them already absent.
                mutablePreferences2.remove(SettingsKeys.STALE_KEY_3);
                mutablePreferences2.remove(SettingsKeys.STALE_KEY_4);
                mutablePreferences2.remove(SettingsKeys.STALE_KEY_5);
                mutablePreferences2.remove(SettingsKeys.STALE_KEY_6);
                mutablePreferences2.remove(SettingsKeys.STALE_KEY_7);
                mutablePreferences2.remove(SettingsKeys.STALE_KEY_8);
                return unitValue;
            case 8:
                mutablePreferences = (MutablePreferences) this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                // Writes false to the same flag that kind 4 turns on, so the final value depends
                // on which of the two bodies runs last.
                mutablePreferences.set(SettingsKeys.DEFAULT_ON_FLAG_3, Boolean.FALSE);
                return unitValue;
            case 9:
                mutablePreferences = (MutablePreferences) this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                mutablePreferences.set(SettingsKeys.ENABLED_TOGGLE_2, Boolean.TRUE);
                return unitValue;
            case 10:
                mutablePreferences = (MutablePreferences) this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                mutablePreferences.remove(SettingsKeys.STALE_KEY_9);
                return unitValue;
            case 11:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences mutablePreferences3 = (MutablePreferences) this.value;
                // Kinds 11 to 14 each write the same four key-value pairs and differ only in the
                // order of the writes. Both int values are read from the value field of
                // SettingsKeys objects, and the floats are the literals 0.52 and 0.5.
                PathBuilders.putIntValue(SettingsKeys.RESET_INT_DEFAULT_1.value, mutablePreferences3, SettingsKeys.RESET_INT_KEY_1);
                PathBuilders.putFloatValue(0.52f, mutablePreferences3, SettingsKeys.RESET_FLOAT_KEY_1);
                PathBuilders.putFloatValue(0.5f, mutablePreferences3, SettingsKeys.RESET_FLOAT_KEY_2);
                PathBuilders.putIntValue(SettingsKeys.RESET_INT_DEFAULT_2.value, mutablePreferences3, SettingsKeys.RESET_INT_KEY_2);
                return unitValue;
            case 12:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences mutablePreferences4 = (MutablePreferences) this.value;
                PathBuilders.putFloatValue(0.5f, mutablePreferences4, SettingsKeys.RESET_FLOAT_KEY_2);
                PathBuilders.putIntValue(SettingsKeys.RESET_INT_DEFAULT_1.value, mutablePreferences4, SettingsKeys.RESET_INT_KEY_1);
                PathBuilders.putFloatValue(0.52f, mutablePreferences4, SettingsKeys.RESET_FLOAT_KEY_1);
                PathBuilders.putIntValue(SettingsKeys.RESET_INT_DEFAULT_2.value, mutablePreferences4, SettingsKeys.RESET_INT_KEY_2);
                return unitValue;
            case 13:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences mutablePreferences5 = (MutablePreferences) this.value;
                PathBuilders.putFloatValue(0.52f, mutablePreferences5, SettingsKeys.RESET_FLOAT_KEY_1);
                PathBuilders.putFloatValue(0.5f, mutablePreferences5, SettingsKeys.RESET_FLOAT_KEY_2);
                PathBuilders.putIntValue(SettingsKeys.RESET_INT_DEFAULT_1.value, mutablePreferences5, SettingsKeys.RESET_INT_KEY_1);
                PathBuilders.putIntValue(SettingsKeys.RESET_INT_DEFAULT_2.value, mutablePreferences5, SettingsKeys.RESET_INT_KEY_2);
                return unitValue;
            case 14:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences mutablePreferences6 = (MutablePreferences) this.value;
                PathBuilders.putIntValue(SettingsKeys.RESET_INT_DEFAULT_2.value, mutablePreferences6, SettingsKeys.RESET_INT_KEY_2);
                PathBuilders.putIntValue(SettingsKeys.RESET_INT_DEFAULT_1.value, mutablePreferences6, SettingsKeys.RESET_INT_KEY_1);
                PathBuilders.putFloatValue(0.52f, mutablePreferences6, SettingsKeys.RESET_FLOAT_KEY_1);
                PathBuilders.putFloatValue(0.5f, mutablePreferences6, SettingsKeys.RESET_FLOAT_KEY_2);
                return unitValue;
            case 15:
                mutablePreferences = (MutablePreferences) this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                // Sets this toggle unconditionally on each run, with no version gate.
                mutablePreferences.set(SettingsKeys.ENABLED_TOGGLE_3, Boolean.TRUE);
                return unitValue;
            case 16:
                mutablePreferences = (MutablePreferences) this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                // Forces DISABLED_TOGGLE to false on every run, replacing any stored value.
                mutablePreferences.set(SettingsKeys.DISABLED_TOGGLE, Boolean.FALSE);
                return unitValue;
            case 17:
                kotlin.ResultKt.throwOnFailure(obj);
                // Any uc7 other than START, including null, gives true. START leaves z at its
                // initial false.
                if (((uc7) this.value) != uc7.START) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                // Every kind outside 0 to 17 removes the two session keys, so an unexpected kind
                // value clears session data.
                MutablePreferences mutablePreferences7 = (MutablePreferences) this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                mutablePreferences7.remove(SessionStore.SESSION_KEY_1);
                mutablePreferences7.remove(SessionStore.SESSION_KEY_2);
                return unitValue;
        }
    }
}
