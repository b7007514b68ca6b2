/*
 * Suspend lambda that writes one setting into a MutablePreferences edit; variant chooses the
 * setting and value holds its new value. invoke(prefs, continuation) goes through create, which
 * builds a fresh instance bound to that receiver in L$0, then runs invokeSuspend once on that
 * copy. Most variants store the constant's int value field under a SettingsKeys key through
 * PathBuilders.putIntValue. Some store name() text instead, case 6 stores a fixed number and case
 * 27 stores the ordinal. Several branches also write a companion Boolean in the same edit. Every
 * branch returns Unit without suspending.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SettingsWriteContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses both the cast applied to value and the keys written. create passes back the number
     * of the matched case, so 0 to 28 stay unchanged. Any other number reaches default and becomes
     * 29, which selects the ColorSpec branch in every switch.
     */
    public final int variant;
    /**
     * Receiver of the edit, cast to MutablePreferences wherever it is used. Only create fills it. An instance
     * built straight from the constructor leaves it null, and invokeSuspend would then fail when
     * it calls methods on it.
     */
    public Object L$0;
    /**
     * Held as Enum, and each branch casts it to the type its variant expects. A value of another
     * type therefore throws ClassCastException in create, before any preference changes; variant
     * 3, for example, needs a BottomBarVisibilityMode.
     */
    public final Enum value;

    /**
     * The arity 2 given to SuspendLambda matches the two arguments of invoke. Only create sets
     * L$0; this constructor leaves it unset.
     */
    public SettingsWriteContinuation(Enum e, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.value = e;
    }

    /**
     * Returns a copy bound to obj as its receiver and leaves this instance unchanged, so one
     * template can run against many edits. Each case re-casts value to its variant's type and
     * passes the same variant number, so the copy takes the same branch in invokeSuspend.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                SettingsWriteContinuation settingsWriteContinuation = new SettingsWriteContinuation((DockStyle) this.value, continuation, 0);
                settingsWriteContinuation.L$0 = obj;
                return settingsWriteContinuation;
            case 1:
                SettingsWriteContinuation settingsWriteContinuation2 = new SettingsWriteContinuation((AnimationSpecType) this.value, continuation, 1);
                settingsWriteContinuation2.L$0 = obj;
                return settingsWriteContinuation2;
            case 2:
                SettingsWriteContinuation settingsWriteContinuation3 = new SettingsWriteContinuation((BottomBarSearchLayoutMode) this.value, continuation, 2);
                settingsWriteContinuation3.L$0 = obj;
                return settingsWriteContinuation3;
            case 3:
                SettingsWriteContinuation settingsWriteContinuation4 = new SettingsWriteContinuation((BottomBarVisibilityMode) this.value, continuation, 3);
                settingsWriteContinuation4.L$0 = obj;
                return settingsWriteContinuation4;
            case 4:
                SettingsWriteContinuation settingsWriteContinuation5 = new SettingsWriteContinuation((ProgressSnapshot) this.value, continuation, 4);
                settingsWriteContinuation5.L$0 = obj;
                return settingsWriteContinuation5;
            case 5:
                SettingsWriteContinuation settingsWriteContinuation6 = new SettingsWriteContinuation((ContentMode) this.value, continuation, 5);
                settingsWriteContinuation6.L$0 = obj;
                return settingsWriteContinuation6;
            case 6:
                SettingsWriteContinuation settingsWriteContinuation7 = new SettingsWriteContinuation((DanmakuRuntime) this.value, continuation, 6);
                settingsWriteContinuation7.L$0 = obj;
                return settingsWriteContinuation7;
            case 7:
                SettingsWriteContinuation settingsWriteContinuation8 = new SettingsWriteContinuation((DarkThemeStyle) this.value, continuation, 7);
                settingsWriteContinuation8.L$0 = obj;
                return settingsWriteContinuation8;
            case 8:
                SettingsWriteContinuation settingsWriteContinuation9 = new SettingsWriteContinuation((PlayerMode) this.value, continuation, 8);
                settingsWriteContinuation9.L$0 = obj;
                return settingsWriteContinuation9;
            case 9:
                SettingsWriteContinuation settingsWriteContinuation10 = new SettingsWriteContinuation((LinkOpenMode) this.value, continuation, 9);
                settingsWriteContinuation10.L$0 = obj;
                return settingsWriteContinuation10;
            case 10:
                SettingsWriteContinuation settingsWriteContinuation11 = new SettingsWriteContinuation((ListSnapshot) this.value, continuation, 10);
                settingsWriteContinuation11.L$0 = obj;
                return settingsWriteContinuation11;
            case 11:
                SettingsWriteContinuation settingsWriteContinuation12 = new SettingsWriteContinuation((ItemSnapshot) this.value, continuation, 11);
                settingsWriteContinuation12.L$0 = obj;
                return settingsWriteContinuation12;
            case 12:
                SettingsWriteContinuation settingsWriteContinuation13 = new SettingsWriteContinuation((LoadState3) this.value, continuation, 12);
                settingsWriteContinuation13.L$0 = obj;
                return settingsWriteContinuation13;
            case 13:
                SettingsWriteContinuation settingsWriteContinuation14 = new SettingsWriteContinuation((FeedPreset) this.value, continuation, 13);
                settingsWriteContinuation14.L$0 = obj;
                return settingsWriteContinuation14;
            case 14:
                SettingsWriteContinuation settingsWriteContinuation15 = new SettingsWriteContinuation((HomeFeedCardWidthPreset) this.value, continuation, 14);
                settingsWriteContinuation15.L$0 = obj;
                return settingsWriteContinuation15;
            case 15:
                SettingsWriteContinuation settingsWriteContinuation16 = new SettingsWriteContinuation((FollowMode) this.value, continuation, 15);
                settingsWriteContinuation16.L$0 = obj;
                return settingsWriteContinuation16;
            case 16:
                SettingsWriteContinuation settingsWriteContinuation17 = new SettingsWriteContinuation((SearchParams) this.value, continuation, 16);
                settingsWriteContinuation17.L$0 = obj;
                return settingsWriteContinuation17;
            case 17:
                SettingsWriteContinuation settingsWriteContinuation18 = new SettingsWriteContinuation((StylePreset) this.value, continuation, 17);
                settingsWriteContinuation18.L$0 = obj;
                return settingsWriteContinuation18;
            case 18:
                SettingsWriteContinuation settingsWriteContinuation19 = new SettingsWriteContinuation((ScaleOption) this.value, continuation, 18);
                settingsWriteContinuation19.L$0 = obj;
                return settingsWriteContinuation19;
            case 19:
                SettingsWriteContinuation settingsWriteContinuation20 = new SettingsWriteContinuation((RefreshMode) this.value, continuation, 19);
                settingsWriteContinuation20.L$0 = obj;
                return settingsWriteContinuation20;
            case 20:
                SettingsWriteContinuation settingsWriteContinuation21 = new SettingsWriteContinuation((RefreshStyle) this.value, continuation, 20);
                settingsWriteContinuation21.L$0 = obj;
                return settingsWriteContinuation21;
            case 21:
                SettingsWriteContinuation settingsWriteContinuation22 = new SettingsWriteContinuation((Md3ColorSource) this.value, continuation, 21);
                settingsWriteContinuation22.L$0 = obj;
                return settingsWriteContinuation22;
            case 22:
                SettingsWriteContinuation settingsWriteContinuation23 = new SettingsWriteContinuation((PipMode) this.value, continuation, 22);
                settingsWriteContinuation23.L$0 = obj;
                return settingsWriteContinuation23;
            case 23:
                SettingsWriteContinuation settingsWriteContinuation24 = new SettingsWriteContinuation((PlaybackOrder) this.value, continuation, 23);
                settingsWriteContinuation24.L$0 = obj;
                return settingsWriteContinuation24;
            case 24:
                SettingsWriteContinuation settingsWriteContinuation25 = new SettingsWriteContinuation((MessageSnapshot) this.value, continuation, 24);
                settingsWriteContinuation25.L$0 = obj;
                return settingsWriteContinuation25;
            case 25:
                SettingsWriteContinuation settingsWriteContinuation26 = new SettingsWriteContinuation((PanelScope) this.value, continuation, 25);
                settingsWriteContinuation26.L$0 = obj;
                return settingsWriteContinuation26;
            case 26:
                SettingsWriteContinuation settingsWriteContinuation27 = new SettingsWriteContinuation((DanmakuMode) this.value, continuation, 26);
                settingsWriteContinuation27.L$0 = obj;
                return settingsWriteContinuation27;
            case 27:
                SettingsWriteContinuation settingsWriteContinuation28 = new SettingsWriteContinuation((ProfileItem) this.value, continuation, 27);
                settingsWriteContinuation28.L$0 = obj;
                return settingsWriteContinuation28;
            case 28:
                SettingsWriteContinuation settingsWriteContinuation29 = new SettingsWriteContinuation((StateSnapshot) this.value, continuation, 28);
                settingsWriteContinuation29.L$0 = obj;
                return settingsWriteContinuation29;
            default:
                // Every variant outside 0 to 28, and 29 itself, is rebuilt here with variant 29.
                // The copy's invokeSuspend therefore also reaches its default branch and writes
                // COLOR_SPEC.
                SettingsWriteContinuation settingsWriteContinuation30 = new SettingsWriteContinuation((ColorSpec) this.value, continuation, 29);
                settingsWriteContinuation30.L$0 = obj;
                return settingsWriteContinuation30;
        }
    }

    /**
     * Every branch is identical. obj must be a MutablePreferences and obj2 a Continuation. The work runs on the
     * fresh copy from create, never on this instance.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The casts run before create, so a receiver that is not a MutablePreferences
                // throws ClassCastException and no copy is built. The Unit passed on is a success
                // value, so throwOnFailure lets it through.
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 2:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 3:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 4:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 5:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 6:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 7:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 8:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 9:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 10:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 11:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 12:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 13:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 14:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 15:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 16:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 17:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 18:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 19:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 20:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 21:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 22:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 23:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 24:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 25:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 26:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 27:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 28:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((SettingsWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    /**
     * Each branch writes one or two keys on the receiver bound by create and returns Unit, never
     * COROUTINE_SUSPENDED, so one call completes the whole edit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Every branch passes the incoming result to ResultKt.throwOnFailure before touching the
                // preferences.
                kotlin.ResultKt.throwOnFailure(obj);
                ((MutablePreferences) this.L$0).set(SettingsKeys.DOCK_STYLE, ((DockStyle) this.value).name());
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey = SettingsKeys.ANIMATION_SPEC_TYPE;
                // putIntValue takes the value, then the receiver, then the key, the reverse of
                // set(key, value). Cases 1 to 5, 7 to 11, 13, 14, 17 to 20, 22 to 24 and 28 differ
                // only in type and key.
                PathBuilders.putIntValue(((AnimationSpecType) this.value).value, (MutablePreferences) this.L$0, textKey);
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey2 = SettingsKeys.BOTTOM_BAR_SEARCH_LAYOUT_MODE;
                PathBuilders.putIntValue(((BottomBarSearchLayoutMode) this.value).value, (MutablePreferences) this.L$0, textKey2);
                return kotlin.Unit.INSTANCE;
            case 3:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey3 = SettingsKeys.BOTTOM_BAR_VISIBILITY_MODE;
                PathBuilders.putIntValue(((BottomBarVisibilityMode) this.value).value, (MutablePreferences) this.L$0, textKey3);
                return kotlin.Unit.INSTANCE;
            case 4:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey4 = SettingsKeys.PROGRESS_SNAPSHOT;
                PathBuilders.putIntValue(((ProgressSnapshot) this.value).value, (MutablePreferences) this.L$0, textKey4);
                return kotlin.Unit.INSTANCE;
            case 5:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey5 = SettingsKeys.CONTENT_MODE;
                PathBuilders.putIntValue(((ContentMode) this.value).value, (MutablePreferences) this.L$0, textKey5);
                return kotlin.Unit.INSTANCE;
            case 6:
                kotlin.ResultKt.throwOnFailure(obj);
                // Case 6 ignores which DanmakuRuntime constant it holds. After a getClass() that
                // throws NullPointerException on a null value, it stores the fixed Integer 2 under
                // DANMAKU_RUNTIME through set directly, not putIntValue.
                Preferences.Key textKey6 = SettingsKeys.DANMAKU_RUNTIME;
                kotlin.reflect.KProperty[] settingSpecArr = SettingsStore2.delegates;
                ((DanmakuRuntime) this.value).getClass();
                ((MutablePreferences) this.L$0).set(textKey6, new Integer(2));
                return kotlin.Unit.INSTANCE;
            case 7:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey7 = SettingsKeys.DARK_THEME_STYLE;
                PathBuilders.putIntValue(((DarkThemeStyle) this.value).value, (MutablePreferences) this.L$0, textKey7);
                return kotlin.Unit.INSTANCE;
            case 8:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey8 = SettingsKeys.PLAYER_MODE;
                PathBuilders.putIntValue(((PlayerMode) this.value).value, (MutablePreferences) this.L$0, textKey8);
                return kotlin.Unit.INSTANCE;
            case 9:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey9 = SettingsKeys.LINK_OPEN_MODE;
                PathBuilders.putIntValue(((LinkOpenMode) this.value).value, (MutablePreferences) this.L$0, textKey9);
                return kotlin.Unit.INSTANCE;
            case 10:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey10 = SettingsKeys.LIST_SNAPSHOT;
                PathBuilders.putIntValue(((ListSnapshot) this.value).value, (MutablePreferences) this.L$0, textKey10);
                return kotlin.Unit.INSTANCE;
            case 11:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey11 = SettingsKeys.ITEM_SNAPSHOT;
                PathBuilders.putIntValue(((ItemSnapshot) this.value).value, (MutablePreferences) this.L$0, textKey11);
                return kotlin.Unit.INSTANCE;
            case 12:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey12 = SettingsKeys.LOAD_STATE;
                PathBuilders.putIntValue(((LoadState3) this.value).value, (MutablePreferences) this.L$0, textKey12);
                // Case 12 also writes LOAD_STATE_VISIBLE in the same edit, so both keys change
                // together: false only for LoadState3.HIDDEN and true for every other state. obj
                // is reused to hold value here, after throwOnFailure has already checked the real
                // resume value.
                MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
                Preferences.Key textKey13 = SettingsKeys.LOAD_STATE_VISIBLE;
                obj = this.value;
                mutablePreferences.set(textKey13, Boolean.valueOf(obj != LoadState3.HIDDEN));
                return kotlin.Unit.INSTANCE;
            case 13:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey14 = SettingsKeys.FEED_PRESET;
                PathBuilders.putIntValue(((FeedPreset) this.value).value, (MutablePreferences) this.L$0, textKey14);
                return kotlin.Unit.INSTANCE;
            case 14:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey15 = SettingsKeys.HOME_FEED_CARD_WIDTH_PRESET;
                PathBuilders.putIntValue(((HomeFeedCardWidthPreset) this.value).value, (MutablePreferences) this.L$0, textKey15);
                return kotlin.Unit.INSTANCE;
            case 15:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey16 = SettingsKeys.SWITCH_POLICY;
                PathBuilders.putIntValue(((FollowMode) this.value).value, (MutablePreferences) this.L$0, textKey16);
                // Companion flag written in the same edit. It is false only for ALWAYS_OFF and
                // true for every other FollowMode.
                MutablePreferences mutablePreferences2 = (MutablePreferences) this.L$0;
                Preferences.Key textKey17 = SettingsKeys.SWITCH_POLICY_ENABLED;
                obj = this.value;
                mutablePreferences2.set(textKey17, Boolean.valueOf(obj != FollowMode.ALWAYS_OFF));
                return kotlin.Unit.INSTANCE;
            case 16:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey18 = SettingsKeys.SEARCH_PARAMS;
                // SEARCH_PARAMS_ENABLED comes from SearchParams.isEnabled(), unlike the other
                // companion flags, which compare against a single constant. Both keys are written
                // in the same edit.
                SearchParams searchParams = (SearchParams) this.value;
                PathBuilders.putIntValue(searchParams.value, (MutablePreferences) this.L$0, textKey18);
                ((MutablePreferences) this.L$0).set(SettingsKeys.SEARCH_PARAMS_ENABLED, Boolean.valueOf(searchParams.isEnabled()));
                return kotlin.Unit.INSTANCE;
            case 17:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey19 = SettingsKeys.STYLE_PRESET;
                PathBuilders.putIntValue(((StylePreset) this.value).value, (MutablePreferences) this.L$0, textKey19);
                return kotlin.Unit.INSTANCE;
            case 18:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey20 = SettingsKeys.SCALE_OPTION;
                PathBuilders.putIntValue(((ScaleOption) this.value).value, (MutablePreferences) this.L$0, textKey20);
                return kotlin.Unit.INSTANCE;
            case 19:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey21 = SettingsKeys.REFRESH_MODE;
                PathBuilders.putIntValue(((RefreshMode) this.value).value, (MutablePreferences) this.L$0, textKey21);
                return kotlin.Unit.INSTANCE;
            case 20:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey22 = SettingsKeys.REFRESH_STYLE;
                PathBuilders.putIntValue(((RefreshStyle) this.value).value, (MutablePreferences) this.L$0, textKey22);
                return kotlin.Unit.INSTANCE;
            case 21:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey23 = SettingsKeys.MD3_COLOR_SOURCE;
                // The color source is stored as name() text, like case 0 and the default branch.
                // FOLLOW_WALLPAPER_COLORS is set true only for FOLLOW_WALLPAPER, so any other
                // source writes false.
                Enum colorSource = this.value;
                ((MutablePreferences) this.L$0).set(textKey23, ((Md3ColorSource) colorSource).name());
                ((MutablePreferences) this.L$0).set(SettingsKeys.FOLLOW_WALLPAPER_COLORS, Boolean.valueOf(((Md3ColorSource) colorSource) == Md3ColorSource.FOLLOW_WALLPAPER));
                return kotlin.Unit.INSTANCE;
            case 22:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey24 = SettingsKeys.PIP_MODE;
                PathBuilders.putIntValue(((PipMode) this.value).value, (MutablePreferences) this.L$0, textKey24);
                return kotlin.Unit.INSTANCE;
            case 23:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey25 = SettingsKeys.PLAYBACK_ORDER;
                PathBuilders.putIntValue(((PlaybackOrder) this.value).value, (MutablePreferences) this.L$0, textKey25);
                return kotlin.Unit.INSTANCE;
            case 24:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey26 = SettingsKeys.MESSAGE_SNAPSHOT;
                PathBuilders.putIntValue(((MessageSnapshot) this.value).value, (MutablePreferences) this.L$0, textKey26);
                return kotlin.Unit.INSTANCE;
            case 25:
                kotlin.ResultKt.throwOnFailure(obj);
                // This key is not a SettingsKeys constant. A new Preferences.Key is built on each
                // run from scopedKey with NavScope.PORTRAIT and "display_area_mode", so changing
                // that scope or text changes where the value is stored.
                Preferences.Key textKey27 = new Preferences.Key(SettingsKeys.scopedKey(NavScope.PORTRAIT, "display_area_mode"));
                // The PanelScope int is written with set instead of putIntValue. The getClass() on
                // the receiver before it throws NullPointerException when L$0 is null.
                int i = ((PanelScope) this.value).value;
                ((MutablePreferences) this.L$0).getClass();
                ((MutablePreferences) this.L$0).set(textKey27, new Integer(i));
                return kotlin.Unit.INSTANCE;
            case 26:
                kotlin.ResultKt.throwOnFailure(obj);
                // DANMAKU_ENABLED is written right after the mode and is false only for
                // DanmakuMode.OFF; every other mode stores true.
                Preferences.Key textKey28 = SettingsKeys.DANMAKU_MODE;
                PathBuilders.putIntValue(((DanmakuMode) this.value).value, (MutablePreferences) this.L$0, textKey28);
                ((MutablePreferences) this.L$0).set(SettingsKeys.DANMAKU_ENABLED, Boolean.valueOf(((DanmakuMode) this.value) != DanmakuMode.OFF));
                return kotlin.Unit.INSTANCE;
            case 27:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey29 = SettingsKeys.PROFILE_ITEM;
                // ProfileItem is saved by ordinal() rather than a value field, so the stored
                // number depends on declaration order. Reordering or inserting constants changes
                // which constant an already saved number maps to.
                PathBuilders.putIntValue(((ProfileItem) this.value).ordinal(), (MutablePreferences) this.L$0, textKey29);
                return kotlin.Unit.INSTANCE;
            case 28:
                kotlin.ResultKt.throwOnFailure(obj);
                Preferences.Key textKey30 = SettingsKeys.STATE_SNAPSHOT;
                PathBuilders.putIntValue(((StateSnapshot) this.value).value, (MutablePreferences) this.L$0, textKey30);
                return kotlin.Unit.INSTANCE;
            // Reached by variant 29 and by any number outside 0 to 28; stores ColorSpec.name()
            // text under COLOR_SPEC.
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                ((MutablePreferences) this.L$0).set(SettingsKeys.COLOR_SPEC, ((ColorSpec) this.value).name());
                return kotlin.Unit.INSTANCE;
        }
    }
}
