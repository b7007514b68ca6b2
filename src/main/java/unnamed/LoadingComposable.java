/*
 * Restart lambda shared by two composables, with the one it calls chosen by the kind the
 * constructor sets. Kind 0 calls BangumiDetailScreen again with its season and episode ids, back
 * callback, click callbacks and view model. Kind 1 calls the contained loading indicator again
 * with its target, modifier, two longs, shape and list. The generic fields hold different things
 * per kind, so each case casts them back to the types its constructor stored.
 */
package unnamed;

import androidx.compose.material3.LoadingIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.android.purebilibili.feature.bangumi.BangumiViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoadingComposable implements Function2 {
    public final int kind;

    public final Object items;
    public final int flags;
    public final long first;
    public final long second;
    public final Function0 target;
    public final Object content;
    public final Object shape;

    /**
     * Sets kind 1: content holds the Modifier, shape the Shape and items the List.
     */
    public LoadingComposable(Function0 target, Modifier modifier, long first, long second, Shape shape, List items, int flags) {
        this.kind = 1;
        this.target = target;
        this.content = modifier;
        this.first = first;
        this.second = second;
        this.shape = shape;
        this.items = items;
        this.flags = flags;
    }

    /**
     * Sets kind 0: content holds the episode click callback, shape the season click callback and
     * items the view model.
     */
    public LoadingComposable(long seasonId, long epId, Function0 onBack, Function2 onEpisodeClick, Function1 onSeasonClick, BangumiViewModel viewModel, int flags) {
        this.kind = 0;
        this.first = seasonId;
        this.second = epId;
        this.target = onBack;
        this.content = onEpisodeClick;
        this.shape = onSeasonClick;
        this.items = viewModel;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only the Composer argument is used. Bit 0 is ORed into the captured flags before
                // they pass through updateChangedFlags, the same form used for the call below.
                BangumiDetailScreenKt.BangumiDetailScreen(this.first, this.second, this.target, (Function2) this.content, (Function1) this.shape, (BangumiViewModel) this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return kotlin.Unit.INSTANCE;
            default:
                // material3's contained loading indicator, run again with the captured arguments.
                LoadingIndicatorKt.ContainedLoadingIndicator_Y0xEhic(this.target, (Modifier) this.content, this.first, this.second, (Shape) this.shape, (List) this.items, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
