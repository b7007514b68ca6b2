/*
 * Holds the trending-search UI state in a mutable state flow and exposes it read-only through
 * getUiState(). Creating the view model starts a load right away via refresh(), which passes this
 * instance to launchTrendingLoad. _uiState is public, so code outside this class can write to it.
 */
package com.android.purebilibili.feature.search;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.AndroidViewModel;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.SearchTrendingUiState;

@StabilityInferred(parameters = 0)
public final class SearchTrendingViewModel extends AndroidViewModel {
    public static final int $stable = 8;
    /**
     * Observers see this initial state, which has an empty list and a true flag, until a load
     * writes a new one.
     */
    public final MutableStateFlow<SearchTrendingUiState> _uiState = StateFlowKt.MutableStateFlow(new SearchTrendingUiState(0, null, EmptyList.INSTANCE, true, false));
    private final StateFlow<SearchTrendingUiState> uiState = FlowKt.asStateFlow(_uiState);

    public SearchTrendingViewModel(Application application) {
        super(application);
        // Loading starts as soon as the view model is constructed, so the UI does not need to call
        // refresh first.
        refresh();
    }

    public final StateFlow<SearchTrendingUiState> getUiState() {
        return uiState;
    }

    public final void refresh() {
        // Each call starts another load; nothing here cancels or skips one already in progress.
        unnamed.SearchTrendingLoadKt.launchTrendingLoad(this);
    }
}
