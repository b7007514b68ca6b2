/*
 * Puts one of two offset callbacks behind a single Function1, choosing the target by lambdaId and
 * passing it the held state together with the received Offset.
 */
package com.android.purebilibili.feature.home.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class BottomBarOffsetLambda implements Function1 {
    public final int lambdaId;
    public final State state;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                // Id 0 casts the state to MutableState, so that id needs a MutableState. Any other
                // id takes the default branch with plain State.
                return BottomBarKt$KernelSuBottomBarSearchCapsule$3$1.KernelSuBottomBarSearchCapsule$lambda$8$lambda$7$lambda$2$lambda$1((MutableState) this.state, (Offset) obj);
            default:
                return BottomBarKt$MiuixDockedBottomBarItem$1$1.invoke$lambda$2(this.state, (Offset) obj);
        }
    }

    public BottomBarOffsetLambda(int lambdaId, State state) {
        this.lambdaId = lambdaId;
        this.state = state;
    }
}
