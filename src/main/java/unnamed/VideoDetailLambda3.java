/*
 * Zero-argument callback that binds a screen scope, a flag, a context and a PlayerViewModel. On
 * invoke it passes all four to one of three static player actions of the video detail screen and
 * returns that action's result.
 */
package unnamed;

import android.content.Context;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Callback for the video detail screen; the variant selects which screen action runs.
 */
public final class VideoDetailLambda3 implements Function0 {
    public final int variant;
    public final Context context;
    public final ScreenScope scope;
    public final boolean flag;
    public final PlayerViewModel viewModel;

    /**
     * This constructor always builds variant 1, so invoke runs onPlayerToggle; its argument order
     * differs from the five-argument constructor below.
     */
    public VideoDetailLambda3(Context context, ScreenScope screenScope, boolean z, PlayerViewModel playerViewModel) {
        this.variant = 1;
        this.context = context;
        this.scope = screenScope;
        this.flag = z;
        this.viewModel = playerViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final int i = this.variant;
        final ScreenScope screenScope = this.scope;
        final PlayerViewModel playerViewModel = this.viewModel;
        switch (i) {
            case 0:
                return VideoDetailScreenKt.onPlayerClick(screenScope, this.flag, this.context, playerViewModel);
            case 1:
                return VideoDetailScreenKt.onPlayerToggle(screenScope, this.flag, this.context, playerViewModel);
            // Any variant other than 0 or 1, including negative ones, runs onPlayerDismiss.
            default:
                return VideoDetailScreenKt.onPlayerDismiss(screenScope, this.flag, this.context, playerViewModel);
        }
    }

    /**
     * Here the scope comes first and the context third, whereas the other constructor takes the
     * context first; the flag is passed unchanged to whichever action runs.
     */
    public VideoDetailLambda3(ScreenScope screenScope, boolean z, Context context, PlayerViewModel playerViewModel, int i) {
        this.variant = i;
        this.scope = screenScope;
        this.flag = z;
        this.context = context;
        this.viewModel = playerViewModel;
    }
}
