/*
 * Re-invokes one of two episode composables with a captured TimelineEpisode, click callback and
 * change flags. Variant 0 draws BangumiScreenKt.timelineEpisodeHomeCard, and any other variant
 * draws TimelineDayItemKt.timelineEpisodeItem. The boxed Integer argument is only unboxed, so a
 * non-Integer throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.data.model.response.TimelineEpisode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EpisodeLambda implements Function2 {
    public final int variant;
    public final TimelineEpisode episode;
    public final Function0 onClick;
    public final int changed;

    public EpisodeLambda(TimelineEpisode episode, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.episode = episode;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        ((Integer) changedObject).intValue();
        // Only 0 selects the home card; every other value, negative ones included, takes the
        // default branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                TimelineEpisode timelineEpisode = this.episode;
                Function0 function0 = this.onClick;
                int flags = this.changed;
                // Both branches set bit 0 of the captured flags before updateChangedFlags, so
                // either composable receives a flag word derived the same way.
                BangumiScreenKt.timelineEpisodeHomeCard(timelineEpisode, function0, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            default:
                Composer composer2 = (Composer) composerObject;
                TimelineEpisode timelineEpisode2 = this.episode;
                Function0 function02 = this.onClick;
                int flags2 = this.changed;
                TimelineDayItemKt.timelineEpisodeItem(timelineEpisode2, function02, composer2, RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));
                break;
        }
        return unitValue;
    }
}
