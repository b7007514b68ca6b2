/*
 * Supplies per-item callbacks for lazy grids, with caseIndex fixed at construction choosing what
 * invoke computes. Many indices return a full-line span for a LazyGridItemSpanScope through
 * PathShapes2.fullLineSpan. The remaining indices build an identifier for a typed list item from a
 * section-specific prefix and the item's id, and each section uses a different prefix. The
 * argument's runtime type must match the index, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import com.android.purebilibili.data.model.response.FavFolder;
import com.android.purebilibili.data.model.response.FollowBangumiItem;
import com.android.purebilibili.data.model.response.SeasonItem;
import com.android.purebilibili.data.model.response.SeriesItem;
import com.android.purebilibili.data.model.response.SpaceAggregateArchiveItem;
import com.android.purebilibili.data.model.response.SpaceVideoItem;

import kotlin.jvm.functions.Function1;

public final class GridItemKeyFunction implements Function1 {
    public final int caseIndex;

    public GridItemKeyFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // Span cases and identifier cases are interleaved, so an index must be paired with the
        // grid call that passes the matching argument type.
        switch (this.caseIndex) {
            case 0:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 1:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 2:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 3:
                FavFolder favFolder = (FavFolder) obj;
                // getClass() acts as a null check, so a null item throws NullPointerException here
                // before getId is called.
                favFolder.getClass();
                return SpacerHelper.withPrefix(favFolder.getId(), "created_favorite_");
            case 4:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 5:
                FavFolder favFolder2 = (FavFolder) obj;
                favFolder2.getClass();
                return SpacerHelper.withPrefix(favFolder2.getId(), "collected_favorite_");
            case 6:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 7:
                FollowBangumiItem followBangumiItem = (FollowBangumiItem) obj;
                followBangumiItem.getClass();
                return SpacerHelper.withPrefix(followBangumiItem.getSeasonId(), "follow_bangumi_");
            case 8:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 9:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 10:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 11:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 12:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 13:
                SeasonItem seasonItem = (SeasonItem) obj;
                seasonItem.getClass();
                // Season and series items read their id through the nested meta object, so
                // getMeta() must return non-null or the call fails.
                return SpacerHelper.withPrefix(seasonItem.getMeta().getSeason_id(), "season_");
            case 14:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 15:
                SeriesItem seriesItem = (SeriesItem) obj;
                seriesItem.getClass();
                return SpacerHelper.withPrefix(seriesItem.getMeta().getSeries_id(), "series_");
            case 16:
                // A String argument is returned unchanged after the null check.
                String str = (String) obj;
                str.getClass();
                return str;
            case 17:
                VideoItem2 videoItem = (VideoItem2) obj;
                videoItem.getClass();
                // Passes first, an underscore separator and second to UiHelpers.concatThree, so
                // both parts of the item feed into the result.
                return UiHelpers.concatThree(videoItem.first, "_", videoItem.second);
            case 18:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 19:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 20:
                FavFolder favFolder3 = (FavFolder) obj;
                favFolder3.getClass();
                return SpacerHelper.withPrefix(favFolder3.getId(), "collection_created_favorite_");
            case 21:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 22:
                FavFolder favFolder4 = (FavFolder) obj;
                favFolder4.getClass();
                return SpacerHelper.withPrefix(favFolder4.getId(), "collection_collected_favorite_");
            case 23:
                SpaceVideoItem spaceVideoItem = (SpaceVideoItem) obj;
                spaceVideoItem.getClass();
                return UiHelpers.concat("home_video_", spaceVideoItem.getBvid());
            case 24:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 25:
                FavFolder favFolder5 = (FavFolder) obj;
                favFolder5.getClass();
                return SpacerHelper.withPrefix(favFolder5.getId(), "home_favorite_");
            case 26:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 27:
                SpaceAggregateArchiveItem spaceAggregateArchiveItem = (SpaceAggregateArchiveItem) obj;
                spaceAggregateArchiveItem.getClass();
                // Built with plain string concatenation, so for aid 42 and bvid "BVabc" the result
                // is "coin_42_BVabc".
                return "coin_" + spaceAggregateArchiveItem.getAid() + "_" + spaceAggregateArchiveItem.getBvid();
            case 28:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            // Every index above 28 lands here and expects a SpaceAggregateArchiveItem, giving
            // like_ identifiers in the same aid_bvid form as case 27.
            default:
                SpaceAggregateArchiveItem spaceAggregateArchiveItem2 = (SpaceAggregateArchiveItem) obj;
                spaceAggregateArchiveItem2.getClass();
                return "like_" + spaceAggregateArchiveItem2.getAid() + "_" + spaceAggregateArchiveItem2.getBvid();
        }
    }
}
