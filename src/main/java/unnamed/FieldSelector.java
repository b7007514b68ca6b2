/*
 * Maps one argument to a value chosen by kind. The possible results are a season or episode id,
 * the argument itself, a joined filter-option string, a whole-number division by 12, Json builder
 * settings, a result from GridSpans.fullLineSpan, or Unit. Each call casts the argument to the
 * type its kind expects, so an argument of any other type throws ClassCastException.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import com.android.purebilibili.data.model.response.BangumiEpisode;
import com.android.purebilibili.data.model.response.BangumiIndexFilterOption;
import com.android.purebilibili.data.model.response.ReplyItem;
import com.android.purebilibili.data.model.response.SeasonInfo;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class FieldSelector implements Function1 {
    @Override
    final public Object invoke(Object p1) {
        switch (this.kind) {
            default:
                // Any kind outside 0..28 lands here and, like kinds 19 to 28, returns
                // GridSpans.fullLineSpan for the grid item scope.
                return GridSpans.fullLineSpan((LazyGridItemSpanScope)p1);
            case 0:
                return ((SeasonInfo)p1).getSeasonId();
            case 1:
                return ((BangumiEpisode)p1).getId();
            case 2:
                // Kinds 2, 5, 6 and 11 return the argument unchanged after the cast.
                return ((String)p1);
            case 3:
                return ((BangumiEpisode)p1).getId();
            case 4:
                return ((SeasonInfo)p1).getSeasonId();
            case 5:
                return ((String)p1);
            case 6:
                return ((Integer)p1);
            case 7:
                // Joins the ten filter fields with ':' and no prefix or postfix. Limit -1 means no
                // truncation, so '...' is never added. A null field shows as the text null, so
                // label A, order 3 and the rest null give
                // A:3:null:null:null:null:null:null:null:null.
                return CollectionsKt.joinToString(ArraysKt.asList(new Object[]{((BangumiIndexFilterOption)p1).getLabel(), ((BangumiIndexFilterOption)p1).getOrder(), ((BangumiIndexFilterOption)p1).getStyleId(), ((BangumiIndexFilterOption)p1).getProducerId(), ((BangumiIndexFilterOption)p1).getYear(), ((BangumiIndexFilterOption)p1).getSeasonStatus(), ((BangumiIndexFilterOption)p1).getSeasonVersion(), ((BangumiIndexFilterOption)p1).getSpokenLanguageType(), ((BangumiIndexFilterOption)p1).getCopyright(), ((BangumiIndexFilterOption)p1).getSeasonMonth()}), ":", "", "", -1, "...", null);
            case 8:
                // Kinds 8, 9, 10 and 14 ignore the argument and return Unit.
                return kotlin.Unit.INSTANCE;
            case 9:
                return kotlin.Unit.INSTANCE;
            case 10:
                return kotlin.Unit.INSTANCE;
            case 11:
                return ((Integer)p1);
            case 12:
                return ((BangumiEpisode)p1).getId();
            case 13:
                return ((BangumiEpisode)p1).getId();
            case 14:
                return kotlin.Unit.INSTANCE;
            case 15: {
                final JsonBuilder builder = (JsonBuilder)p1;
                // Kinds 15 and 16 make the Json builder skip unknown keys and coerce input values
                // that don't fit to the property defaults instead of failing.
                builder.setIgnoreUnknownKeys(true);
                builder.setCoerceInputValues(true);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                final JsonBuilder builder = (JsonBuilder)p1;
                builder.setIgnoreUnknownKeys(true);
                builder.setCoerceInputValues(true);
                return kotlin.Unit.INSTANCE;
            }
            case 17:
                // Integer division truncates toward zero, so 30 gives 2 and 11 gives 0; a null
                // argument fails on unboxing.
                return Integer.valueOf(((Integer)p1) / 12);
            case 18:
                // The value is negated before dividing, so 30 gives -2 and -30 gives 2, with
                // truncation toward zero either way.
                return Integer.valueOf(-((Integer)p1) / 12);
            case 19:
                return GridSpans.fullLineSpan((LazyGridItemSpanScope)p1);
            case 20:
                return GridSpans.fullLineSpan((LazyGridItemSpanScope)p1);
            case 21:
                return GridSpans.fullLineSpan((LazyGridItemSpanScope)p1);
            case 22:
                return GridSpans.fullLineSpan((LazyGridItemSpanScope)p1);
            case 23:
                return GridSpans.fullLineSpan((LazyGridItemSpanScope)p1);
            case 24:
                return GridSpans.fullLineSpan((LazyGridItemSpanScope)p1);
            case 25:
                return GridSpans.fullLineSpan((LazyGridItemSpanScope)p1);
            case 26:
                return GridSpans.fullLineSpan((LazyGridItemSpanScope)p1);
            case 27:
                return GridSpans.fullLineSpan((LazyGridItemSpanScope)p1);
            case 28:
                return GridSpans.fullLineSpan((LazyGridItemSpanScope)p1);
        }
    }
    public final int kind;
    /**
     * kind is fixed at construction and picks the invoke branch for every call.
     */
    public FieldSelector(int kind) {
        super();
        this.kind = kind;
    }
}
