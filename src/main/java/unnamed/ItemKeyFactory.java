/*
 * One Function1 whose branch is fixed by valueOfKey. Cases 1, 7, 16, 20, 26 and the default build
 * a string key from a home or space list item, each kind with its own prefix. Every other case
 * returns GridSpans.fullLine for a LazyGridItemSpanScope. Many branches share identical code, so
 * only the index given at construction decides which kind of argument is expected.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import com.android.purebilibili.data.model.response.DynamicItem;
import com.android.purebilibili.data.model.response.SeasonArchiveItem;
import com.android.purebilibili.data.model.response.SeriesArchiveItem;
import com.android.purebilibili.data.model.response.SpaceAggregateArchiveItem;
import com.android.purebilibili.data.model.response.SpaceArticleItem;
import com.android.purebilibili.data.model.response.SpaceAudioItem;

import kotlin.jvm.functions.Function1;

public final
class ItemKeyFactory implements Function1 {
    /**
     * Fixed at construction and chooses the invoke branch; values above 28 and negative values
     * fall to the default series-key branch.
     */
    public final int valueOfKey;

    public ItemKeyFactory(int i) {
        this.valueOfKey = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must have the type its case casts to, or the cast throws ClassCastException; span
        // cases expect a LazyGridItemSpanScope and key cases a data item.
        switch (valueOfKey) {
            case 0:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 1:
                SpaceAggregateArchiveItem home = (SpaceAggregateArchiveItem) obj;
                // Joins aid and param with an underscore; for example, aid 42 and param 7 give
                // "home_comic_42_7".
                String templateString = home.getAid() + "_" + home.getParam();
                return "home_comic_" + templateString;
            case 2:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 3:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 4:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 5:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 6:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 7:
                DynamicItem dynamicItem = (DynamicItem) obj;
                return StringJoins.concat("space_dynamic_", dynamicItem.getId_str());
            case 8:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 9:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 10:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 11:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 12:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 13:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 14:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 15:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 16:
                SpaceAudioItem spaceAudioItem = (SpaceAudioItem) obj;
                // Audio and article keys come from StringHelpers.prefixed, given the item id and a
                // kind-specific prefix.
                return StringHelpers.prefixed(
                    spaceAudioItem.getId(),
                    "space_audio_"
                );
            case 17:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 18:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 19:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 20:
                SpaceArticleItem spaceArticleItem = (SpaceArticleItem) obj;
                return StringHelpers.prefixed(
                    spaceArticleItem.getId(),
                    "space_article_"
                );
            case 21:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 22:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 23:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 24:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 25:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 26:
                SeasonArchiveItem seasonItem = (SeasonArchiveItem) obj;
                // For example, aid 10 and bvid "BV1" give "season_video_10_BV1". The series branch
                // below builds the same shape with a different prefix, which keeps season and
                // series keys apart even for equal aid and bvid.
                return "season_video_" + seasonItem.getAid() + "_" + seasonItem.getBvid();
            case 27:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 28:
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            default:
                // The default covers valueOfKey 29 and every unlisted value, so any out-of-range
                // index treats obj as a series item.
                SeriesArchiveItem seriesItem =
                    (SeriesArchiveItem) obj;
                String string = "series_video_" +
                    seriesItem.getAid() + "_" +
                    seriesItem.getBvid();
                return string;
        }
    }
}
