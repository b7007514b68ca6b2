/*
 * Adapts one of three calls to a single-argument function, chosen by mode. Mode 0 fills a
 * LazyListScope with one item per list entry, mode 1 draws a blur through RenderScriptBlurEffect.c
 * on the DrawScope argument, and other modes call RenderScriptBlurEffect.b with a GraphicsLayer
 * argument. The three Object fields hold different types per mode, so their names only fit mode 1.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import dev.chrisbanes.haze.RenderScriptBlurEffect;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyBlurLambda implements Function1 {
    public final int mode;
    public final Object config;
    public final Object blurEffect;
    public final long tintColor;
    public final Object brush;
    public final Context appContext;

    /**
     * Fixes mode 1, so the fields hold a blur config, the effect and a brush.
     */
    public LazyBlurLambda(long tintColor, BlurConfig config, RenderScriptBlurEffect blurEffect, Brush brush, Context context) {
        this.mode = 1;
        this.tintColor = tintColor;
        this.config = config;
        this.blurEffect = blurEffect;
        this.brush = brush;
        this.appContext = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int mode = this.mode;
        Object thirdValue = this.brush;
        Object secondValue = this.blurEffect;
        Object firstValue = this.config;
        switch (mode) {
            case 0:
                // In mode 0, config holds the item list, blurEffect the selected id and brush the
                // click callback, and each is cast here.
                LazyListScope LazyColumn = (LazyListScope) argument;
                List list = (List) firstValue;
                String selectedId = (String) secondValue;
                Function1 onItemClick = (Function1) thirdValue;
                DispatchingFunction2 dispatchingFunction2 = new DispatchingFunction2(22);
                // The item count is read once from list.size(), and keys and content types come
                // from providers over the same list.
                LazyColumn.items(list.size(), new ItemKeyProvider(dispatchingFunction2, list, 23), new ItemTypeProvider(list, 26), ComposableLambdaKt.composableLambdaInstance(2039820996, true, new UgcEpisodeItem(list, selectedId, this.tintColor, onItemClick, this.appContext)));
                return kotlin.Unit.INSTANCE;
            case 1:
                BlurConfig blurConfig = (BlurConfig) firstValue;
                RenderScriptBlurEffect renderScriptBlurEffect = (RenderScriptBlurEffect) secondValue;
                Brush brush = (Brush) thirdValue;
                return RenderScriptBlurEffect.c(this.tintColor, blurConfig, renderScriptBlurEffect, brush, this.appContext, (DrawScope) argument);
            default:
                // Here config holds the effect, blurEffect a DrawScope and brush a BlurConfig.
                return RenderScriptBlurEffect.b((RenderScriptBlurEffect) firstValue, (DrawScope) secondValue, this.tintColor, (BlurConfig) thirdValue, this.appContext, (GraphicsLayer) argument);
        }
    }

    public LazyBlurLambda(Object first, Object second, long tintColor, Object third, Context context, int mode) {
        this.mode = mode;
        this.config = first;
        this.blurEffect = second;
        this.tintColor = tintColor;
        this.brush = third;
        this.appContext = context;
    }
}
