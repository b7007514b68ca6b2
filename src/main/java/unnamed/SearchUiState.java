/*
 * Holds a snapshot of a search screen in final fields: the query and its flags, one result list
 * per content kind, and the hot, history, suggestion and discover lists. It also holds the chosen
 * filters and sort orders and the paging counters. The constructor null-checks most reference
 * parameters. copy derives a new snapshot from an existing one, taking each field from the old
 * state or from its argument according to two bit masks. equals, hashCode and toString each go
 * through all 36 fields in declaration order, so a new field has to be added to all three and to
 * copy.
 */
package unnamed;

import com.android.purebilibili.data.model.response.SearchType;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SearchUiState {
    /**
     * Not checked by the constructor, but equals, hashCode and copy dereference it, so it must not
     * be null.
     */
    public final String query;
    public final boolean isSearching;
    public final boolean showResults;
    public final long searchSessionId;
    public final SearchType searchType;
    /**
     * Each result list is compared by content through Intrinsics.areEqual, so two snapshots
     * holding distinct but equal lists are equal.
     */
    public final List searchResults;
    public final List upResults;
    public final List bangumiResults;
    public final List liveResults;
    public final List liveUserResults;
    public final List articleResults;
    public final List topicResults;
    public final List photoResults;
    public final List hotList;
    public final List historyList;
    public final List suggestions;
    /**
     * Dereferenced by equals, hashCode and copy like query, so it must be non-null even though the
     * constructor does not check it.
     */
    public final String defaultSearchHint;
    public final List discoverList;
    /**
     * equals and hashCode dereference it, so it must be non-null; a title different from the
     * source's can only come from the constructor.
     */
    public final String discoverTitle;
    public final boolean isRefreshingHotList;
    public final boolean isRefreshingDiscoverList;
    /**
     * Nullable, like easterEggMessage: equals compares it with the null-tolerant areEqual, and
     * hashCode adds 0 for null.
     */
    public final String error;
    /**
     * This and the other order and type fields are compared with ==, so equality needs the same
     * instance, not merely an equal one.
     */
    public final SearchOrder searchOrder;
    public final Set searchDurations;
    public final int videoTid;
    public final UpOrder upOrder;
    public final UpOrderSort upOrderSort;
    public final UpUserType upUserType;
    public final LiveOrder liveOrder;
    public final String easterEggMessage;
    /**
     * No range check is made here, and nothing in this class ties currentPage to totalPages.
     */
    public final int currentPage;
    public final int totalPages;
    public final boolean hasMoreResults;
    public final boolean isLoadingMore;
    public final EmptyReason emptyStateReason;
    /**
     * Must be non-null like the lists; it is compared by content, and its own hashCode is the last
     * term of the hash.
     */
    public final Map resultPages;

    public SearchUiState(String query, boolean isSearching, boolean showResults, long searchSessionId, SearchType searchType, List searchResults, List upResults, List bangumiResults, List liveResults, List liveUserResults, List articleResults, List topicResults, List photoResults, List hotList, List historyList, List suggestions, String defaultSearchHint, List discoverList, String discoverTitle, boolean isRefreshingHotList, boolean isRefreshingDiscoverList, String error, SearchOrder searchOrder, Set searchDurations, int videoTid, UpOrder upOrder, UpOrderSort upOrderSort, UpUserType upUserType, LiveOrder liveOrder, String easterEggMessage, int currentPage, int totalPages, boolean hasMoreResults, boolean isLoadingMore, EmptyReason emptyStateReason, Map resultPages) {
        // getClass() is called only to raise NullPointerException when any of these parameters is
        // null, before any field is set. query, defaultSearchHint, discoverTitle, error and
        // easterEggMessage are not checked.
        searchType.getClass();
        searchResults.getClass();
        upResults.getClass();
        bangumiResults.getClass();
        liveResults.getClass();
        liveUserResults.getClass();
        articleResults.getClass();
        topicResults.getClass();
        photoResults.getClass();
        hotList.getClass();
        historyList.getClass();
        suggestions.getClass();
        discoverList.getClass();
        searchOrder.getClass();
        searchDurations.getClass();
        upOrder.getClass();
        upOrderSort.getClass();
        upUserType.getClass();
        liveOrder.getClass();
        emptyStateReason.getClass();
        resultPages.getClass();
        this.query = query;
        this.isSearching = isSearching;
        this.showResults = showResults;
        this.searchSessionId = searchSessionId;
        this.searchType = searchType;
        // Arguments are stored as given, with no copying, so later changes to a passed list show
        // through this snapshot.
        this.searchResults = searchResults;
        this.upResults = upResults;
        this.bangumiResults = bangumiResults;
        this.liveResults = liveResults;
        this.liveUserResults = liveUserResults;
        this.articleResults = articleResults;
        this.topicResults = topicResults;
        this.photoResults = photoResults;
        this.hotList = hotList;
        this.historyList = historyList;
        this.suggestions = suggestions;
        this.defaultSearchHint = defaultSearchHint;
        this.discoverList = discoverList;
        this.discoverTitle = discoverTitle;
        this.isRefreshingHotList = isRefreshingHotList;
        this.isRefreshingDiscoverList = isRefreshingDiscoverList;
        this.error = error;
        this.searchOrder = searchOrder;
        this.searchDurations = searchDurations;
        this.videoTid = videoTid;
        this.upOrder = upOrder;
        this.upOrderSort = upOrderSort;
        this.upUserType = upUserType;
        this.liveOrder = liveOrder;
        this.easterEggMessage = easterEggMessage;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.hasMoreResults = hasMoreResults;
        this.isLoadingMore = isLoadingMore;
        this.emptyStateReason = emptyStateReason;
        this.resultPages = resultPages;
    }

    // each bit of mask and mask1 keeps the current value of one field; discoverTitle is always kept
    public static SearchUiState copy(SearchUiState searchUiState, String query, boolean isSearching, boolean showResults, long searchSessionId, SearchType searchType, List searchResults, List upResults, List bangumiResults, List liveResults, List liveUserResults, List articleResults, List topicResults, List photoResults, List hotList, List historyList, List suggestions, String defaultSearchHint, List discoverList, boolean isRefreshingHotList, boolean isRefreshingDiscoverList, String error, SearchOrder searchOrder, Set searchDurations, int videoTid, UpOrder upOrder, UpOrderSort upOrderSort, UpUserType upUserType, LiveOrder liveOrder, String easterEggMessage, int currentPage, int totalPages, boolean hasMoreResults, boolean isLoadingMore, EmptyReason emptyStateReason, Map resultPages, int mask, int mask1) {
        // A set bit keeps the old value and a clear bit takes the argument. For example, mask
        // 0xFFFFFFFD with mask1 0xF keeps everything except isSearching, which comes from its
        // argument. Arguments for kept fields are ignored and may be null or zero.
        String newQuery = (mask & 1) != 0 ? searchUiState.query : query;
        boolean newIsSearching = (mask & 2) != 0 ? searchUiState.isSearching : isSearching;
        boolean newShowResults = (mask & 4) != 0 ? searchUiState.showResults : showResults;
        long newSearchSessionId = (mask & 8) != 0 ? searchUiState.searchSessionId : searchSessionId;
        SearchType newSearchType = (mask & 16) != 0 ? searchUiState.searchType : searchType;
        // A kept list is the same object as in the source, not a copy, so both snapshots share it.
        List newSearchResults = (mask & 0x20) != 0 ? searchUiState.searchResults : searchResults;
        List newUpResults = (mask & 0x40) != 0 ? searchUiState.upResults : upResults;
        List newBangumiResults = (mask & 0x80) != 0 ? searchUiState.bangumiResults : bangumiResults;
        List newLiveResults = (mask & 0x100) != 0 ? searchUiState.liveResults : liveResults;
        List newLiveUserResults = (mask & 0x200) != 0 ? searchUiState.liveUserResults : liveUserResults;
        List newArticleResults = (mask & 0x400) != 0 ? searchUiState.articleResults : articleResults;
        List newTopicResults = (mask & 0x800) != 0 ? searchUiState.topicResults : topicResults;
        List newPhotoResults = (mask & 0x1000) != 0 ? searchUiState.photoResults : photoResults;
        List newHotList = (mask & 0x2000) != 0 ? searchUiState.hotList : hotList;
        List newHistoryList = (mask & 0x4000) != 0 ? searchUiState.historyList : historyList;
        List newSuggestions = (mask & 0x8000) != 0 ? searchUiState.suggestions : suggestions;
        String newDefaultSearchHint = (mask & 0x10000) != 0 ? searchUiState.defaultSearchHint : defaultSearchHint;
        List newDiscoverList = (mask & 0x20000) != 0 ? searchUiState.discoverList : discoverList;
        // No mask bit is read for this field, so bit 0x40000 of mask has no effect, and the next
        // field uses 0x80000.
        String newDiscoverTitle = searchUiState.discoverTitle;
        boolean newIsRefreshingHotList = (mask & 0x80000) != 0 ? searchUiState.isRefreshingHotList : isRefreshingHotList;
        boolean newIsRefreshingDiscoverList = (mask & 0x100000) != 0 ? searchUiState.isRefreshingDiscoverList : isRefreshingDiscoverList;
        String newError = (mask & 0x200000) != 0 ? searchUiState.error : error;
        SearchOrder newSearchOrder = (mask & 0x400000) != 0 ? searchUiState.searchOrder : searchOrder;
        Set newSearchDurations = (mask & 0x800000) != 0 ? searchUiState.searchDurations : searchDurations;
        int newVideoTid = (mask & 0x1000000) != 0 ? searchUiState.videoTid : videoTid;
        UpOrder newUpOrder = (mask & 0x2000000) != 0 ? searchUiState.upOrder : upOrder;
        UpOrderSort newUpOrderSort = (mask & 0x4000000) != 0 ? searchUiState.upOrderSort : upOrderSort;
        UpUserType newUpUserType = (mask & 0x8000000) != 0 ? searchUiState.upUserType : upUserType;
        LiveOrder newLiveOrder = (mask & 0x10000000) != 0 ? searchUiState.liveOrder : liveOrder;
        String newEasterEggMessage = (mask & 0x20000000) != 0 ? searchUiState.easterEggMessage : easterEggMessage;
        int newCurrentPage = (mask & 0x40000000) != 0 ? searchUiState.currentPage : currentPage;
        // 0x80000000 is the sign bit, so any negative mask keeps totalPages.
        int newTotalPages = (mask & 0x80000000) != 0 ? searchUiState.totalPages : totalPages;
        // The four fields after totalPages use mask1 bits 1, 2, 4 and 8; higher mask1 bits are
        // ignored.
        boolean newHasMoreResults = (mask1 & 1) != 0 ? searchUiState.hasMoreResults : hasMoreResults;
        boolean newIsLoadingMore = (mask1 & 2) != 0 ? searchUiState.isLoadingMore : isLoadingMore;
        EmptyReason newEmptyStateReason = (mask1 & 4) != 0 ? searchUiState.emptyStateReason : emptyStateReason;
        Map newResultPages = (mask1 & 8) != 0 ? searchUiState.resultPages : resultPages;
        // These checks run on the chosen values, so a null argument fails only when its bit is
        // clear. Unlike the constructor, they also check query and defaultSearchHint;
        // discoverTitle, error and easterEggMessage stay unchecked.
        searchUiState.getClass();
        newQuery.getClass();
        newSearchType.getClass();
        newSearchResults.getClass();
        newUpResults.getClass();
        newBangumiResults.getClass();
        newLiveResults.getClass();
        newLiveUserResults.getClass();
        newArticleResults.getClass();
        newTopicResults.getClass();
        newPhotoResults.getClass();
        newHotList.getClass();
        newHistoryList.getClass();
        newSuggestions.getClass();
        newDefaultSearchHint.getClass();
        newDiscoverList.getClass();
        newSearchOrder.getClass();
        newSearchDurations.getClass();
        newUpOrder.getClass();
        newUpOrderSort.getClass();
        newUpUserType.getClass();
        newLiveOrder.getClass();
        newEmptyStateReason.getClass();
        newResultPages.getClass();
        // The result takes discoverTitle from the source, so changing the title means calling the
        // constructor.
        return new SearchUiState(newQuery, newIsSearching, newShowResults, newSearchSessionId, newSearchType, newSearchResults, newUpResults, newBangumiResults, newLiveResults, newLiveUserResults, newArticleResults, newTopicResults, newPhotoResults, newHotList, newHistoryList, newSuggestions, newDefaultSearchHint, newDiscoverList, newDiscoverTitle, newIsRefreshingHotList, newIsRefreshingDiscoverList, newError, newSearchOrder, newSearchDurations, newVideoTid, newUpOrder, newUpOrderSort, newUpUserType, newLiveOrder, newEasterEggMessage, newCurrentPage, newTotalPages, newHasMoreResults, newIsLoadingMore, newEmptyStateReason, newResultPages);
    }

    public final List getArticleResults() {
        return this.articleResults;
    }

    public final List getLiveResults() {
        return this.liveResults;
    }

    public final List getLiveUserResults() {
        return this.liveUserResults;
    }

    public final List getPhotoResults() {
        return this.photoResults;
    }

    public final String getQuery() {
        return this.query;
    }

    public final List getSearchResults() {
        return this.searchResults;
    }

    public final SearchType getSearchType() {
        return this.searchType;
    }

    public final List getTopicResults() {
        return this.topicResults;
    }

    public final List getUpResults() {
        return this.upResults;
    }

    @Override
    public final boolean equals(Object obj) {
        SearchUiState searchUiState;

        // The same object is equal without comparing any field.
        if(this == obj){
            return true;
        }
        if(obj instanceof SearchUiState){
            searchUiState = (SearchUiState) obj;
            // Fields are compared in declaration order, and the chain stops at the first mismatch.
            // query, defaultSearchHint and discoverTitle use equals directly, so a null in these
            // fields of this object throws here. error and easterEggMessage go through areEqual
            // and may be null.
            if (this.query.equals(searchUiState.query) && this.isSearching == searchUiState.isSearching
                    && this.showResults == searchUiState.showResults
                    && this.searchSessionId == searchUiState.searchSessionId
                    && this.searchType == searchUiState.searchType
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.searchResults, searchUiState.searchResults)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.upResults, searchUiState.upResults)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.bangumiResults, searchUiState.bangumiResults)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.liveResults, searchUiState.liveResults)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.liveUserResults, searchUiState.liveUserResults)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.articleResults, searchUiState.articleResults)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.topicResults, searchUiState.topicResults)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.photoResults, searchUiState.photoResults)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.hotList, searchUiState.hotList)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.historyList, searchUiState.historyList)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.suggestions, searchUiState.suggestions)
                    && this.defaultSearchHint.equals(searchUiState.defaultSearchHint)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.discoverList, searchUiState.discoverList)
                    && this.discoverTitle.equals(searchUiState.discoverTitle)
                    && this.isRefreshingHotList == searchUiState.isRefreshingHotList
                    && this.isRefreshingDiscoverList == searchUiState.isRefreshingDiscoverList
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.error, searchUiState.error) && this.searchOrder == searchUiState.searchOrder
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.searchDurations, searchUiState.searchDurations)
                    && this.videoTid == searchUiState.videoTid && this.upOrder == searchUiState.upOrder
                    && this.upOrderSort == searchUiState.upOrderSort && this.upUserType == searchUiState.upUserType
                    && this.liveOrder == searchUiState.liveOrder
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.easterEggMessage, searchUiState.easterEggMessage)
                    && this.currentPage == searchUiState.currentPage && this.totalPages == searchUiState.totalPages
                    && this.hasMoreResults == searchUiState.hasMoreResults
                    && this.isLoadingMore == searchUiState.isLoadingMore
                    && this.emptyStateReason == searchUiState.emptyStateReason
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.resultPages, searchUiState.resultPages)) {
                return true;
            }
        }
        // Reached for null, for other types and for any field mismatch.
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a running value with multiplier 31, as the inline steps below
        // show as (previous + fieldHash) * 31. The helper calls receive the running value, 31 and
        // the field.
        int hash = GeneralHelpers.combineHashLong(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(this.query.hashCode() * 31, 31, this.isSearching), 31, this.showResults), 31, this.searchSessionId);
        int hash1 = ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.combineHash(
                HashCombiner.combineList(ComposeErrors.combineHash(HashCombiner.combineList(
                HashCombiner.combineList(HashCombiner.combineList(HashCombiner.combineList(
                HashCombiner.combineList(HashCombiner.combineList(HashCombiner.combineList(
                HashCombiner.combineList(HashCombiner.combineList(HashCombiner.combineList(
                HashCombiner.combineList((this.searchType.hashCode() + hash) * 31, 31, this.searchResults), 31,
                this.upResults), 31, this.bangumiResults), 31, this.liveResults), 31, this.liveUserResults), 31,
                this.articleResults), 31, this.topicResults), 31, this.photoResults), 31, this.hotList), 31,
                this.historyList), 31, this.suggestions), 31, this.defaultSearchHint), 31, this.discoverList), 31,
                this.discoverTitle), 31, this.isRefreshingHotList), 31, this.isRefreshingDiscoverList);
        String error = this.error;
        // A null error adds 0, giving (hash1 + 0) * 31 with no NullPointerException;
        // easterEggMessage is handled the same way below.
        int hash2 = (hash1 + (error == null ? 0 : error.hashCode())) * 31;
        int hash3 = SetHashing.combine((this.searchOrder.hashCode() + hash2) * 31, 31, this.searchDurations);
        int hash4 = GeneralHelpers.combineHashInt(this.videoTid, hash3, 31);
        // Worked step: with hash4 = 10 and an upOrder hash of 3, hash5 = (3 + 10) * 31 = 403; int
        // overflow simply wraps.
        int hash5 = (this.upOrder.hashCode() + hash4) * 31;
        int hash6 = (this.upOrderSort.hashCode() + hash5) * 31;
        int hash7 = (this.upUserType.hashCode() + hash6) * 31;
        int hash8 = (this.liveOrder.hashCode() + hash7) * 31;
        String easterEggMessage = this.easterEggMessage;
        int hash9 = (hash8 + (easterEggMessage != null ? easterEggMessage.hashCode() : 0)) * 31;
        int hash10 = GeneralHelpers.combineHashInt(this.currentPage, hash9, 31);
        int hash11 = ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(this.totalPages, hash10, 31), 31, this.hasMoreResults), 31, this.isLoadingMore);
        // Dereferenced here and in equals; both the constructor and copy reject null for it.
        int hash12 = (this.emptyStateReason.hashCode() + hash11) * 31;
        // The last field is added without a final multiply by 31.
        return this.resultPages.hashCode() + hash12;
    }

    @Override
    public final String toString() {
        // Writes every field as name=value in declaration order inside SearchUiState(...).
        // currentPage and totalPages go through UiHelpers.appendIntsAndStrings, with their labels
        // passed in.
        StringBuilder sb = new StringBuilder("SearchUiState(query=");
        sb.append(this.query);
        sb.append(", isSearching=");
        sb.append(this.isSearching);
        sb.append(", showResults=");
        sb.append(this.showResults);
        sb.append(", searchSessionId=");
        sb.append(this.searchSessionId);
        sb.append(", searchType=");
        sb.append(this.searchType);
        sb.append(", searchResults=");
        sb.append(this.searchResults);
        sb.append(", upResults=");
        sb.append(this.upResults);
        sb.append(", bangumiResults=");
        sb.append(this.bangumiResults);
        sb.append(", liveResults=");
        sb.append(this.liveResults);
        sb.append(", liveUserResults=");
        sb.append(this.liveUserResults);
        sb.append(", articleResults=");
        sb.append(this.articleResults);
        sb.append(", topicResults=");
        sb.append(this.topicResults);
        sb.append(", photoResults=");
        sb.append(this.photoResults);
        sb.append(", hotList=");
        sb.append(this.hotList);
        sb.append(", historyList=");
        sb.append(this.historyList);
        sb.append(", suggestions=");
        sb.append(this.suggestions);
        sb.append(", defaultSearchHint=");
        sb.append(this.defaultSearchHint);
        sb.append(", discoverList=");
        sb.append(this.discoverList);
        sb.append(", discoverTitle=");
        sb.append(this.discoverTitle);
        sb.append(", isRefreshingHotList=");
        sb.append(this.isRefreshingHotList);
        sb.append(", isRefreshingDiscoverList=");
        sb.append(this.isRefreshingDiscoverList);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", searchOrder=");
        sb.append(this.searchOrder);
        sb.append(", searchDurations=");
        sb.append(this.searchDurations);
        sb.append(", videoTid=");
        sb.append(this.videoTid);
        sb.append(", upOrder=");
        sb.append(this.upOrder);
        sb.append(", upOrderSort=");
        sb.append(this.upOrderSort);
        sb.append(", upUserType=");
        sb.append(this.upUserType);
        sb.append(", liveOrder=");
        sb.append(this.liveOrder);
        sb.append(", easterEggMessage=");
        sb.append(this.easterEggMessage);
        UiHelpers.appendIntsAndStrings(this.currentPage, this.totalPages, ", currentPage=", ", totalPages=", sb);
        sb.append(", hasMoreResults=");
        sb.append(this.hasMoreResults);
        sb.append(", isLoadingMore=");
        sb.append(this.isLoadingMore);
        sb.append(", emptyStateReason=");
        sb.append(this.emptyStateReason);
        sb.append(", resultPages=");
        sb.append(this.resultPages);
        sb.append(")");
        return sb.toString();
    }
}
