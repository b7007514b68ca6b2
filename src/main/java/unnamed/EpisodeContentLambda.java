/*
 * Compose restart lambda that redraws one bangumi episode. Variant 0 draws it as a list row
 * through EpisodeListItem, and any other variant draws it as a chip through EpisodeChip; both get
 * the same episode and click callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.data.model.response.BangumiEpisode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EpisodeContentLambda implements Function2 {
    /**
     * Chooses the composable; only 0 is handled separately, and every other value gives the chip.
     */
    public final int variant;
    public final int changed;
    public final Function0 onClick;
    public final BangumiEpisode episode;

    public EpisodeContentLambda(BangumiEpisode episode, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.episode = episode;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                // Setting the lowest bit of changed before updateChangedFlags makes the recomposed
                // call treat its parameters as changed, as Compose restart lambdas do; the
                // incoming changed argument is only unboxed.
                BangumiDetailScreenKt.EpisodeListItem(this.episode, this.onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                BangumiDetailScreenKt.EpisodeChip(this.episode, this.onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
