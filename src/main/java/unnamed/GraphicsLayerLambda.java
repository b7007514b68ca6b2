/*
 * One function object shared by ten animation call sites. branchIndex picks which callback runs,
 * and every branch reads the same State. Branch 0 passes the state and a Density to
 * TabRowDefaults.c. Branch 4 turns the state into an IntOffset. Every other branch applies the
 * state to a GraphicsLayerScope.
 */
package unnamed;

import androidx.compose.material.TabRowDefaults;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.ui.section.VideoActionSectionKt;
import com.android.purebilibili.feature.video.ui.section.VideoPlayerSectionKt;

import kotlin.jvm.functions.Function1;

public final class GraphicsLayerLambda implements Function1 {
    /**
     * Indexes 0 to 8 each have their own case. Any other value, including a negative one, runs the
     * player-alpha branch.
     */
    public final int branchIndex;
    public final State progressState;

    public GraphicsLayerLambda(int branchIndex, State progressState) {
        this.branchIndex = branchIndex;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.branchIndex;
        State progressState = this.progressState;
        switch (index) {
            case 0:
                return TabRowDefaults.c(progressState, (Density) obj);
            case 1:
                return VideoActionSectionKt.applyIconScale(progressState, (GraphicsLayerScope) obj);
            case 2:
                return VideoActionSectionKt.applyIconAlpha(progressState, (GraphicsLayerScope) obj);
            case 3:
                return VideoActionSectionKt.applyIconTranslation(progressState, (GraphicsLayerScope) obj);
            case 4:
                Density density = (Density) obj;
                // Dereferences the argument so a null Density fails here, even though the branch
                // reads only the state.
                density.getClass();
                // Offset with x = 0 and y = the rounded state value
                return IntOffset.box_impl(IntOffset.constructor_impl((((long) DimensionUtils.roundToInt(((Number) progressState.getValue()).floatValue())) & 4294967295L) | 0));
            case 5:
                return VideoDetailScreenKt.applyHeaderAlpha(progressState, (GraphicsLayerScope) obj);
            case 6:
                return VideoDetailScreenKt.applyHeaderScale(progressState, (GraphicsLayerScope) obj);
            case 7:
                return VideoDetailScreenKt.applyContentTranslation(progressState, (GraphicsLayerScope) obj);
            case 8:
                return VideoPlayerSectionKt.applyPlayerScale(progressState, (GraphicsLayerScope) obj);
            default:
                return VideoPlayerSectionKt.applyPlayerAlpha(progressState, (GraphicsLayerScope) obj);
        }
    }
}
