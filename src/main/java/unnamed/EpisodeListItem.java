/*
 * Renders one row of a lazy episode list. It takes the item scope, the item index, the composer
 * and the change flags, then looks up the episode at that index. The row is marked selected when
 * its id matches the selected episode's id, and is drawn with BangumiDetailContent.episodeItem.
 * Its click callback wraps onSelect and that episode in a ClickHandler3 kept in the composer slot,
 * so later recompositions reuse it until onSelect or the episode changes.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.android.purebilibili.data.model.response.BangumiEpisode;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EpisodeListItem implements kotlin.jvm.functions.Function4 {
    /**
     * 0 selects the first branch of invoke; every other value falls to the default branch.
     */
    public final int variant;
    /**
     * Indexed with the lazy item index, so that index must be within its bounds.
     */
    public final List episodes;
    /**
     * Dereferenced for its id on every executed row, so it must not be null.
     */
    public final BangumiEpisode selected;
    public final Function1 onSelect;

    public EpisodeListItem(List episodes, BangumiEpisode selected, Function1 onSelect, int variant) {
        this.variant = variant;
        this.episodes = episodes;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    // The two variants differ only in their group key and the click handler kind.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = this.variant;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        BangumiEpisode selected = this.selected;
        List episodes = this.episodes;
        int unchangedFlag = 2;
        boolean isSelected = true;
        Function1 onSelect = this.onSelect;
        switch (variant) {
            case 0:
                {
                    LazyItemScope scope = (LazyItemScope) obj;
                    int intValue = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int intValue2 = ((Number) obj4).intValue();
                    int dirty;
                    // When the caller's flags carry no bits for the scope (mask 6), ask the
                    // composer whether the scope changed and record 4 for changed or 2 for
                    // unchanged.
                    if ((intValue2 & 6) == 0) {
                        dirty = intValue2 | (composer.changed(scope) ? 4 : unchangedFlag);
                    } else {
                        dirty = intValue2;
                    }
                    // Same for the index in bits 0x30: 32 if it changed, 16 if not.
                    if ((intValue2 & 0x30) == 0) {
                        dirty |= composer.changed(intValue) ? 32 : 16;
                    }
                    // Skips only when the masked bits equal 146 (2, 16 and 128 set, bit 1 clear);
                    // with incoming flags of 0 and nothing changed, dirty is 18 and 18 & 0x93 is
                    // 18, so the body still runs.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(802480018, dirty, -1,
                                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                        }
                        BangumiEpisode bangumiEpisode = (BangumiEpisode) episodes.get(intValue);
                        // Every startReplaceGroup must be closed by the endReplaceGroup below, so
                        // nothing may return between them.
                        composer.startReplaceGroup(-1916572408);
                        // isSelected starts true and is cleared here, so a row is selected only
                        // when its id equals the selected episode's id.
                        if (bangumiEpisode.getId() != selected.getId()) {
                            isSelected = false;
                        }
                        // Non-short-circuit | makes both changed calls run every time, keeping the
                        // composer's slot reads in the same order on every pass.
                        boolean changedInstance = composer.changed(onSelect) | composer.changed(bangumiEpisode);
                        Object rememberedValue = composer.rememberedValue();
                        // Empty means no handler was stored yet, as on first composition;
                        // otherwise the stored handler is reused so episodeItem gets the same
                        // Function0 instance.
                        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new ClickHandler3(onSelect, bangumiEpisode, 4);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        BangumiDetailContent.episodeItem(bangumiEpisode, isSelected, (Function0) rememberedValue, composer, 0);
                        composer.endReplaceGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    LazyItemScope scope = (LazyItemScope) obj;
                    int intValue = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int intValue2 = ((Number) obj4).intValue();
                    int dirty;
                    if ((intValue2 & 6) == 0) {
                        dirty = intValue2 | (composer.changed(scope) ? 4 : unchangedFlag);
                    } else {
                        dirty = intValue2;
                    }
                    if ((intValue2 & 0x30) == 0) {
                        dirty |= composer.changed(intValue) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(802480018, dirty, -1,
                                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                        }
                        BangumiEpisode bangumiEpisode = (BangumiEpisode) episodes.get(intValue);
                        composer.startReplaceGroup(2041053594);
                        if (bangumiEpisode.getId() != selected.getId()) {
                            isSelected = false;
                        }
                        boolean changedInstance = composer.changed(onSelect) | composer.changed(bangumiEpisode);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new ClickHandler3(onSelect, bangumiEpisode, 5);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        BangumiDetailContent.episodeItem(bangumiEpisode, isSelected, (Function0) rememberedValue, composer, 0);
                        composer.endReplaceGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }
}
