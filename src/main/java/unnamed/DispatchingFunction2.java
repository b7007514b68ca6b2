/*
 * Packs many unrelated two-argument callbacks into one class and picks the body by the kind fixed
 * at construction. Each invoke casts both arguments to the types its kind expects, so a caller
 * passing other types fails with ClassCastException. The bodies fall into groups: handing a saver
 * scope and a component state to a library method, building navigation, comparing release
 * candidates by version, building string keys for list items, joining coroutine context elements
 * into text, and emitting a fixed Text label inside a composable group.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.BottomSheetKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import com.android.purebilibili.data.model.response.BangumiItem;
import com.android.purebilibili.data.model.response.BangumiSearchEpisode;
import com.android.purebilibili.data.model.response.BangumiSearchItem;
import com.android.purebilibili.data.model.response.FollowBangumiItem;
import com.android.purebilibili.data.model.response.NewEpInfo;
import com.android.purebilibili.data.model.response.TimelineEpisode;
import com.android.purebilibili.data.model.response.UgcEpisode;
import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.navigation.AppNavigationKt;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction2 implements Function2 {
    /**
     * Values 0 to 28 have their own cases; every other value, negatives included, falls to the
     * default label branch.
     */
    public final int kind;

    public DispatchingFunction2(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Only cases 9 and 10 assign this, as the middle part of the item key.
        String key;
        // Stays null unless case 9 finds a new episode with a positive id, and only that case
        // reads it.
        Object newEpId = null;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            // Cases 0 to 3, 7, 14, 15, 18, 19 and 20 share one shape: cast the first argument to a
            // SaverScope and the second to a particular component state, then return what the
            // named library method gives for that pair.
            case 0:
                SaverScope saverScope = (SaverScope) first;
                AnchoredDraggableState anchoredState = (AnchoredDraggableState) second;
                return ((AnchoredDraggableState.Companion) null).a(saverScope, anchoredState);
            case 1:
                SaverScope saverScope2 = (SaverScope) first;
                androidx.compose.foundation.gestures.AnchoredDraggableState gestureState = (androidx.compose.foundation.gestures.AnchoredDraggableState) second;
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null).a(saverScope2, gestureState);
            case 2:
                SaverScope saverScope3 = (SaverScope) first;
                androidx.compose.foundation.gestures.AnchoredDraggableState gestureState2 = (androidx.compose.foundation.gestures.AnchoredDraggableState) second;
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null).b(saverScope3, gestureState2);
            case 3:
                SaverScope saverScope4 = (SaverScope) first;
                androidx.compose.foundation.gestures.AnchoredDraggableState gestureState3 = (androidx.compose.foundation.gestures.AnchoredDraggableState) second;
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null).d(saverScope4, gestureState3);
            case 4:
                // Returns whatever buildNavigationGraph returns for the builder and the callback,
                // with no other work.
                NavigationGraphBuilder navigationGraphBuilder = (NavigationGraphBuilder) first;
                Function1 function1 = (Function1) second;
                return AppNavigationKt.buildNavigationGraph(navigationGraphBuilder, function1);
            case 5:
                // Compares two release candidates by parsing each tag name into a version and
                // returning compareVersions' result for the parsed pair, so the raw tag strings
                // are never compared directly.
                ReleaseCandidate lhs = (ReleaseCandidate) first;
                ReleaseCandidate rhs = (ReleaseCandidate) second;
                UpdateChecker updateChecker = UpdateChecker.INSTANCE;
                return UpdateChecker.compareVersions(UpdateChecker.parseVersion(lhs.tagName), UpdateChecker.parseVersion(rhs.tagName));
            case 6:
                // Unboxing throws on a null index and getClass throws on a null callback; past
                // those checks the index is returned unchanged and the callback is not invoked.
                Integer num = (Integer) first;
                num.intValue();
                ((EventCallback) second).getClass();
                return num;
            case 7:
                SaverScope saverScope5 = (SaverScope) first;
                BackdropScaffoldState backdropState = (BackdropScaffoldState) second;
                return ((BackdropScaffoldState.Companion) null).a(saverScope5, backdropState);
            case 8:
                // Marks the pointer change as consumed; the offset argument is cast but not read.
                PointerInputChange pointerInputChange = (PointerInputChange) first;
                Offset offset = (Offset) second;
                pointerInputChange.getClass();
                pointerInputChange.consume();
                return unitValue;
            case 9:
                // Builds a key for a bangumi index item from its most specific usable identifier,
                // tried in order: season id, media id, new episode id, title hash, cover hash,
                // then the literal unknown. The list position is appended after an underscore.
                int intValue = ((Integer) first).intValue();
                BangumiItem item = (BangumiItem) second;
                item.getClass();
                // Only strictly positive ids count, so a season id of 0 or below falls through to
                // the media id.
                if (item.getSeasonId() > 0) {
                    key = SpacerHelper.withPrefix(item.getSeasonId(), "season_");
                } else if (item.getMediaId() > 0) {
                    key = SpacerHelper.withPrefix(item.getMediaId(), "media_");
                } else {
                    NewEpInfo newEp = item.getNewEp();
                    if (newEp != null) {
                        // An episode id of 0 or below is treated like a missing new episode. For
                        // example, an item with season 0, media 0 and new episode id 0 goes on to
                        // the title.
                        Long epId = Long.valueOf(newEp.getId());
                        if (epId.longValue() <= 0) {
                            epId = null;
                        }
                        newEpId = epId;
                    }
                    if (newEpId != null) {
                        key = SpacerHelper.withPrefix(item.getNewEp().getId(), "ep_");
                    } else if (!kotlin.text.StringsKt.isBlank(item.getTitle())) {
                        // Title and cover fall back to String.hashCode, which can be negative, and
                        // two items with identical titles get the same key part.
                        key = ComposeErrors.withPrefix(item.getTitle().hashCode(), "title_");
                    } else if (!kotlin.text.StringsKt.isBlank(item.getCover())) {
                        key = ComposeErrors.withPrefix(item.getCover().hashCode(), "cover_");
                    } else {
                        key = "unknown";
                    }
                }
                // Example: an item with season id 0 and media id 42 at position 3 yields
                // bangumi_index_, then withPrefix(42, "media_"), then an underscore and 3.
                return "bangumi_index_" + key + "_" + intValue;
            case 10:
                // Same idea for search results, with a longer fallback chain. Season id and pgc
                // season id both use the season_ prefix, so equal values from either field give
                // the same key. After them come media id, the first episode with a positive id,
                // then hashes of the goto URL, the original title and the title, and finally
                // unknown.
                int intValue2 = ((Integer) first).intValue();
                BangumiSearchItem item2 = (BangumiSearchItem) second;
                item2.getClass();
                if (item2.getSeasonId() > 0) {
                    key = SpacerHelper.withPrefix(item2.getSeasonId(), "season_");
                } else if (item2.getPgcSeasonId() > 0) {
                    key = SpacerHelper.withPrefix(item2.getPgcSeasonId(), "season_");
                } else {
                    BangumiSearchEpisode bangumiSearchEpisode = null;
                    if (item2.getMediaId() > 0) {
                        key = SpacerHelper.withPrefix(item2.getMediaId(), "media_");
                    } else {
                        // A null episode list is skipped. An empty list, or one with no positive
                        // id, leaves bangumiSearchEpisode null and moves on to the URL fallback.
                        Iterable episodes = item2.getEpisodes();
                        if (episodes != null) {
                            Iterator it = episodes.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                Object next = it.next();
                                if (((BangumiSearchEpisode) next).getId() > 0) {
                                    bangumiSearchEpisode = (BangumiSearchEpisode) next;
                                    break;
                                }
                            }
                        }
                        if (bangumiSearchEpisode != null) {
                            // take the first episode with a positive id
                            Iterator<BangumiSearchEpisode> matching = item2.getEpisodes().iterator();
                            BangumiSearchEpisode firstEpisode;
                            // The second scan uses the same positive-id test on the same list, so
                            // it stops at the episode the first scan found; running off the end
                            // would call throwNoSuchElement instead of producing a key.
                            do {
                                if (!matching.hasNext()) {
                                    CollectionErrors.throwNoSuchElement("Collection contains no element matching the predicate.");
                                    return null;
                                }
                                firstEpisode = matching.next();
                            } while (firstEpisode.getId() <= 0);
                            key = SpacerHelper.withPrefix(firstEpisode.getId(), "ep_");
                        } else if (!kotlin.text.StringsKt.isBlank(item2.getGotoUrl())) {
                            key = ComposeErrors.withPrefix(item2.getGotoUrl().hashCode(), "url_");
                        } else if (!kotlin.text.StringsKt.isBlank(item2.getOrgTitle())) {
                            key = ComposeErrors.withPrefix(item2.getOrgTitle().hashCode(), "org_title_");
                        } else if (!kotlin.text.StringsKt.isBlank(item2.getTitle())) {
                            key = ComposeErrors.withPrefix(item2.getTitle().hashCode(), "title_");
                        } else {
                            key = "unknown";
                        }
                    }
                }
                // The prefix differs from case 9, so an index item and a search item with the same
                // season id get different keys.
                return "bangumi_search_" + key + "_" + intValue2;
            case 11:
                int intValue3 = ((Integer) first).intValue();
                TimelineEpisode item3 = (TimelineEpisode) second;
                item3.getClass();
                // Cases 11 and 13 are identical: getClass rejects a null item, then the position
                // and the episode go to timelineEpisodeKey.
                return BangumiKeys.timelineEpisodeKey(intValue3, item3);
            case 12:
                int intValue4 = ((Integer) first).intValue();
                FollowBangumiItem item4 = (FollowBangumiItem) second;
                item4.getClass();
                // Follow entries get their key from followBangumiKey, using the position and the
                // item.
                return BangumiKeys.followBangumiKey(intValue4, item4);
            case 13:
                int intValue5 = ((Integer) first).intValue();
                TimelineEpisode item5 = (TimelineEpisode) second;
                item5.getClass();
                return BangumiKeys.timelineEpisodeKey(intValue5, item5);
            case 14:
                SaverScope saverScope6 = (SaverScope) first;
                BottomAppBarState bottomAppBarState = (BottomAppBarState) second;
                return BottomAppBarState.Companion.a(saverScope6, bottomAppBarState);
            case 15:
                SaverScope saverScope7 = (SaverScope) first;
                BottomDrawerState bottomDrawerState = (BottomDrawerState) second;
                return ((BottomDrawerState.Companion) null).a(saverScope7, bottomDrawerState);
            case 16:
                // The second argument is unboxed before the call, so a null Integer throws here.
                return BottomSheetKt.b((Composer) first, ((Integer) second).intValue());
            case 17:
                return BottomSheetKt.r((Composer) first, ((Integer) second).intValue());
            case 18:
                SaverScope saverScope8 = (SaverScope) first;
                BottomSheetState bottomSheetState = (BottomSheetState) second;
                return ((BottomSheetState.Companion) null).a(saverScope8, bottomSheetState);
            case 19:
                SaverScope saverScope9 = (SaverScope) first;
                CarouselPagerState carouselPagerState = (CarouselPagerState) second;
                return CarouselPagerState.h(saverScope9, carouselPagerState);
            case 20:
                SaverScope saverScope10 = (SaverScope) first;
                CarouselState carouselState = (CarouselState) second;
                return CarouselState.c(saverScope10, carouselState);
            case 21:
                int intValue6 = ((Integer) first).intValue();
                VideoItem item6 = (VideoItem) second;
                item6.getClass();
                // Passes the item's id, aid, cid and bvid, the fixed category_video tag, and the
                // position to videoItemKey.
                return VideoKeys.videoItemKey(item6.getId(), item6.getAid(), item6.getCid(), "category_video", item6.getBvid(), intValue6);
            // The position is unboxed only to reject null; the returned key is the episode id
            // alone and does not depend on position.
            case 22:
                ((Integer) first).intValue();
                UgcEpisode episode = (UgcEpisode) second;
                episode.getClass();
                return episode.getId();
            case 23:
                // Folding step for joining context elements. An empty accumulator yields the
                // element's own text, otherwise a comma and a space separate them, so folding A
                // and then B from an empty string gives A, then A, B.
                String acc = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                acc.getClass();
                element.getClass();
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            case 24:
                // Cases 24 to 28 and the default each emit one fixed Text label and differ only in
                // the string and the trace key.
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // When the low two bits of changed are 0b10 the first argument is false, which
                // leaves the decision to skip with the composer. For example, changed 2 gives 2 &
                // 3 = 2 with bit 0 clear, while changed 3 gives 3, so the first argument is true
                // and bit 0 is set.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The trace calls run only while a trace is in progress, and they bracket the
                    // Text call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(292986512, changed, -1, "com.android.purebilibili.feature.plugin.ComposableSingletons$AdFilterPluginKt.lambda$292986512.<anonymous> (AdFilterPlugin.kt:626)");
                    }
                    // Only the label string and the composer vary; the remaining arguments are the
                    // same fixed values in every label case.
                    TextKt.Text_Nvy7gAk("关键词", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the body is not executed, the whole group is skipped so the composer
                    // moves past it.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 25:
                Composer composer2 = (Composer) first;
                int changed2 = ((Integer) second).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1299909201, changed2, -1, "com.android.purebilibili.feature.plugin.ComposableSingletons$AdFilterPluginKt.lambda$1299909201.<anonymous> (AdFilterPlugin.kt:627)");
                    }
                    TextKt.Text_Nvy7gAk("输入要屏蔽的关键词", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            case 26:
                Composer composer3 = (Composer) first;
                int changed3 = ((Integer) second).intValue();
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-92630722, changed3, -1, "com.android.purebilibili.feature.plugin.ComposableSingletons$AdFilterPluginKt.lambda$-92630722.<anonymous> (AdFilterPlugin.kt:1014)");
                    }
                    TextKt.Text_Nvy7gAk("过滤详情", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            case 27:
                Composer composer4 = (Composer) first;
                int changed4 = ((Integer) second).intValue();
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1199386732, changed4, -1, "com.android.purebilibili.feature.plugin.ComposableSingletons$AdFilterPluginKt.lambda$-1199386732.<anonymous> (AdFilterPlugin.kt:580)");
                    }
                    TextKt.Text_Nvy7gAk("添加UP主拉黑", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
            case 28:
                Composer composer5 = (Composer) first;
                int changed5 = ((Integer) second).intValue();
                if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(86542297, changed5, -1, "com.android.purebilibili.feature.plugin.ComposableSingletons$AdFilterPluginKt.lambda$86542297.<anonymous> (AdFilterPlugin.kt:585)");
                    }
                    TextKt.Text_Nvy7gAk("UP主名称", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unitValue;
            // Any kind outside 0 to 28 lands here and emits this label.
            default:
                Composer composer6 = (Composer) first;
                int changed6 = ((Integer) second).intValue();
                if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-953749542, changed6, -1, "com.android.purebilibili.feature.plugin.ComposableSingletons$AdFilterPluginKt.lambda$-953749542.<anonymous> (AdFilterPlugin.kt:586)");
                    }
                    TextKt.Text_Nvy7gAk("输入UP主名称", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
