package com.android.purebilibili.feature.search;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.AndroidViewModel;

import unnamed.CombinedListener;
import unnamed.CoroutineBuilders;
import unnamed.DispatchSuspendLambda;
import kotlin.collections.EmptyList;
import unnamed.MutableStateFlowsKt;
import unnamed.PlaybackSessionHolder;
import unnamed.SearchTrendingUiState;
import unnamed.ValueHolder3;
import unnamed.ViewModelScopeKt;

@StabilityInferred(parameters = 0)
public final class SearchTrendingViewModel extends AndroidViewModel {
    public static final int $stable = 8;
    /**
     * The initial state holds an empty list, and uiState below wraps this same flow.
     */
    public final CombinedListener _uiState = MutableStateFlowsKt.createStateFlow(new SearchTrendingUiState(0, null, EmptyList.INSTANCE, true, false));
    private final ValueHolder3 uiState = new PlaybackSessionHolder(_uiState);

    public SearchTrendingViewModel(Application application) {
        super(application);
        // Field initializers run before this point, so _uiState already exists when the first load
        // starts.
        refresh();
    }

    public final ValueHolder3 getUiState() {
        return uiState;
    }

    public final void refresh() {
        // The job runs in viewModelScope and is cancelled when the view model is cleared. Each
        // call starts another coroutine.
        CoroutineBuilders.launch$default(ViewModelScopeKt.viewModelScope(this), null, null, new DispatchSuspendLambda(this, null, 19), 3);
    }
}
