/*
 * Builds search result rows inside a lazy list: invoke receives the LazyListScope and forwards the
 * same captured state, builder, appearance, action, search type, view model and State to one of
 * two SearchScreenKt functions. Which function runs is fixed when the object is built.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

import com.android.purebilibili.data.model.response.SearchType;
import com.android.purebilibili.feature.search.SearchScreenKt;
import com.android.purebilibili.feature.search.SearchViewModel;

import kotlin.jvm.functions.Function1;

public final class SearchListContent implements Function1 {
    /**
     * Set to 0 or 1 by the chosen constructor and never changed; in invoke, any value other than 0
     * takes the default branch.
     */
    public final int switching_field;
    public final SearchResultPageUiState uiState;
    public final LazyListContentBuilder contentBuilder;
    public final SearchType searchType;
    public final SearchResultCardAppearance appearance;
    public final Function1 action;
    public final SearchViewModel viewModel;
    public final State state;

    /**
     * This parameter order (appearance, action, searchType) selects case 0, searchResultItems. The
     * other constructor takes the same types with searchType first, so swapping the argument order
     * silently switches which builder runs.
     */
    public SearchListContent(SearchResultPageUiState uiState, LazyListContentBuilder contentBuilder, SearchResultCardAppearance appearance, Function1 action, SearchType searchType, SearchViewModel viewModel, State state) {
        this.switching_field = 0;
        this.uiState = uiState;
        this.contentBuilder = contentBuilder;
        this.appearance = appearance;
        this.action = action;
        this.searchType = searchType;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches pass identical arguments in the same order; only the target function
        // differs.
        switch (this.switching_field) {
            case 0:
                {
                    State state = this.state;
                    // The argument is cast without a check, so anything but a LazyListScope throws
                    // a ClassCastException.
                    LazyListScope scope = (LazyListScope) obj;
                    SearchScreenKt.searchResultItems(uiState, contentBuilder, appearance, action, this.searchType, viewModel, state, scope);
                    // Returns kotlin.Unit because Function1.invoke must return a value.
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    State state = this.state;
                    LazyListScope scope = (LazyListScope) obj;
                    SearchScreenKt.searchResultPageItems(uiState, contentBuilder, appearance, action, this.searchType, viewModel, state, scope);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * searchType before appearance selects the default branch, searchResultPageItems.
     */
    public SearchListContent(SearchResultPageUiState uiState, LazyListContentBuilder contentBuilder, SearchType searchType, SearchResultCardAppearance appearance, Function1 action, SearchViewModel viewModel, State state) {
        this.switching_field = 1;
        this.uiState = uiState;
        this.contentBuilder = contentBuilder;
        this.searchType = searchType;
        this.appearance = appearance;
        this.action = action;
        this.viewModel = viewModel;
        this.state = state;
    }
}
