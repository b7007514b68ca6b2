/*
 * Renders one row of a lazy list or grid for four different screens, and the constructor used
 * fixes which: ReplyItem rows (branch 0), SessionItem rows (1), LiveAreaChild grid cells (2) and
 * VideoItem watch-later rows (3). The lazy container calls invoke with the item scope, the row
 * index, the composer and the caller's change bits. The row's data is items.get(index), and the
 * six other captured fields are cast to whatever the chosen branch expects. Each branch decides
 * whether it may skip, then builds or reuses its remembered callbacks in a fixed slot order, then
 * hands the item and callbacks to a rendering function.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.android.purebilibili.data.model.response.LiveAreaChild;
import com.android.purebilibili.data.model.response.LiveAreaParent;
import com.android.purebilibili.data.model.response.LiveFavoriteTagEntry;
import com.android.purebilibili.data.model.response.ReplyItem;
import com.android.purebilibili.data.model.response.SessionItem;
import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.feature.message.InboxViewModel;
import com.android.purebilibili.feature.watchlater.WatchLaterViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Field names do not describe their contents: each constructor stores differently typed values in
 * the same fields, so check the casts in the matching branch before changing any of them.
 */
public final class ItemContentLambda implements kotlin.jvm.functions.Function4 {
    /**
     * Set only by the constructors to 0, 1, 2 or 3; invoke sends every value other than 0, 1 and 2
     * to the watch-later branch.
     */
    public final int branch;
    /**
     * Elements must have the type the branch casts to, and the index passed to invoke must lie
     * within the list, or get throws.
     */
    public final List items;
    public final Object primaryCapture;
    public final Object secondaryCapture;
    public final Object callbackFn;
    public final Object counterState;
    public final MutableState stateHolder;
    public final Object extraState;

    /**
     * Branch 1: primaryCapture is a State of InboxCursor, secondaryCapture the InboxViewModel, and
     * counterState a MutableLongState compared with the cursor's activeTalkerId. callbackFn is the
     * Function3 used by the click action, and stateHolder and extraState are handed to two of the
     * row's remembered actions.
     */
    public ItemContentLambda(List items, State primaryCapture, InboxViewModel secondaryCapture, Function3 callbackFn, MutableLongState counterState, MutableState stateHolder, MutableState extraState) {
        this.branch = 1;
        this.items = items;
        this.primaryCapture = primaryCapture;
        this.secondaryCapture = secondaryCapture;
        this.callbackFn = callbackFn;
        this.counterState = counterState;
        this.stateHolder = stateHolder;
        this.extraState = extraState;
    }

    /**
     * Branch 2: primaryCapture is the parent area whose id is the fallback parent id,
     * secondaryCapture a State of favourite tag entries, callbackFn the Context, counterState the
     * Function3 and extraState the CoroutineScope. All of these are captured by the cell's click
     * callback.
     */
    public ItemContentLambda(List items, LiveAreaParent primaryCapture, CoroutineScope extraState, State secondaryCapture, Context callbackFn, Function3 counterState, MutableState stateHolder) {
        this.branch = 2;
        this.items = items;
        this.primaryCapture = primaryCapture;
        this.extraState = extraState;
        this.secondaryCapture = secondaryCapture;
        this.callbackFn = callbackFn;
        this.counterState = counterState;
        this.stateHolder = stateHolder;
    }

    /**
     * Branch 3: primaryCapture is the watch-later view model, secondaryCapture a State of
     * WatchLaterState carrying the selection, and stateHolder a State of the Set of watched bvids.
     * extraState, callbackFn and counterState are passed into the card's content lambda.
     */
    public ItemContentLambda(List items, WatchLaterViewModel primaryCapture, State secondaryCapture, MutableState stateHolder, MutableState extraState, Function3 callbackFn, State counterState) {
        this.branch = 3;
        this.items = items;
        this.primaryCapture = primaryCapture;
        this.secondaryCapture = secondaryCapture;
        this.stateHolder = stateHolder;
        this.extraState = extraState;
        this.callbackFn = callbackFn;
        this.counterState = counterState;
    }

    /**
     * Branch 0: primaryCapture is the Function1 handed to renderCommentItem. The remaining
     * MutableStates and the MutableIntState are captured only by the StateUpdater built on first
     * composition.
     */
    public ItemContentLambda(List items, Function1 primaryCapture, MutableState stateHolder, MutableIntState counterState, MutableState extraState, MutableState secondaryCapture, MutableState callbackFn) {
        this.branch = 0;
        this.items = items;
        this.primaryCapture = primaryCapture;
        this.stateHolder = stateHolder;
        this.counterState = counterState;
        this.extraState = extraState;
        this.secondaryCapture = secondaryCapture;
        this.callbackFn = callbackFn;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        boolean hasMatch2;
        // Used only by branch 0 as the value OR-ed in when the item scope has changed; the other
        // branches write the literal 4.
        int changed = 4;
        MutableState mutableState2;
        MutableState mutableState3;
        MutableState mutableState4;
        Function1 function1;
        MutableState mutableState5;
        // Fields are copied to locals once, and each branch casts them to its own types, so a
        // mismatched constructor argument fails with ClassCastException only when its branch runs.
        int branch = this.branch;
        State stateHolder = this.stateHolder;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object callbackFn = this.callbackFn;
        List items = this.items;
        Object primaryCapture = this.primaryCapture;
        Object secondaryCapture = this.secondaryCapture;
        Object counterState = this.counterState;
        Object extraState = this.extraState;
        // Branch 0 passes this as the execute flag whenever the skip test does not match.
        boolean executable = true;
        // branch selects which screen's list item this lambda renders
        switch (branch) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                int bits3 = changed3;
                // The composer compares the scope itself only when the caller left the scope slot
                // blank: 4 means changed, 2 means unchanged.
                if ((changed3 & 6) == 0) {
                    bits3 |= !composer.changed(lazyItemScope) ? 2 : changed;
                }
                // Same rule for the index slot: 32 when the index differs from the previous
                // composition, 16 when it does not.
                if ((changed3 & 0x30) == 0) {
                    bits3 |= composer.changed(index) ? 32 : 16;
                }
                // The body is skipped only when bits & 0x93 equals 146, which needs the unchanged
                // bits 2 and 16 plus bit 128 set and force bit 1 clear. For example, a new index
                // contributes 32 instead of 16, the test fails, and the row recomposes.
                if (composer.shouldExecute((bits3 & 0x93) == 146 ? false : executable, bits3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, bits3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    // The cast assumes every element in this branch's list is a ReplyItem.
                    ReplyItem item = (ReplyItem) items.get(index);
                    composer.startReplaceGroup(-1115464685);
                    function1 = (Function1) primaryCapture;
                    // Remembered with no keys: the StateUpdater is built only on first composition
                    // and then reused, so it keeps the state objects captured at that time even if
                    // this lambda is later recreated with different ones.
                    Object rememberedUpdater = composer.rememberedValue();
                    if (rememberedUpdater == Composer.Companion.getEmpty()) {
                        MutableIntState counterState2 = (MutableIntState) counterState;
                        mutableState5 = (MutableState) extraState;
                        mutableState4 = (MutableState) secondaryCapture;
                        mutableState3 = (MutableState) callbackFn;
                        mutableState2 = this.stateHolder;
                        StateUpdater rememberStateUpdater$updateReplyLikeReaction = new StateUpdater(mutableState2, counterState2, mutableState5, mutableState4, mutableState3, 0);
                        composer.updateRememberedValue(rememberStateUpdater$updateReplyLikeReaction);
                        rememberedUpdater = rememberStateUpdater$updateReplyLikeReaction;
                    }
                    // The remembered object is cast to Function4, so whatever occupies this slot
                    // must implement it.
                    DynamicCommentSheetKt.renderCommentItem(item, function1, (kotlin.jvm.functions.Function4) rememberedUpdater, composer, 384);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Nothing relevant changed, so the composer keeps this row's previous output.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                int bits32 = changed4;
                if ((changed4 & 6) == 0) {
                    bits32 |= composer2.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((changed4 & 0x30) == 0) {
                    bits32 |= composer2.changed(index2) ? 32 : 16;
                }
                // Same skip rule as branch 0: masked bits equal to 146 mean scope and index are
                // both unchanged and no recomposition is forced.
                if (composer2.shouldExecute((bits32 & 0x93) != 146, bits32 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, bits32, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    SessionItem item2 = (SessionItem) items.get(index2);
                    // Every path inside must reach the matching endReplaceGroup, or the composer's
                    // group structure becomes unbalanced.
                    composer2.startReplaceGroup(-150664219);
                    // The effect is launched only for the row equal to the first session in the
                    // cursor, and only while the cursor is enabled and not dismissed,
                    // activeTalkerId is positive, and it differs from the MutableLongState's
                    // value. For example, activeTalkerId 42 with the counter also at 42 launches
                    // nothing.
                    if (((InboxCursor) ((State) primaryCapture).getValue()).enabled && ((InboxCursor) ((State) primaryCapture).getValue()).activeTalkerId > 0 && ((InboxCursor) ((State) primaryCapture).getValue()).activeTalkerId != ((MutableLongState) counterState).getLongValue() && kotlin.jvm.internal.Intrinsics.areEqual(item2, CollectionsKt.first(((InboxCursor) ((State) primaryCapture).getValue()).sessions)) && !((InboxCursor) ((State) primaryCapture).getValue()).dismissed) {
                        // Each outcome opens its own group with a distinct key, so when the
                        // condition flips the effect's slots are replaced as a whole rather than
                        // misread by the other path.
                        composer2.startReplaceGroup(-150357041);
                        Long talker_id = item2.getTalker_id();
                        Integer session_type = item2.getSession_type();
                        Long activeTalkerId = ((InboxCursor) ((State) primaryCapture).getValue()).activeTalkerId;
                        // changed(primaryCapture) compares the State object, not its current
                        // value, so the coroutine block is rebuilt only when that object or the
                        // view model instance is replaced.
                        boolean changed5 = composer2.changed(primaryCapture) | composer2.changedInstance((InboxViewModel) secondaryCapture);
                        Object rememberedEffect = composer2.rememberedValue();
                        if (changed5 || rememberedEffect == Composer.Companion.getEmpty()) {
                            Object actionCoroutine2 = new ActionCoroutine2((InboxViewModel) secondaryCapture, (State) primaryCapture, (MutableLongState) counterState, null, 12);
                            composer2.updateRememberedValue(actionCoroutine2);
                            rememberedEffect = actionCoroutine2;
                        }
                        // Keyed on talker id, session type and active talker id: a change in any
                        // of them cancels the running block and starts the current one; a rebuilt
                        // block with equal keys does not restart.
                        EffectsKt.LaunchedEffect(talker_id, session_type, activeTalkerId, (Function2) rememberedEffect, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-150044716);
                        composer2.endReplaceGroup();
                    }
                    // The UI state stored for this row's talker id. It is also a key of the click
                    // callback below, so a new state object rebuilds that callback.
                    SessionUiState sessionUiState = (SessionUiState) ((InboxCursor) ((State) primaryCapture).getValue()).talkerStates.get(item2.getTalker_id());
                    boolean changed6 = composer2.changed(sessionUiState) | composer2.changedInstance(item2) | composer2.changed((Function3) callbackFn);
                    Object rememberedClick = composer2.rememberedValue();
                    // Each remember block that follows uses one rule: build on first composition
                    // or when a key changed, store the result, otherwise reuse it. Stored values
                    // are read back by position, so the blocks must stay in this order on every
                    // composition.
                    if (changed6 || rememberedClick == Composer.Companion.getEmpty()) {
                        Function0 itemClickAction = new ItemClickAction(3, sessionUiState, item2, (Function3) callbackFn);
                        composer2.updateRememberedValue(itemClickAction);
                        rememberedClick = itemClickAction;
                    }
                    Function0 function0 = (Function0) rememberedClick;
                    boolean changedInstance = composer2.changedInstance(item2);
                    Object rememberedAction = composer2.rememberedValue();
                    if (changedInstance || rememberedAction == Composer.Companion.getEmpty()) {
                        // Rebuilt only when the SessionItem instance changes; it captures
                        // this.stateHolder, the MutableState itself, not its value.
                        Object itemClickAction2 = new ItemClickAction2(item2, stateHolder, 10);
                        composer2.updateRememberedValue(itemClickAction2);
                        rememberedAction = itemClickAction2;
                    }
                    Function0 function02 = (Function0) rememberedAction;
                    boolean changedInstance2 = composer2.changedInstance((InboxViewModel) secondaryCapture) | composer2.changedInstance(item2);
                    Object rememberedFirstCallback = composer2.rememberedValue();
                    if (changedInstance2 || rememberedFirstCallback == Composer.Companion.getEmpty()) {
                        // This and the next callback are the same class, differing only in the
                        // final argument (0, then 1), and are kept in separate slots.
                        Object sessionActionCallback = new SessionActionCallback((InboxViewModel) secondaryCapture, item2, 0);
                        composer2.updateRememberedValue(sessionActionCallback);
                        rememberedFirstCallback = sessionActionCallback;
                    }
                    Function0 function03 = (Function0) rememberedFirstCallback;
                    boolean changedInstance3 = composer2.changedInstance((InboxViewModel) secondaryCapture) | composer2.changedInstance(item2);
                    Object rememberedSecondCallback = composer2.rememberedValue();
                    if (changedInstance3 || rememberedSecondCallback == Composer.Companion.getEmpty()) {
                        Object sessionActionCallback2 = new SessionActionCallback((InboxViewModel) secondaryCapture, item2, 1);
                        composer2.updateRememberedValue(sessionActionCallback2);
                        rememberedSecondCallback = sessionActionCallback2;
                    }
                    Function0 function04 = (Function0) rememberedSecondCallback;
                    boolean changedInstance4 = composer2.changedInstance(item2) | composer2.changedInstance((InboxViewModel) secondaryCapture);
                    Object rememberedLastAction = composer2.rememberedValue();
                    if (changedInstance4 || rememberedLastAction == Composer.Companion.getEmpty()) {
                        // Rebuilt when the session item or the view model instance changes; it
                        // also captures extraState.
                        rememberedLastAction = new ItemClickAction(4, item2, (InboxViewModel) secondaryCapture, (MutableState) extraState);
                        composer2.updateRememberedValue(rememberedLastAction);
                    }
                    // The callbacks are passed in slot order: the click action, the
                    // ItemClickAction2 action, the two SessionActionCallback variants, then the
                    // last ItemClickAction.
                    InboxComponents.sessionListItem(item2, sessionUiState, function0, function02, function03, function04, (Function0) rememberedLastAction, composer2, 0);
                    composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                // In this branch callbackFn holds the Context, not a callback.
                Context context = (Context) callbackFn;
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) scopeArg;
                int index3 = ((Number) indexArg).intValue();
                Composer composer3 = (Composer) composerArg;
                int changed7 = ((Number) changedArg).intValue();
                int bits4 = changed7;
                if ((changed7 & 6) == 0) {
                    bits4 |= composer3.changed(lazyGridItemScope) ? 4 : 2;
                }
                if ((changed7 & 0x30) == 0) {
                    bits4 |= composer3.changed(index3) ? 32 : 16;
                }
                // Same skip rule as the list branches, applied to the grid item scope.
                if (composer3.shouldExecute((bits4 & 0x93) != 146, bits4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1117249557, bits4, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
                    }
                    LiveAreaChild item3 = (LiveAreaChild) items.get(index3);
                    composer3.startReplaceGroup(-340414067);
                    // A non-numeric id makes toIntOrNull return null and the area id falls back to
                    // 0; for example, "12" gives 12 and "x" gives 0.
                    Integer id = StringsKt.toIntOrNull(item3.getId());
                    int area_id = id != null ? id : 0;
                    Integer parent_id = StringsKt.toIntOrNull(item3.getParent_id());
                    // An unparsable parent_id falls back to the captured parent's id; for example,
                    // a cell under a parent with id 3 gets 3.
                    int parent_area_id = parent_id != null ? parent_id : ((LiveAreaParent) primaryCapture).getId();
                    List favoriteTags = (List) ((State) secondaryCapture).getValue();
                    // A null or empty favourites list means no match without searching.
                    if (favoriteTags != null && !favoriteTags.isEmpty()) {
                        Iterator it = favoriteTags.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                hasMatch2 = false;
                                break;
                            }
                            Object next = it.next();
                            LiveFavoriteTagEntry current = (LiveFavoriteTagEntry) next;
                            // Set to true before each test so that a break on a match leaves it
                            // true; if no entry has both the same parent area id and area id, the
                            // hasNext check sets it to false.
                            hasMatch2 = true;
                            if (current.getParentAreaId() == parent_area_id && current.getAreaId() == area_id) {
                                break;
                            }
                        }
                    } else {
                        hasMatch2 = false;
                    }
                    // Unboxed, so the state must hold a non-null Boolean; reading it during
                    // composition makes this cell recompose when the value changes.
                    boolean isMajorEnabled = (Boolean) this.stateHolder.getValue();
                    // Eight keys, including the parsed area_id and parent_area_id, so different
                    // parse results also rebuild the click callback with current values.
                    boolean changed8 = composer3.changed(area_id) | composer3.changedInstance((CoroutineScope) extraState) | composer3.changed((State) secondaryCapture) | composer3.changed(item3) | composer3.changedInstance((LiveAreaParent) primaryCapture) | composer3.changedInstance(context) | composer3.changed((Function3) counterState) | composer3.changed(parent_area_id);
                    Object rememberedCallback = composer3.rememberedValue();
                    if (changed8 || rememberedCallback == Composer.Companion.getEmpty()) {
                        // Passes this.stateHolder itself rather than the Boolean read above, so
                        // the callback sees the value current when it runs.
                        rememberedCallback = new LiveChildCallback(area_id, (CoroutineScope) extraState, (Function3) counterState, parent_area_id, item3, this.stateHolder, (LiveAreaParent) primaryCapture, context, (State) secondaryCapture);
                        composer3.updateRememberedValue(rememberedCallback);
                    }
                    Function0 onClick = (Function0) rememberedCallback;
                    // Receives the item, the current Boolean, whether the cell is a favourite, and
                    // the remembered click callback.
                    LiveEditStateChecker.check(item3, isMajorEnabled, hasMatch2, onClick, composer3, 0);
                    composer3.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached for branch 3 and for any other value not handled above.
                State state2 = (State) secondaryCapture;
                LazyItemScope lazyItemScope3 = (LazyItemScope) scopeArg;
                int index4 = ((Number) indexArg).intValue();
                Composer composer4 = (Composer) composerArg;
                int changed9 = ((Number) changedArg).intValue();
                int bits5 = changed9;
                if ((changed9 & 6) == 0) {
                    bits5 |= composer4.changed(lazyItemScope3) ? 4 : 2;
                }
                if ((changed9 & 0x30) == 0) {
                    bits5 |= composer4.changed(index4) ? 32 : 16;
                }
                // Same skip rule again, for the indexed list items of the watch-later screen.
                if (composer4.shouldExecute((bits5 & 0x93) != 146, bits5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, bits5, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    VideoItem item4 = (VideoItem) items.get(index4);
                    composer4.startReplaceGroup(524656111);
                    // Selection comes from the WatchLaterState's selectedBvids, and watched status
                    // from the Set in stateHolder; both tests use this video's bvid, so items with
                    // equal bvids share both flags.
                    boolean isSelected = ((WatchLaterState) ((State) secondaryCapture).getValue()).selectedBvids.contains(item4.getBvid());
                    boolean isWatched = ((Set) stateHolder.getValue()).contains(item4.getBvid());
                    String bvid = item4.getBvid();
                    // The jiggle modifier depends on the bvid and on whether this video is
                    // selected.
                    Modifier jiggleOnDissolve = ParticleDissolve.jiggleOnDissolve(Modifier.Companion, item4.getBvid(), false, isSelected, composer4, 2);
                    // The toggle callback is rebuilt only when the view model or the VideoItem
                    // instance changes.
                    boolean changed10 = composer4.changedInstance((WatchLaterViewModel) primaryCapture) | composer4.changedInstance(item4);
                    Object rememberedToggle = composer4.rememberedValue();
                    if (changed10 || rememberedToggle == Composer.Companion.getEmpty()) {
                        Object watchLaterBvidAction = new WatchLaterBvidAction((WatchLaterViewModel) primaryCapture, item4, 0);
                        composer4.updateRememberedValue(watchLaterBvidAction);
                        rememberedToggle = watchLaterBvidAction;
                    }
                    Function0 function05 = (Function0) rememberedToggle;
                    MutableState mutableState6 = (MutableState) extraState;
                    Function3 function3 = (Function3) callbackFn;
                    State state3 = (State) counterState;
                    MutableState mutableState7 = this.stateHolder;
                    State state4 = state2;
                    // rememberComposableLambda keeps one lambda instance across recompositions and
                    // swaps in the new WatchLaterItemContent each time, so the card's content
                    // parameter stays stable while still seeing the latest item, flags and states.
                    ComposableLambda itemContent = ComposableLambdaKt.rememberComposableLambda(828729574, true, new WatchLaterItemContent(item4, isWatched, (WatchLaterViewModel) primaryCapture, mutableState6, mutableState7, state4, function3, state3), composer4, 54);
                    // The card gets the selection flag, the toggle callback, the jiggle modifier
                    // and the bvid, with the remembered content lambda as its body.
                    ParticleDissolve.dissolvableVideoCard(isSelected, function05, jiggleOnDissolve, bvid, DissolveStyle.TELEGRAM_FAST, false, false, false, itemContent, composer4, 100687872, 224);
                    composer4.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
