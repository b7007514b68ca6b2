/*
 * Draws one page of a hero carousel pager. It looks up the video for page index i and draws
 * nothing when there is none. It measures how far the page is from the settled position and turns
 * that distance into three shrinking factors for the card transform. A page counts as active only
 * when auto-scroll is on and the page is nearly settled. The click handler is remembered across
 * recompositions, and the card, transform, active flag, corner radius and extra content go to
 * HomeHeroCarouselCard.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.android.purebilibili.data.model.response.VideoItem;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class HeroCarouselPageContent implements kotlin.jvm.functions.Function4 {
    public final List $filteredItems;
    public final boolean $autoScrollCurrent;
    public final float $safeCornerRadius;
    public final Function1 $onVideoClick;
    public final Function3 $enhancementContent;
    public final PagerState $pagerState;

    public HeroCarouselPageContent(List filteredItems, PagerState pagerState, boolean autoScrollCurrent, float safeCornerRadius, Function1 onVideoClick, Function3 enhancementContent) {
        this.$filteredItems = filteredItems;
        this.$pagerState = pagerState;
        this.$autoScrollCurrent = autoScrollCurrent;
        this.$safeCornerRadius = safeCornerRadius;
        this.$onVideoClick = onVideoClick;
        this.$enhancementContent = enhancementContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((PagerScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(PagerScope pagerScope, int i, Composer $composer, int $changed) {
        // Every path below ends the trace when one was started here, which keeps start and end
        // calls balanced.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1507427626, $changed, -1, "com.android.purebilibili.feature.home.components.HomeHeroCarousel.<anonymous>.<anonymous> (HomeHeroCarousel.kt:121)");
        }
        // getOrNull returns null for an index outside the list, so a page count larger than the
        // list simply yields empty pages.
        VideoItem item = (VideoItem) CollectionsKt.getOrNull(this.$filteredItems, i);
        if (item == null) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Current page 2 with fraction 0.3 and i = 3 gives (2 - 3) + 0.3 = -0.7.
            float pageOffset = ((this.$pagerState.getCurrentPage() - i) + this.$pagerState.getCurrentPageOffsetFraction());
            float clampedOffset = RangesKt.coerceIn(pageOffset, -1.0f, 1.0f);
            // The absolute value lies in [0, 1]. At 0.7 the factors become 0.972, 0.944 and 0.993,
            // so each stays within 4%, 8% and 1% of 1.
            float absOffset = Math.abs(RangesKt.coerceIn(clampedOffset, -1.0f, 1.0f));
            HomeHeroCarouselCardTransform transform = new HomeHeroCarouselCardTransform((1.0f - (0.04f * absOffset)), (1.0f - (0.08f * absOffset)), (1.0f - (absOffset * 0.01f)));
            boolean autoScroll = this.$autoScrollCurrent;
            // With page 3 current and fraction 0.05, the offset for i = 3 is 0.05, which is below
            // 0.12, so the page is active. At 0.2 it would not be.
            boolean isActivePage = autoScroll && this.$pagerState.getCurrentPage() == i && Math.abs(clampedOffset) < 0.12f;
            Function1 function1 = this.$onVideoClick;
            // The click handler is rebuilt only when the callback or the item changes
            boolean invalid = $composer.changed(function1) | $composer.changedInstance(item);
            Object remembered = $composer.rememberedValue();
            // The Empty sentinel marks a first composition with nothing stored yet. In that case
            // the handler is built even if nothing changed.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                Object it = new CardLongPressHandler(function1, item, 4);
                $composer.updateRememberedValue(it);
                remembered = it;
            }
            Function0 onClick = (Function0) remembered;
            HomeHeroCarouselKt.HomeHeroCarouselCard(item, transform, isActivePage, this.$safeCornerRadius, onClick, this.$enhancementContent, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
