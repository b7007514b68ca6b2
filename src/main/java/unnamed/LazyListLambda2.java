/*
 * One Function1 class serves many list callbacks: variant picks the branch, and every branch reads
 * the same captured list. Most branches take an Integer index and return a key or content type for
 * that element. Branches 0 and 18 fill a LazyListScope. Branches 6, 14, 16 and 17 pass the list
 * and their argument on to a helper.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.android.purebilibili.data.model.response.BangumiEpisode;
import com.android.purebilibili.data.model.response.DynamicItem;
import com.android.purebilibili.data.model.response.EmoteItem;
import com.android.purebilibili.data.model.response.Page;
import com.android.purebilibili.data.model.response.TimelineDay;
import com.android.purebilibili.feature.profile.ProfileViewModel;
import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyListLambda2 implements Function1 {
    /**
     * Fixed at construction. Any number outside 0 to 18 falls to the default branch, which builds
     * a video-detail list key from the index.
     */
    public final int variant;
    /**
     * Despite its name, the element type depends on variant: BangumiEpisode, TimelineDay,
     * EmoteItem, ClickEvent, DynamicItem, Page and others. Pairing a list with the wrong variant
     * throws ClassCastException in invoke.
     */
    public final List $bangumiEpisodes;

    public LazyListLambda2(List list, int i) {
        this.variant = i;
        this.$bangumiEpisodes = list;
    }

    /**
     * obj is an Integer index in most branches, a LazyListScope in 0 and 18, a
     * SemanticsPropertyReceiver in 6, a PlacementScope in 14 and a UserSuccess in 16 and 17.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        List list = this.$bangumiEpisodes;
        switch (this.variant) {
            case 0:
                LazyListScope lazyListScope = (LazyListScope) obj;
                // getClass() makes a null scope throw NullPointerException before any item is
                // added.
                lazyListScope.getClass();
                List list2 = list;
                // Adds one item per list element, with a key provider, a content-type provider and
                // composable content that all read the same list.
                lazyListScope.items(list2.size(), new ItemTypeProvider(2, list2, new FieldSelector(2)), new ItemTypeProvider(list2, 3), ComposableLambdaKt.composableLambdaInstance(802480018, true, new ListContent(list2, 0)));
                return unitValue;
            case 1:
                // The index must be in range, because list.get throws IndexOutOfBoundsException
                // otherwise; only branches 11 and 13 check bounds.
                return ((BangumiEpisode) list.get(((Integer) obj).intValue())).getId();
            case 2:
                return ((TimelineDay) list.get(((Integer) obj).intValue())).getDate();
            case 3:
                return ((EmoteItem) list.get(((Integer) obj).intValue())).getId();
            case 4:
                // Branches 4 and 5 use the element itself as the result.
                return list.get(((Integer) obj).intValue());
            case 5:
                return list.get(((Integer) obj).intValue());
            case 6:
                return DateRangePickerKt.k(list, (SemanticsPropertyReceiver) obj);
            case 7:
                return ((ClickEvent) list.get(((Integer) obj).intValue())).id;
            case 8:
                return ((ClickEvent) list.get(((Integer) obj).intValue())).id;
            case 9:
                // Branches 9 and 10 are identical and give keys of the form "dynamic_" followed by
                // SetUtils.keyOf of the element.
                return UiHelpers.concat("dynamic_", SetUtils.keyOf((DynamicItem) list.get(((Integer) obj).intValue())));
            case 10:
                return UiHelpers.concat("dynamic_", SetUtils.keyOf((DynamicItem) list.get(((Integer) obj).intValue())));
            case 11:
                int intValue = ((Integer) obj).intValue();
                HeroKeyProperty keyProperty = HeroKeyProperty.INSTANCE;
                List list4 = list;
                // getOrNull returns null for an out-of-range index, so a missing element or a null
                // property becomes "". A blank string then falls back to withPrefix(index,
                // "hero_"); for example, index 5 on a 3-element list yields withPrefix(5,
                // "hero_").
                Object element = CollectionsKt.getOrNull(list4, intValue);
                String str = element != null ? (String) keyProperty.get(element) : null;
                if (str == null) {
                    str = "";
                }
                return StringsKt.isBlank(str) ? ComposeErrors.withPrefix(intValue, "hero_") : str;
            case 12:
                int intValue2 = ((Integer) obj).intValue();
                List list5 = list;
                // The content type is the category ordinal for a CategoryItem,
                // FeedCategory.ALL.size() for LoadingTabContent, and ALL.size() + index + 1 for a
                // null tab. For example, with 10 categories a null tab at index 2 gives 13. Any
                // other non-null tab is reported and yields null.
                CategoryTab tab = HomeTabResolver.resolve(intValue2, list5);
                int ordinal;
                if (tab instanceof CategoryItem) {
                    ordinal = ((CategoryItem) tab).category.ordinal();
                } else {
                    boolean loading = kotlin.jvm.internal.Intrinsics.areEqual(tab, LoadingTabContent.INSTANCE);
                    List list6 = FeedCategory.ALL;
                    if (loading) {
                        ordinal = list6.size();
                    } else {
                        if (tab != null) {
                            ErrorReporter.unexpectedBranch();
                            return null;
                        }
                        ordinal = list6.size() + intValue2 + 1;
                    }
                }
                return Integer.valueOf(ordinal);
            case 13:
                int intValue3 = ((Integer) obj).intValue();
                List list7 = list;
                // Bounds-checked: an index below 0 or at or past size returns "" instead of
                // throwing.
                return intValue3 >= 0 && intValue3 < list7.size() ? list7.get(intValue3) : "";
            case 14:
                return PagerMeasureKt.e(list, (Placeable.PlacementScope) obj);
            case 15:
                // The Page cid is boxed as a Long.
                return Long.valueOf(((Page) list.get(((Integer) obj).intValue())).getCid());
            case 16:
                UserSuccess userSuccess = (UserSuccess) obj;
                return ProfileViewModel.mapUserSuccess(list, userSuccess);
            case 17:
                UserSuccess userSuccess2 = (UserSuccess) obj;
                return ProfileViewModel.mergeUserSuccess(list, userSuccess2);
            case 18:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                lazyListScope2.getClass();
                // Elements are grouped into rows of 3, and the last row may be shorter. For
                // example, 7 elements give rows of 3, 3 and 1, so items() receives a count of 3.
                List chunks = CollectionsKt.chunked(list, 3);
                lazyListScope2.items(chunks.size(), new ItemContentTypeLambda(new GridItemKeyFunction(16), chunks), new ItemContentTypeLambda(chunks, 28), ComposableLambdaKt.composableLambdaInstance(802480018, true, new ListContent(chunks, 3)));
                return unitValue;
            default:
                return VideoDetailScreenKt.listItemKey(((Integer) obj).intValue(), list);
        }
    }
}
