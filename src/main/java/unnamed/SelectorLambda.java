/*
 * Stateless Function1 whose kind selects one of many per-item conversions. These build keys and
 * ids for live, message and ranking items, forward to Compose helpers, give grid items a full-line
 * span, pick a random string, rank by hot status and configure a JSON builder. Each case casts its
 * argument to the type it expects, so kind and argument type must agree.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material3.ListItemKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;

import com.android.purebilibili.data.model.response.LiveAreaChild;
import com.android.purebilibili.data.model.response.LiveContributionRankItem;
import com.android.purebilibili.data.model.response.LiveFavoriteTagEntry;
import com.android.purebilibili.data.model.response.LiveRoom;
import com.android.purebilibili.data.model.response.MessageFeedLikeItem;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class SelectorLambda implements Function1 {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind above 28, or below 0, falls to the default, which reads roomId just as kind 23
        // does.
        switch (this.kind) {
            case 0:
                return LazyStaggeredGridState.b((List) obj);
            case 1:
                return LegacyTextFieldState.d((TextFieldValue) obj);
            case 2:
                return LegacyTextInputMethodRequest.c((List) obj);
            case 3:
                return LegacyTextInputMethodRequest.b((ImeAction) obj);
            case 4:
                // Kinds 4 and 5 differ only in the text handed to StringConcat.prefixed along with
                // the item id.
                return StringConcat.prefixed(((MessageFeedLikeItem) obj).getId(), "latest_");
            case 5:
                return StringConcat.prefixed(((MessageFeedLikeItem) obj).getId(), "total_");
            case 6:
                return ListItemKt.J((SemanticsPropertyReceiver) obj);
            case 7:
                return ListItemKt.p((SemanticsPropertyReceiver) obj);
            case 8:
                return androidx.compose.material.ListItemKt.f((SemanticsPropertyReceiver) obj);
            case 9:
                return ListItemKt.M((SemanticsPropertyReceiver) obj);
            case 10: {
                // A random element of the list, or null when it is empty
                Collection list = (List) obj;
                RandomSourceDefault random = RandomSource.DEFAULT;
                Object picked;
                if (list.isEmpty()) {
                    picked = null;
                } else {
                    int size = list.size();
                    // The position comes from RandomSource.defaultSource.nextInt, bounded by the
                    // list size.
                    picked = CollectionsKt.elementAt(list, RandomSource.defaultSource.nextInt(size));
                }
                // A non-string element fails this cast with ClassCastException; the null from an
                // empty list passes it.
                return (String) picked;
            }
            case 11:
                return ((LiveAreaChild) obj).getId();
            case 12:
                return ((LiveRoom) obj).getRoomid();
            case 13:
                // Kinds 13, 22 and 24 to 28 all give grid items the span from fullLineSpan.
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 14:
                LiveFavoriteTagEntry liveFavoriteTagEntry = (LiveFavoriteTagEntry) obj;
                StringBuilder sb = new StringBuilder();
                // The key joins the parent and area ids with an underscore, so 2 and 86 give
                // "2_86".
                sb.append(liveFavoriteTagEntry.getParentAreaId());
                sb.append('_');
                sb.append(liveFavoriteTagEntry.getAreaId());
                return sb.toString();
            case 15:
                return ((LiveAreaChild) obj).getId();
            case 16:
                // Hot status 1 maps to 0 and anything else maps to 1, so ordering ascending by
                // this value puts entries with hot status 1 first.
                return ((LiveAreaChild) ((IndexedItem) obj).value).getHot_status() == 1 ? 0 : 1;
            case 17:
                return ((IndexedItem) obj).index;
            case 18:
                ((JsonBuilder) obj).setIgnoreUnknownKeys(true);
                return kotlin.Unit.INSTANCE;
            case 19:
                return ((RegexMatch) ((MatchResultHolder) obj)).getValue();
            case 20: {
                LiveContributionRankItem item = (LiveContributionRankItem) obj;
                // The key is uid and rank joined by an underscore, so uid 42 at rank 3 gives
                // "42_3".
                return item.getUid() + "_" + item.getRank();
            }
            case 21:
                return ((LiveRoom) obj).getRoomid();
            case 22:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 23:
                return ((LiveRoomItem) obj).roomId;
            case 24:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 25:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 26:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 27:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            case 28:
                return PathShapes2.fullLineSpan((LazyGridItemSpanScope) obj);
            default:
                return ((LiveRoomItem) obj).roomId;
        }
    }
}
