/*
 * A two-argument composable callback that binds a PlayerViewModel and an index, then forwards them
 * with the Composer and the change flags to J2 when kind is 0, or to e for any other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

import kotlin.jvm.functions.Function2;

public final class VideoDetailComposable implements Function2 {
    public final int kind;
    public final PlayerViewModel viewModel;
    public final int index;

    public VideoDetailComposable(PlayerViewModel playerViewModel, int index, int kind) {
        this.kind = kind;
        this.viewModel = playerViewModel;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // The second argument arrives boxed and is unboxed into the int change flags the
                // composable call expects; a null value throws here.
                return VideoDetailScreenKt.J2(this.viewModel, this.index, (Composer) composer, ((Integer) changed).intValue());
            default:
                return VideoDetailScreenKt.e(this.viewModel, this.index, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
