/*
 * Zero-argument callback bundling a player view model, bvid, coroutine scope, state, context and
 * NavScope, which invoke forwards to one of two VideoDetailScreenKt handlers. The first
 * constructor sets index 0 and leads to onDetailAction; the second sets index 1 and leads to
 * onPlayerAction. Both constructors take the same six values and differ only in parameter order,
 * which is how the call site picks the variant.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.runtime.State;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

import kotlin.jvm.functions.Function0;

public final class VideoDetailLambda2 implements Function0 {
    /**
     * Any value other than 0 reaches onPlayerAction; only the constructors set it.
     */
    public final int index;
    public final Context context;
    public final NavScope extra;
    public final CoroutineScope onAction;
    public final String bvid;
    public final PlayerViewModel viewModel;
    public final State state;

    public VideoDetailLambda2(
        String bvid,
        CoroutineScope scope,
        PlayerViewModel playerViewModel,
        State state,
        Context context,
        NavScope navScope
    ) {
        this.index = 0;
        this.bvid = bvid;
        this.onAction = scope;
        this.viewModel = playerViewModel;
        this.state = state;
        this.context = context;
        this.extra = navScope;
    }

    public VideoDetailLambda2(
        PlayerViewModel playerViewModel,
        String bvid,
        CoroutineScope scope,
        State state,
        Context context,
        NavScope navScope
    ) {
        this.index = 1;
        this.viewModel = playerViewModel;
        this.bvid = bvid;
        this.onAction = scope;
        this.state = state;
        this.context = context;
        this.extra = navScope;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return VideoDetailScreenKt.onDetailAction(
                    this.viewModel,
                    this.bvid,
                    this.onAction,
                    this.state,
                    this.context,
                    this.extra
                );
            }
            // Both handlers receive their arguments in the same order, whichever constructor
            // captured them.
            default: {
                return VideoDetailScreenKt.onPlayerAction(
                    this.viewModel,
                    this.bvid,
                    this.onAction,
                    this.state,
                    this.context,
                    this.extra
                );
            }
        }
    }
}
