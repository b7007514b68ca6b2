/*
 * Flow collector for the home screen. For each emitted value it launches a new
 * HomeScrollToTopCoroutine in the stored coroutine scope and returns Unit at once, without waiting
 * for that coroutine. The coroutine receives the two maps, the view model and the Compose states,
 * but not the emitted value. Each emission launches independently, so values that arrive close
 * together can leave several of these coroutines running at the same time.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.android.purebilibili.feature.home.HomeViewModel;

import java.util.Map;

import kotlin.coroutines.Continuation;

public final class HomeStateCollector implements ValueCollector {
    public final Map $animator;
    public final CoroutineScope $defaultConfirmAlpha;
    public final Map $gridState;
    public final MutableState $isRefreshing;
    public final HomeViewModel $viewModel;
    public final State $pullThreshold;
    public final State $pullRefreshState;
    public final MutableFloatState $draggableState;
    public final MutableFloatState $threshold;

    /**
     * Parameter order differs from field order: the scope goes to $defaultConfirmAlpha, the first
     * float state to $threshold, the boolean state to $isRefreshing and the second float state to
     * $draggableState.
     */
    public HomeStateCollector(CoroutineScope coroutineScope, Map map, Map map2, HomeViewModel homeViewModel, MutableFloatState mutableFloatState, MutableState mutableState, MutableFloatState mutableFloatState2, State state, State state2) {
        this.$defaultConfirmAlpha = coroutineScope;
        this.$animator = map;
        this.$gridState = map2;
        this.$viewModel = homeViewModel;
        this.$threshold = mutableFloatState;
        this.$isRefreshing = mutableState;
        this.$draggableState = mutableFloatState2;
        this.$pullThreshold = state;
        this.$pullRefreshState = state2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The fields are passed in the order the coroutine's constructor expects, which is not
        // their declaration order, so changing this list means matching that constructor.
        CoroutineLauncher.launch(this.$defaultConfirmAlpha, null, null, new HomeScrollToTopCoroutine(this.$animator, this.$gridState, this.$viewModel, this.$threshold, this.$isRefreshing, this.$draggableState, this.$pullThreshold, this.$pullRefreshState, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
