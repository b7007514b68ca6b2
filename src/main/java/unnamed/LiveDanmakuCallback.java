/*
 * Adapts two overlay helpers for a live danmaku view to the single-argument function interface,
 * and both work on the same three captured states. The constructor chosen fixes kind: with the
 * long-valued state second it is 0, and with it last it is 1. invoke passes the states on in the
 * order each helper expects.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import com.android.purebilibili.feature.video.ui.overlay.LiveDanmakuOverlayKt;
import com.bytedance.danmaku.render.engine.DanmakuView;

import kotlin.jvm.functions.Function1;

public final class LiveDanmakuCallback implements Function1 {
    public final int kind;
    public final MutableState state;
    public final MutableLongState timeMillis;
    public final MutableState visibleState;

    public LiveDanmakuCallback(MutableState state, MutableLongState timeMillis, MutableState visibleState) {
        this.kind = 0;
        this.state = state;
        this.timeMillis = timeMillis;
        this.visibleState = visibleState;
    }

    // Kind 0 builds the view from a Context, kind 1 updates an existing DanmakuView.
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // kind is only ever 0 or 1, because only the constructors set it; obj must be a Context
        // for 0 and a DanmakuView for 1, or the cast throws ClassCastException.
        if (i == 0) {
            MutableState mutableState = this.visibleState;
            return LiveDanmakuOverlayKt.danmakuViewFactory(this.state, this.timeMillis, mutableState, (Context) obj);
        }
        MutableLongState mutableLongState = this.timeMillis;
        return LiveDanmakuOverlayKt.danmakuViewUpdate(this.state, this.visibleState, mutableLongState, (DanmakuView) obj);
    }

    public LiveDanmakuCallback(MutableState state, MutableState visibleState, MutableLongState timeMillis) {
        this.kind = 1;
        this.state = state;
        this.visibleState = visibleState;
        this.timeMillis = timeMillis;
    }
}
