/*
 * A suspend lambda that merges requested liked, coined, favorited and tripled flags and a coin
 * amount for one video into PlayerViewModel's _uiState flow. invoke copies it through create and
 * runs invokeSuspend at once. invokeSuspend reads the current state and builds a merged
 * PlaySuccess only when that state is a PlaySuccess for the same bvid. It writes the result back
 * with compareAndSet, reading again when another writer got in first.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ToggleInteractionState extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Requested flags are only ORed into the stored ones, so this lambda can set them but never
     * clear them.
     */
    public final boolean setLiked;
    public final long itemId;
    public final boolean setTripled;
    /**
     * Merged with the stored count by Math.max, so a smaller amount never lowers it: stored 1 with
     * coinAmount 2 gives 2, and stored 2 with coinAmount 1 stays 2.
     */
    public final int coinAmount;
    public final boolean setCoined;
    public final boolean setFavorited;
    public final PlayerViewModel viewModel;
    public final String bvid;
    public final boolean isEnabled;

    public ToggleInteractionState(PlayerViewModel playerViewModel,
                                  String videoBvid,
                                  boolean isEnabled2,
                                  long itemId2,
                                  boolean setLiked2,
                                  boolean setCoined2,
                                  boolean setFavorited2,
                                  boolean setTripled2,
                                  int coinAmount2,
                                  Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
        this.bvid = videoBvid;
        this.isEnabled = isEnabled2;
        this.itemId = itemId2;
        this.setLiked = setLiked2;
        this.setCoined = setCoined2;
        this.setFavorited = setFavorited2;
        this.setTripled = setTripled2;
        this.coinAmount = coinAmount2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlayerViewModel playerViewModel;
        String videoBvid;
        boolean isEnabled2;
        long itemId2;
        boolean setLiked2;
        boolean setCoined2;
        boolean setFavorited2;
        boolean setTripled2;
        int coinAmount2;
        ToggleInteractionState toggleInteractionState;
        playerViewModel = this.viewModel;
        videoBvid = this.bvid;
        isEnabled2 = this.isEnabled;
        itemId2 = this.itemId;
        setLiked2 = this.setLiked;
        setCoined2 = this.setCoined;
        setFavorited2 = this.setFavorited;
        setTripled2 = this.setTripled;
        coinAmount2 = this.coinAmount;
        toggleInteractionState = new ToggleInteractionState(playerViewModel, videoBvid, isEnabled2, itemId2, setLiked2, setCoined2, setFavorited2, setTripled2, coinAmount2, continuation);
        return toggleInteractionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleInteractionState toggleInteractionState = (ToggleInteractionState) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend has no suspension point, so it runs to completion here, and its result is
        // dropped in favour of Unit.
        toggleInteractionState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel._uiState;
        kotlinx.coroutines.flow.MutableStateFlow stateFlow;
        Object current;
        PlayerUiState state;
        // retry until the new state is stored without a concurrent change in between
        do {
            stateFlow = uiState;
            Object value;
            current = value = stateFlow.getValue();
            state = (PlayerUiState) value;
            // A state that is not a PlaySuccess, or one for a different bvid, leaves state as the
            // value just read, so compareAndSet writes it back unchanged.
            PlaySuccess success = state instanceof PlaySuccess ? (PlaySuccess) state : null;
            if (success != null && kotlin.jvm.internal.Intrinsics.areEqual(success.info.getBvid(), bvid)) {
                // toMutableSet makes a new set, so the edits below never touch the set held by the
                // old state.
                Set enabledIds = kotlin.collections.CollectionsKt.toMutableSet((Iterable) success.enabledIds);
                boolean enabled;
                // enabled is true when either the stored or the requested flag is true, so an id
                // is removed only when both are false.
                if (!success.isEnabled && !isEnabled) {
                    enabled = false;
                } else {
                    enabled = true;
                }
                long id = this.itemId;
                // An itemId of 0 or below leaves the set untouched. Example: itemId 42 with both
                // flags false removes 42, and with either flag true it adds 42.
                if (id > 0L) {
                    if (enabled) {
                        enabledIds.add(new Long(id));
                    } else {
                        enabledIds.remove(new Long(id));
                    }
                }
                boolean liked = success.isLiked || setLiked;
                boolean coined = success.isCoined || setCoined;
                boolean favorited = success.isFavorited || setFavorited;
                // copy receives the merged values in these argument positions next to success, so
                // changing their order would set different fields.
                state = PlaySuccess.copy(success, null, null, null, 0, null, null, null, null, null, 0L, null, null,
                        null, false, null, liked, enabled, coined, success.isTripled || setTripled,
                        Math.max(success.coinCount, coinAmount), favorited, enabledIds, null, 0, null, null, null,
                        false, null, null, null, null, null, null, null, 0L, false, null, 0L, null, null, null, null,
                        null, false, false, null, null, null, null, -29229057, 33554431);
            }
        } while (!stateFlow.compareAndSet(current, state));
        return kotlin.Unit.INSTANCE;
    }
}
