/*
 * Holds two actions, an offset callback and a mutable state. On each invoke it passes them, with
 * the received Offset, to CinematicVideoCardKt$CinematicVideoCard$2$1$1.invoke$lambda$1.
 */
package com.android.purebilibili.feature.home.components.cards;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CinematicVideoCardOffsetLambda implements Function1 {
    public final Function0 primaryAction;
    public final MutableState state;
    public final Function1 offsetCallback;
    public final Function0 secondaryAction;

    public CinematicVideoCardOffsetLambda(Function0 primaryAction, Function1 offsetCallback, MutableState state, Function0 secondaryAction) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.offsetCallback = offsetCallback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The fields are passed in a different order from the constructor's: secondaryAction comes
        // before offsetCallback and state.
        return CinematicVideoCardKt$CinematicVideoCard$2$1$1.invoke$lambda$1(this.primaryAction, this.secondaryAction, this.offsetCallback, this.state, (Offset) obj);
    }
}
