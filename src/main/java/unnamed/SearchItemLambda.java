/*
 * Packs thirty unrelated two-argument functions into one class, with kind picking which one invoke
 * runs. Some cases forward a SaverScope and a state object to members of Compose state classes.
 * Others build list item keys for search results from an index and an item, forward to serializer
 * cache members, or check their arguments and return a constant. The rest give a grid item the
 * full line. Arguments arrive untyped and are cast per case, so a given kind must only be used by
 * callers that pass the types its case expects.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.IntSize;

import com.android.purebilibili.data.model.response.DynamicItem;
import com.android.purebilibili.data.model.response.FavFolder;
import com.android.purebilibili.data.model.response.LiveRoomSearchItem;
import com.android.purebilibili.data.model.response.SearchArticleItem;
import com.android.purebilibili.data.model.response.SearchLiveUserItem;
import com.android.purebilibili.data.model.response.SearchPhotoItem;
import com.android.purebilibili.data.model.response.SearchTopicItem;
import com.android.purebilibili.data.model.response.SearchUpItem;
import com.android.purebilibili.data.model.response.SeasonArchiveItem;
import com.android.purebilibili.data.model.response.SeasonItem;
import com.android.purebilibili.data.model.response.SeriesArchiveItem;
import com.android.purebilibili.data.model.response.SeriesItem;
import com.android.purebilibili.data.model.response.SpaceArticleItem;
import com.android.purebilibili.data.model.response.SpaceAudioItem;
import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.feature.search.SearchScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.serialization.SerializersCacheKt;

public final class SearchItemLambda implements Function2 {
    /**
     * Chosen once at construction. Values 0 to 28 each have their own case, and every other value
     * falls to the default span case.
     */
    public final int kind;

    public SearchItemLambda(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object key, Object item) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Each cast throws ClassCastException when the caller's arguments do not match the case.
        switch (kind) {
            case 0:
                // Cases 0, 9, 12 and 16 forward the SaverScope and the state object and return the
                // callee's result unchanged.
                return ((SearchBarState.Companion) null).c((SaverScope) key, (SearchBarState) item);
            case 1:
                // Cases 1 to 7 hand the Integer index and the typed result item to the matching
                // key function in SearchScreenKt; a null index throws NullPointerException on
                // unboxing.
                return SearchScreenKt.videoItemKey((Integer) key, (VideoItem) item);
            case 2:
                return SearchScreenKt.topicItemKey((Integer) key, (SearchTopicItem) item);
            case 3:
                return SearchScreenKt.liveRoomItemKey((Integer) key, (LiveRoomSearchItem) item);
            case 4:
                return SearchScreenKt.photoItemKey((Integer) key, (SearchPhotoItem) item);
            case 5:
                return SearchScreenKt.articleItemKey((Integer) key, (SearchArticleItem) item);
            case 6:
                return SearchScreenKt.liveUserItemKey((Integer) key, (SearchLiveUserItem) item);
            case 7:
                return SearchScreenKt.upItemKey((Integer) key, (SearchUpItem) item);
            case 8:
                {
                    // Builds the key inline: index 3 with keyword cat gives 3_cat. getClass on the
                    // item throws NullPointerException for a null item before the concatenation
                    // runs, while a null keyword would appear as the text null.
                    int intValue = (Integer) key;
                    SearchKeywordUiModel searchKeywordUiModel = (SearchKeywordUiModel) item;
                    searchKeywordUiModel.getClass();
                    return intValue + "_" + searchKeywordUiModel.keyword;
                }
            case 9:
                return SelectionRegistrarImpl.d((SaverScope) key, (SelectionRegistrarImpl) item);
            case 10:
                // Cases 10 and 11 forward a class reference and a list to the serializer cache and
                // return its result.
                return SerializersCacheKt.e((ClassReference) key, (List) item);
            case 11:
                return SerializersCacheKt.f((ClassReference) key, (List) item);
            case 12:
                return ((SheetState.Companion) null).d((SaverScope) key, (SheetState) item);
            case 13:
                {
                    // getClass serves only as a null check on both arguments, and the boxed
                    // constant 1 is returned for any non-null pair.
                    key.getClass();
                    item.getClass();
                    return 1;
                }
            case 14:
                {
                    // Cases 14 and 15 check their first argument for null and return Unit; case 15
                    // also unboxes the Float, which throws on null.
                    Canvas canvas = (Canvas) key;
                    IntSize size = (IntSize) item;
                    canvas.getClass();
                    return unit;
                }
            case 15:
                {
                    CanvasScope scope = (CanvasScope) key;
                    ((Float) item).floatValue();
                    scope.getClass();
                    return unit;
                }
            case 16:
                return ((SliderState.Companion) null).b((SaverScope) key, (SliderState) item);
            // The remaining cases make each grid item span the whole line.
            case 17:
                {
                    // The item is only null-checked, and the span depends solely on the scope:
                    // with maxLineSpan 4 the item spans all 4 columns. box_impl wraps the inline
                    // span value so it can be returned as Object.
                    LazyGridItemSpanScope scope = (LazyGridItemSpanScope) key;
                    SpaceArticleItem spaceArticleItem = (SpaceArticleItem) item;
                    scope.getClass();
                    spaceArticleItem.getClass();
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
                }
            case 18:
                {
                    LazyGridItemSpanScope scope = (LazyGridItemSpanScope) key;
                    SpaceAudioItem spaceAudioItem = (SpaceAudioItem) item;
                    scope.getClass();
                    spaceAudioItem.getClass();
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
                }
            case 19:
                {
                    LazyGridItemSpanScope scope = (LazyGridItemSpanScope) key;
                    DynamicItem dynamicItem = (DynamicItem) item;
                    scope.getClass();
                    dynamicItem.getClass();
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
                }
            case 20:
                {
                    LazyGridItemSpanScope scope = (LazyGridItemSpanScope) key;
                    SpaceAudioItem spaceAudioItem = (SpaceAudioItem) item;
                    scope.getClass();
                    spaceAudioItem.getClass();
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
                }
            case 21:
                {
                    LazyGridItemSpanScope scope = (LazyGridItemSpanScope) key;
                    SpaceArticleItem spaceArticleItem = (SpaceArticleItem) item;
                    scope.getClass();
                    spaceArticleItem.getClass();
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
                }
            case 22:
                {
                    LazyGridItemSpanScope scope = (LazyGridItemSpanScope) key;
                    SeasonArchiveItem seasonArchiveItem = (SeasonArchiveItem) item;
                    scope.getClass();
                    seasonArchiveItem.getClass();
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
                }
            case 23:
                {
                    LazyGridItemSpanScope scope = (LazyGridItemSpanScope) key;
                    SeriesArchiveItem seriesArchiveItem = (SeriesArchiveItem) item;
                    scope.getClass();
                    seriesArchiveItem.getClass();
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
                }
            case 24:
                {
                    LazyGridItemSpanScope scope = (LazyGridItemSpanScope) key;
                    FavFolder folder = (FavFolder) item;
                    scope.getClass();
                    folder.getClass();
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
                }
            case 25:
                {
                    LazyGridItemSpanScope scope = (LazyGridItemSpanScope) key;
                    FavFolder folder = (FavFolder) item;
                    scope.getClass();
                    folder.getClass();
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
                }
            case 26:
                {
                    LazyGridItemSpanScope scope = (LazyGridItemSpanScope) key;
                    SeasonItem seasonItem = (SeasonItem) item;
                    scope.getClass();
                    seasonItem.getClass();
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
                }
            case 27:
                {
                    LazyGridItemSpanScope scope = (LazyGridItemSpanScope) key;
                    SeriesItem seriesItem = (SeriesItem) item;
                    scope.getClass();
                    seriesItem.getClass();
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
                }
            case 28:
                {
                    LazyGridItemSpanScope scope = (LazyGridItemSpanScope) key;
                    FavFolder folder = (FavFolder) item;
                    scope.getClass();
                    folder.getClass();
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
                }
            // Any kind above 28 or below 0 lands here and expects a FavFolder item, like the
            // explicit folder cases 24, 25 and 28.
            default:
                {
                    LazyGridItemSpanScope scope = (LazyGridItemSpanScope) key;
                    FavFolder folder = (FavFolder) item;
                    scope.getClass();
                    folder.getClass();
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
                }
        }
    }
}
