/*
 * A single Function0 class serves as many zero-argument suppliers, with the id given at
 * construction choosing the case. It returns serializers for search, season and message response
 * models, initial state values from SearchScreenKt, and values from Compose material3 and
 * text-selection functions. invoke calls the chosen function on every call, and the class stores
 * nothing but the id. Callers depend on the case numbers, so renumbering a case changes what
 * existing ids return.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.material3.SearchBarDefaults;

import com.android.purebilibili.data.model.response.SearchData;
import com.android.purebilibili.data.model.response.SearchLiveUserData;
import com.android.purebilibili.data.model.response.SearchPhotoData;
import com.android.purebilibili.data.model.response.SearchRecommendData;
import com.android.purebilibili.data.model.response.SearchResultCategory;
import com.android.purebilibili.data.model.response.SearchSuggestResult;
import com.android.purebilibili.data.model.response.SearchTopicData;
import com.android.purebilibili.data.model.response.SearchTrendingData;
import com.android.purebilibili.data.model.response.SearchTrendingResponse;
import com.android.purebilibili.data.model.response.SearchTypeData;
import com.android.purebilibili.data.model.response.SearchUpData;
import com.android.purebilibili.data.model.response.SeasonArchivesData;
import com.android.purebilibili.data.model.response.SeasonItem;
import com.android.purebilibili.data.model.response.SeasonsSeriesItems;
import com.android.purebilibili.data.model.response.SendMessageData;
import com.android.purebilibili.feature.search.SearchScreenKt;

import kotlin.jvm.functions.Function0;

public final class SearchDefaultFactory implements Function0 {
  /**
   * Ids 0 to 28 have their own case; any other value, negative ones included, gets the
   * SendMessageData serializer.
   */
  public final int id;

  public SearchDefaultFactory(int i) {
    this.id = i;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.id) {
      case 0:
        return SearchBarDefaults.d();
      case 1:
        return SearchData.createResultSerializer();
      case 2:
        return SearchLiveUserData.listSerializer();
      case 3:
        return SearchPhotoData.itemListSerializer();
      case 4:
        return SearchRecommendData.hotItemListSerializer();
      case 5:
        return SearchResultCategory.createSerializer();
      case 6:
        // Cases 6 to 12 delegate to SearchScreenKt initial-state functions; each invoke calls the
        // function again, so separate invokes give separate objects only if that function creates
        // new ones.
        return SearchScreenKt.initialQueryState();
      case 7:
        return SearchScreenKt.initialExpandedState();
      case 8:
        return SearchScreenKt.initialSortState();
      case 9:
        return SearchScreenKt.initialFilterState();
      case 10:
        return SearchScreenKt.initialScrollState();
      case 11:
        return SearchScreenKt.initialHistoryState();
      case 12:
        return SearchScreenKt.initialSuggestionState();
      case 13:
        return SearchSuggestResult.createSerializer();
      case 14:
        return SearchTopicData.resultListSerializer();
      case 15:
        return SearchTrendingData.createSerializer();
      case 16:
        // Cases 15 and 16, and likewise 17 and 18, pair a model's serializer with its nested
        // serializer, the plain one first.
        return SearchTrendingData.createNestedSerializer();
      case 17:
        return SearchTrendingResponse.createSerializer();
      case 18:
        return SearchTrendingResponse.createNestedSerializer();
      case 19:
        return SearchTypeData.createResultSerializer();
      case 20:
        return SearchUpData.createResultListSerializer();
      case 21:
        // For SeasonArchivesData and SeasonItem the order is reversed, with the nested serializer
        // on the lower id, as in 21 and 22 and in 23 and 24.
        return SeasonArchivesData.createNestedSerializer();
      case 22:
        return SeasonArchivesData.createSerializer();
      case 23:
        return SeasonItem.createNestedSerializer();
      case 24:
        return SeasonItem.createSerializer();
      case 25:
        return SeasonsSeriesItems.seasonsListSerializer();
      case 26:
        return SeasonsSeriesItems.seriesListSerializer();
      case 27:
        // Cases 27 and 28 come from Compose foundation text selection rather than from response
        // models.
        return SelectionContainerKt.e();
      case 28:
        return SelectionRegistrarKt.a();
      default:
        return SendMessageData.createSerializer();
    }
  }
}
