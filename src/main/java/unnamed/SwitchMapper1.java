/*
 * Packs many unrelated one-argument lambdas into one Function1 class. The kind given to the
 * constructor picks the branch on every invoke, and any kind outside 0 to 28 falls to the default
 * branch. Branches cover integer arithmetic, delegation to library helpers, download-task sort
 * keys, property reads and fixed graphics-layer transforms. Each branch casts its argument to the
 * type it expects, so a mismatched argument throws ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.gestures.OffsetSmoother;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation3.runtime.serialization.NavKeySerializer;

import com.android.purebilibili.core.network.NetworkModule;
import com.android.purebilibili.data.model.response.SplashItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;

public final class SwitchMapper1 implements Function1 {
    public final int kind;

    public SwitchMapper1(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                // Integer division truncates toward zero: 7 gives 1, -7 gives -1, and 3 gives 0.
                return Integer.valueOf(((Integer) obj).intValue() / 4);
            case 1:
                // Negation; Integer.MIN_VALUE overflows and comes back unchanged.
                return Integer.valueOf(-((Number) ((Integer) obj)).intValue());
            case 2:
                // Ignores its argument and returns Unit.
                return unitValue;
            case 3:
                ClassSerialDescriptorBuilder buildClassSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
                return NavKeySerializer.a(buildClassSerialDescriptor);
            case 4:
                return NavigationBarKt.l((SemanticsPropertyReceiver) obj);
            case 5:
                // Only checks that the argument is an Offset, then returns Unit.
                Offset offset = (Offset) obj;
                return unitValue;
            case 6:
                return NavigationDrawerKt.v((Float) obj);
            case 7:
                return NavigationDrawerKt.j((SemanticsPropertyReceiver) obj);
            case 8:
                return NavigationDrawerKt.c((DrawerValue) obj);
            case 9:
                // Only this branch calls the Function0; kinds 10 to 13 accept one and return Unit
                // without calling it.
                Function0 callback = (Function0) obj;
                callback.invoke();
                return unitValue;
            case 10:
                Function0 callback2 = (Function0) obj;
                return unitValue;
            case 11:
                Function0 callback3 = (Function0) obj;
                return unitValue;
            case 12:
                Function0 callback4 = (Function0) obj;
                return unitValue;
            case 13:
                Function0 callback5 = (Function0) obj;
                return unitValue;
            case 14:
                return NavigationRailKt.g((SemanticsPropertyReceiver) obj);
            case 15:
                // Applies the network module's JSON settings to the builder and returns the
                // result.
                return NetworkModule.configureJson((JsonBuilder) obj);
            case 16:
                SplashItem splash = (SplashItem) obj;
                return splash.getId();
            case 17:
                DownloadTask task = (DownloadTask) obj;
                int i2 = task.episodeSortIndex;
                // Builds a sort key in which a positive episodeSortIndex wins outright; for
                // example, 3 gives 3.
                if (i2 <= 0) {
                    // Without a sort index, fall back to the number found in the episode label.
                    TextPattern pattern = PatternHolder.pattern;
                    String label = task.episodeLabel;
                    // A null label is searched as an empty string.
                    PatternMatch match = TextPattern.find(pattern, label == null ? "" : label);
                    String number;
                    Integer intOrNull;
                    // Only capture group 1 is parsed, in base 10; a missing group or non-numeric
                    // text gives null.
                    if (match != null && (number = (String) CollectionsKt.getOrNull(match.groupValues(), 1)) != null) {
                        intOrNull = StringsKt.toIntOrNull(10, number);
                    } else {
                        intOrNull = null;
                    }
                    // Zero, negative or unparseable numbers become Integer.MAX_VALUE, which orders
                    // after every real index when keys ascend. A group reading 12 with an index of
                    // 0 gives 12.
                    if (intOrNull != null && intOrNull.intValue() > 0) {
                        i2 = intOrNull.intValue();
                    } else {
                        i2 = Integer.MAX_VALUE;
                    }
                }
                return Integer.valueOf(i2);
            case 18:
                DownloadTask task2 = (DownloadTask) obj;
                return task2.createdAt;
            case 19:
                DownloadTask task3 = (DownloadTask) obj;
                return task3.cid;
            case 20:
                // Same negation as kind 1, with the same overflow at Integer.MIN_VALUE.
                return Integer.valueOf(-((Number) ((Integer) obj)).intValue());
            case 21:
                return Integer.valueOf(-((Number) ((Integer) obj)).intValue());
            case 22:
                // Returns the number unchanged, boxed again.
                return Integer.valueOf(((Number) ((Integer) obj)).intValue());
            case 23:
                return OffsetSmoother.b((Long) obj);
            case 24:
                return OffsetSmoother.a((Long) obj);
            case 25:
                ItemsHolder holder = (ItemsHolder) obj;
                // Exposes the holder's items through a new ListSequence.
                return new ListSequence(holder.items, 1);
            case 26:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                // Fixed pose: moves the layer 42 pixels up, shrinks it to 78 percent, and rotates
                // it by -7 degrees.
                graphicsLayer.setTranslationY(-42.0f);
                graphicsLayer.setScaleX(0.78f);
                graphicsLayer.setScaleY(0.78f);
                graphicsLayer.setRotationZ(-7.0f);
                return unitValue;
            case 27:
                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) obj;
                // A milder pose than kind 26: 22 pixels up, 90 percent scale, and a 4 degree
                // rotation in the opposite direction.
                graphicsLayer2.setTranslationY(-22.0f);
                graphicsLayer2.setScaleX(0.9f);
                graphicsLayer2.setScaleY(0.9f);
                graphicsLayer2.setRotationZ(4.0f);
                return unitValue;
            case 28:
                LicenseInfo info = (LicenseInfo) obj;
                return info.text;
            default:
                return OutlinedTextFieldKt.j((SemanticsPropertyReceiver) obj);
        }
    }
}
