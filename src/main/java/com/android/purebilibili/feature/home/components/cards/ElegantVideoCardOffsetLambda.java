/*
 * Captures every value an Offset callback needs for a video card. On invoke it passes all fields
 * except lambdaId, plus the Offset, to one of two static handlers chosen by lambdaId. Id 0 reaches
 * the handler that takes a cover coordinates reference, and any other id reaches the one that
 * takes a title coordinates reference. Both handlers receive the values in the same order.
 */
package com.android.purebilibili.feature.home.components.cards;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import com.android.purebilibili.data.model.response.VideoItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ElegantVideoCardOffsetLambda implements Function1 {
    public final int lambdaId;
    public final boolean flag;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final VideoItem videoItem;
    public final boolean otherFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function2 pairCallback;
    /**
     * Held as Object because its type depends on lambdaId. It must match the cast in invoke,
     * VideoCardKt$ElegantVideoCard$coverCoordsRef$1$1 for id 0 and
     * VideoCardKt$ElegantVideoCard$titleCoordsRef$1$1 otherwise, or invoke fails with
     * ClassCastException.
     */
    public final Object coordsRef;
    public final MutableState state;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return VideoCardKt$ElegantVideoCard$8$1$2$1.invoke$lambda$18(this.flag, this.firstCallback, this.secondCallback, this.videoItem, this.otherFlag, this.firstAction, this.secondAction, this.thirdAction, this.pairCallback, (VideoCardKt$ElegantVideoCard$coverCoordsRef$1$1) this.coordsRef, this.state, (Offset) obj);
            default:
                return VideoCardKt$ElegantVideoCard$8$1$4$1$2$1.invoke$lambda$23(this.flag, this.firstCallback, this.secondCallback, this.videoItem, this.otherFlag, this.firstAction, this.secondAction, this.thirdAction, this.pairCallback, (VideoCardKt$ElegantVideoCard$titleCoordsRef$1$1) this.coordsRef, this.state, (Offset) obj);
        }
    }

    /**
     * lambdaId is the last parameter here although it is the first field. The other parameters are
     * in the same order that invoke passes them on.
     */
    public ElegantVideoCardOffsetLambda(boolean flag, Function1 firstCallback, Function1 secondCallback, VideoItem videoItem, boolean otherFlag, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function2 pairCallback, Object coordsRef, MutableState state, int lambdaId) {
        this.lambdaId = lambdaId;
        this.flag = flag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.videoItem = videoItem;
        this.otherFlag = otherFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.pairCallback = pairCallback;
        this.coordsRef = coordsRef;
        this.state = state;
    }
}
