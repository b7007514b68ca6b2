/*
 * Coroutine body that brings a favorite button's UI state in line with the latest favorite-folder
 * save event. It reads the event from sourceState. It applies the event only when it targets
 * targetId and carries a version not yet seen. It then writes the new favorited flag and count
 * into uiState and records the version in lastValue. It never suspends, so one run either applies
 * the event once or does nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PaginationSyncContinuation extends SuspendLambdaBase implements Function2 {
    public final long $targetId;
    public final State $sourceState;
    public final MutableLongState $lastValue;
    public final ButtonStateInput $config;
    public final MutableState $uiState;

    public PaginationSyncContinuation(long j, ButtonStateInput buttonStateInput, State state, MutableLongState mutableLongState, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$targetId = j;
        this.$config = buttonStateInput;
        this.$sourceState = state;
        this.$lastValue = mutableLongState;
        this.$uiState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaginationSyncContinuation(this.$targetId, this.$config, this.$sourceState, this.$lastValue, this.$uiState, continuation);
    }

    /**
     * Builds a fresh instance bound to the given continuation and runs its body at once. The first
     * argument must be a ScopeHandle or the cast throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        PaginationSyncContinuation paginationSyncContinuation = (PaginationSyncContinuation) create((ScopeHandle) obj, (Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        paginationSyncContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FavoriteFolderSaveEvent favoriteFolderSaveEvent = (FavoriteFolderSaveEvent) this.$sourceState.getValue();
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // No event yet means there is nothing to apply.
        if (favoriteFolderSaveEvent == null) {
            return unitValue;
        }
        boolean isFavorited = favoriteFolderSaveEvent.favorited;
        long version = favoriteFolderSaveEvent.version;
        // Comparing version with lastValue keeps one event from being applied twice when this body
        // runs again.
        if (favoriteFolderSaveEvent.aid == this.$targetId && version != this.$lastValue.getLongValue()) {
            // The count is adjusted from the config's original state, not the current UI. With
            // favoriteCount 10 and config.favorited false, an event with favorited true gives 11.
            // With config true and event false it gives 9. Matching flags keep 10.
            int isFavorite = this.$config.favoriteCount + (isFavorited == this.$config.favorited ? 0 : isFavorited ? 1 : -1);
            // Clamps at zero, so favoriteCount 0 with a removal event shows 0, not -1.
            if (isFavorite < 0) {
                isFavorite = 0;
            }
            MutableState mutableState = this.$uiState;
            mutableState.setValue(ButtonStateResult.copy((ButtonStateResult) mutableState.getValue(), null, isFavorited, null, new Integer(isFavorite), 5));
            // Recorded only after the UI write, so a version is marked seen once it has been
            // applied.
            this.$lastValue.setLongValue(version);
            return unitValue;
        }
        return unitValue;
    }
}
