/*
 * One Function1 whose classId, fixed at construction, selects one of many small conversions. These
 * include navigation route helpers, signing helpers, an installable-package test, JSON builder
 * setup, aspect-ratio option keys and labels, id getters and grid span choices. The argument is
 * cast to the type each case expects, so an argument of the wrong type throws ClassCastException.
 * Any id above 28, or a negative id, falls into the full-line span default.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BackdropValue;
import androidx.compose.material3.BadgeKt;
import androidx.compose.ui.layout.RulerScope;

import coil.compose.AsyncImagePainter;

import com.android.purebilibili.core.network.AppSignUtils;
import com.android.purebilibili.data.model.response.BangumiEpisode;
import com.android.purebilibili.data.model.response.MessageFeedAtItem;
import com.android.purebilibili.data.model.response.SeasonInfo;
import com.android.purebilibili.feature.video.ui.overlay.AspectRatioPanelKt;
import com.android.purebilibili.navigation.AppNavigationKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class ItemKeyLambda2 implements Function1 {
    public final int classId;

    public ItemKeyLambda2(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                // Cases 0 to 7 forward the argument to AppNavigationKt helpers. Cases 0, 2, 3 and
                // 4 take a String, and cases 1, 5, 6 and 7 take an Integer.
                return AppNavigationKt.toRouteKey((String) it);
            case 1:
                return AppNavigationKt.toRouteKeyFromId((Integer) it);
            case 2:
                return AppNavigationKt.toPath((String) it);
            case 3:
                return AppNavigationKt.toQuery((String) it);
            case 4:
                return AppNavigationKt.toArgument((String) it);
            case 5:
                return AppNavigationKt.toIdString((Integer) it);
            case 6:
                return AppNavigationKt.toLabel((Integer) it);
            case 7:
                return AppNavigationKt.toTitle((Integer) it);
            case 8:
                // Cases 8 and 9 pass a single Byte or a Map.Entry to AppSignUtils and return its
                // result.
                return AppSignUtils.signByte((Byte) it);
            case 9:
                return AppSignUtils.signEntry((Map.Entry) it);
            case 10:
                // An entry counts as an installable package by its file suffix or its MIME type
                AbiEntry entry = (AbiEntry) it;
                // The suffix test ignores case, so "Game.APK" matches. The MIME comparison is
                // exact, so a type string with different casing does not match.
                return Boolean.valueOf(kotlin.text.StringsKt.endsWith(entry.name, ".apk", true) || kotlin.text.StringsKt.equals(entry.contentType, "application/vnd.android.package-archive", false));
            case 11:
                // Cases 11 and 14 set up the builder the same way. Both return the shared kotlin.Unit.INSTANCE
                // value, not the builder.
                JsonBuilder Json = (JsonBuilder) it;
                Json.setIgnoreUnknownKeys(true);
                return unit;
            case 12:
                // Cases 12, 13 and 24 return the same Integer unchanged. Because it is unboxed
                // first, a null argument throws NullPointerException.
                Integer num = (Integer) it;
                num.intValue();
                return num;
            case 13:
                Integer num2 = (Integer) it;
                num2.intValue();
                return num2;
            case 14:
                JsonBuilder lenientJson = (JsonBuilder) it;
                lenientJson.setIgnoreUnknownKeys(true);
                return unit;
            case 15:
                // Cases 15 and 16 turn an aspect-ratio option index into its key and its label.
                return AspectRatioPanelKt.aspectRatioOptionKey((Integer) it);
            case 16:
                return AspectRatioPanelKt.aspectRatioOptionLabel((Integer) it);
            case 17:
                // Cases 17 and 19 to 22 hand the argument straight to library helpers and return
                // whatever those helpers return.
                return AsyncImagePainter.a((AsyncImagePainter.State) it);
            case 18:
                // Cases 18, 23, 26 and 28 read an id off the model object. Cases 26 and 28 behave
                // identically.
                return ((MessageFeedAtItem) it).getId();
            case 19:
                return BackdropScaffoldKt.d((BackdropValue) it);
            case 20:
                return BackdropScaffoldKt.j((BackdropValue) it);
            case 21:
                return BackdropScaffoldState.a((BackdropValue) it);
            case 22:
                return BadgeKt.f((RulerScope) it);
            case 23:
                return ((SeasonInfo) it).getSeasonId();
            case 24:
                Integer num3 = (Integer) it;
                num3.intValue();
                return num3;
            case 25:
                // Case 25, case 27 and the default all return the full-line grid span, so those
                // ids are interchangeable.
                return GridSpans.fullLineSpan((LazyGridItemSpanScope) it);
            case 26:
                return ((BangumiEpisode) it).getId();
            case 27:
                return GridSpans.fullLineSpan((LazyGridItemSpanScope) it);
            case 28:
                return ((BangumiEpisode) it).getId();
            default:
                return GridSpans.fullLineSpan((LazyGridItemSpanScope) it);
        }
    }
}
