/*
 * Turns one no-argument action into an Offset callback for one of several video card handlers.
 * lambdaId picks the handler, which then receives the action and the received Offset.
 */
package com.android.purebilibili.feature.home.components.cards;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoCardOffsetLambda implements Function1 {
    public final int lambdaId;
    public final Function0 action;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return CinematicVideoCardKt$CinematicVideoCard$2$1$1.invoke$lambda$1$lambda$0(this.action, (Offset) obj);
            case 1:
                return GlassVideoCardKt$GlassVideoCard$2$2$1.invoke$lambda$1$lambda$0(this.action, (Offset) obj);
            case 2:
                return StoryVideoCardKt$StoryVideoCard$2$1.invoke$lambda$1(this.action, (Offset) obj);
            case 3:
                return VideoCardKt$ElegantVideoCard$8$1$2$1.invoke$lambda$4$lambda$3$lambda$2(this.action, (Offset) obj);
            // Ids 0 to 3 each have their own branch. Every other id, including 4 or a negative
            // value, falls through to this default.
            default:
                return VideoCardKt$ElegantVideoCard$8$1$4$1$2$1.invoke$lambda$2(this.action, (Offset) obj);
        }
    }

    public VideoCardOffsetLambda(int lambdaId, Function0 action) {
        this.lambdaId = lambdaId;
        this.action = action;
    }
}
