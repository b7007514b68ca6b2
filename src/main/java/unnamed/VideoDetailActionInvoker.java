/*
 * A five-argument callback that unboxes a String, three ints and a boolean and forwards them,
 * together with the bound PlayerViewModel, to one of two screen functions chosen by kind: 0
 * selects r2, and any other value selects C2.
 */
package unnamed;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

public final class VideoDetailActionInvoker implements kotlin.jvm.functions.Function5 {
    public final int kind;
    public final PlayerViewModel viewModel;

    public VideoDetailActionInvoker(PlayerViewModel playerViewModel, int kind) {
        this.kind = kind;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (this.kind) {
            case 0:
                // A wrong argument type fails here with a ClassCastException, and a null boxed
                // number or boolean fails on unboxing with a NullPointerException.
                return VideoDetailScreenKt.r2(this.viewModel, (String) arg0, ((Integer) arg1).intValue(), ((Integer) arg2).intValue(), ((Integer) arg3).intValue(), ((Boolean) arg4).booleanValue());
            default:
                return VideoDetailScreenKt.C2(this.viewModel, (String) arg0, ((Integer) arg1).intValue(), ((Integer) arg2).intValue(), ((Integer) arg3).intValue(), ((Boolean) arg4).booleanValue());
        }
    }
}
