/*
 * Turns a target object, a boolean and a branch number into a no-argument function. invoke
 * switches on the number and casts the target to the type that branch needs. Each branch either
 * returns a helper's value or performs a side effect and returns Unit. A target of the wrong type
 * for its branch fails with ClassCastException when invoked.
 */
package unnamed;

import android.database.SQLException;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.media3.exoplayer.ExoPlayer;

import com.android.purebilibili.feature.space.SpaceViewModel;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

import kotlin.jvm.functions.Function0;

public final class ActionInvoker2 implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 8 each pick a case, and every other value falls
     * through to the search-mode default.
     */
    public final int type;
    public final Object target;
    public final boolean flag;

    public ActionInvoker2 (Object target, boolean flag, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Takes the same fields as the other constructor with the first two parameters swapped, and
     * behaves identically.
     */
    public ActionInvoker2 (boolean flag, Object target, int type) {
        this.type = type;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke () {
        int i = type;

        switch (i) {
            case 0:
                return AppBarKt.i(flag, (ScrollState) target);
            case 1:
                return BasicTextFieldKt.k(flag, (TextInputState) target);
            case 2: {
                ConnectionPool pool = (ConnectionPool) target;
                // When flag is true the message names the reader pool; when false it names the
                // writer pool.
                String kind = flag ? "reader" : "writer";
                StringBuilder builder = new StringBuilder();
                builder.append("Timed out attempting to acquire a " + kind + " connection.");
                builder.append("\n\nWriter pool:\n");
                // Both pools write their state into the same builder, writers first, so the error
                // text shows the whole pool at timeout.
                pool.writers.appendStateTo(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                pool.readers.appendStateTo(builder);
                String msg = builder.toString();

                // The pool's timeout action decides whether the error propagates, is logged or is ignored
                try {
                    PlatformUtils.raiseError(5, msg);
                    throw null;
                } catch (SQLException e) {
                    // Action 1 rethrows the exception to the caller, and 2 prints the stack trace
                    // and then returns Unit. Any other value returns Unit silently.
                    int action = pool.timeoutAction;
                    if (action == 1) {
                        throw e;
                    }

                    if (action == 2) {
                        e.printStackTrace();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            case 3:
                return CoreTextFieldKt.o(flag, (LegacyPlatformTextInputServiceAdapter) target);
            case 4: {
                float offset = ((MutableFloatState) target).getFloatValue();
                // True only when flag is set and the value is -0.5 or below. For example, -0.6
                // gives true and -0.4 gives false.
                return flag && offset <= -0.5F;
            }
            case 5:
                // Both conditions must hold. getCurrentItem is read even when flag is false,
                // because the instanceof test comes first.
                return ((SelectionState) target).getCurrentItem() instanceof ActiveSelection && flag;
            case 6: {
                ExoPlayer player = (ExoPlayer) target;

                if (flag) {
                    // The player is touched only when flag is true; the caller gets Unit either
                    // way.
                    ComposeScopeProvider.applyToPlayer(player);
                }

                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                PlayerViewModel playerViewModel = (PlayerViewModel) target;
                if (flag) {
                    playerViewModel.showDanmakuSendDialog();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                return PullRefreshIndicatorKt.g(flag, (PullRefreshState) target);
            }
            default:
                // Reached for any type outside 0 to 8. Search mode is set to the opposite of flag,
                // so flag true turns it off.
                SpaceViewModel spaceViewModel = (SpaceViewModel) target;
                spaceViewModel.setSearchMode(!flag);
                return kotlin.Unit.INSTANCE;
        }
    }
}
