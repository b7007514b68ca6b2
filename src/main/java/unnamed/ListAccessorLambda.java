/*
 * Wraps one list in a no-argument function whose result is chosen by kind at construction: a size,
 * an iterator, the second-to-last element, or the result of a helper that receives the whole list.
 * The list is read when invoke runs, not when the lambda is built, so later changes to a mutable
 * list show up in the result.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;

import com.android.purebilibili.feature.search.SearchScreenKt;
import com.android.purebilibili.navigation.AppNavigationKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.SerializersCacheKt;

import okhttp3.Handshake;

/**
 * Returns a value derived from one captured list; kind selects which.
 */
public final class ListAccessorLambda implements Function0 {
    public final int kind;
    public final List f$0;

    public ListAccessorLambda(List list, int i) {
        this.kind = i;
        this.f$0 = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List list = this.f$0;
        switch (this.kind) {
            case 0:
                return AppNavigationKt.buildRoutes(list);
            case 1:
                return Integer.valueOf(list.size());
            case 2:
                // Index size minus 2 picks the second-to-last element: a size-3 list yields index
                // 1, while a size-1 list gives -1 and getOrNull returns null.
                return (NavKey) CollectionsKt.getOrNull(list, list.size() - 2);
            case 3:
                return CarouselPagerState.f(list);
            case 4:
                return CarouselState.b(list);
            case 5:
                return list.iterator();
            case 6:
                return Integer.valueOf(list.size());
            case 7:
                return ((Handshake.Companion) null).b(list);
            case 8:
                return ((Handshake.Companion) null).a(list);
            case 9:
                return Integer.valueOf(list.size());
            case 10:
                return Integer.valueOf(list.size());
            case 11:
                return Integer.valueOf(list.size());
            case 12:
                return Integer.valueOf(list.size());
            case 13:
                return SearchScreenKt.buildSearchItems(list);
            case 14:
                return SerializersCacheKt.d(list);
            case 15:
                return SerializersCacheKt.b(list);
            // Unlisted kinds, including negatives, return the list size like kinds 1, 6 and 9 to
            // 12.
            default:
                return Integer.valueOf(list.size());
        }
    }
}
