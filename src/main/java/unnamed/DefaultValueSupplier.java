/*
 * Returns a default value chosen by kind on each invocation and keeps no state besides kind. Cases
 * 0 to 28 each yield a constant, a factory result or a serializer, and any other kind returns the
 * default preset. Case 18 builds a new thread pool on every call.
 */
package unnamed;

import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.TypographyKt;
import androidx.tracing.perfetto.TracingReceiver;

import com.android.purebilibili.core.theme.UiPresetKt;
import com.android.purebilibili.data.model.response.TopicCardList;
import com.android.purebilibili.data.model.response.TrendingData;
import com.android.purebilibili.data.model.response.TvCookieInfo;
import com.android.purebilibili.data.model.response.UgcSeason;
import com.android.purebilibili.data.model.response.UgcSection;
import com.android.purebilibili.feature.video.ui.overlay.TopControlBarKt;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                return TopAppBarDefaults.d();
            case 1:
                return TopAppBarDefaults.c();
            case 2:
                return TopAppBarDefaults.e();
            case 3:
                return TopAppBarDefaults.l();
            case 4:
                return TopAppBarDefaults.k();
            case 5:
                // Kinds 5 and 10 both return Unit.
                return unitValue;
            case 6:
                return Float.valueOf(0.0f);
            case 7:
                // Clamping 0 into the range 0 to 1 gives 0, so this always returns 1.0f.
                return Float.valueOf(1.0f - kotlin.ranges.RangesKt.coerceIn(0.0f, 0.0f, 1.0f));
            case 8:
                // Kinds 8 and 20 return the boolean constants false and true.
                return Boolean.FALSE;
            case 9:
                return TopAppBarState.b();
            case 10:
                return unitValue;
            case 11:
                return TopControlBarKt.defaultOnBack();
            case 12:
                return TopControlBarKt.defaultOnShare();
            case 13:
                return TopControlBarKt.defaultOnMore();
            case 14:
                return TopControlBarKt.defaultOnCast();
            case 15:
                return TopControlBarKt.defaultOnSettings();
            case 16:
                return TopControlBarKt.defaultOnTitleClick();
            case 17:
                return TopicCardList.createItemsSerializer();
            case 18:
                // The field is read before the pool is built.
                int tracingStability = TracingReceiver.b;
                // With a core size of 0 and an unbounded queue, at most one worker thread exists.
                // It is started when a task arrives and no worker is alive, runs queued tasks one
                // at a time in submission order, and exits after 10 seconds idle.
                return new ThreadPoolExecutor(0, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue());
            case 19:
                return TrendingData.createChildSerializer();
            case 20:
                return Boolean.TRUE;
            case 21:
                return TvCookieInfo.createChildSerializer();
            case 22:
                return TypographyKt.a();
            case 23:
                // Kind 22 uses the material3 TypographyKt and kind 23 the older material one.
                return androidx.compose.material.TypographyKt.a();
            case 24:
                return UgcSeason.createChildSerializer();
            case 25:
                return UgcSection.createChildSerializer();
            case 26:
                return UiPresetKt.defaultShapes();
            case 27:
                return UiPresetKt.defaultMotion();
            case 28:
                return UiPresetKt.defaultSpacing();
            // Covers 29 and every other value, negatives included.
            default:
                return UiPresetKt.defaultPreset();
        }
    }
}
