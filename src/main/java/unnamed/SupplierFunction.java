/*
 * No-argument supplier whose kind picks one value to produce. The choices are string-map and
 * enum-set serializers, the current time, or results of static helpers from the video action,
 * online count, video detail and local-defaults code. Kinds 0 and 2 build a new serializer on
 * every invoke, while later kinds return whatever the called helper returns. Any kind from 29 up,
 * or below 0, falls to the default branch.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.android.purebilibili.feature.home.components.cards.VideoCardOnlineCountStore;
import com.android.purebilibili.feature.home.components.cards.VideoCardOnlineCountStoreKt;
import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.ui.section.VideoActionSectionKt;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SupplierFunction implements Function0 {
    /**
     * Set once at construction, so each instance always takes the same branch.
     */
    public final int kind;

    public SupplierFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Serializer for a LinkedHashMap with String keys and String values.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 1:
                // Wall-clock milliseconds boxed as a Long, read when invoke runs rather than at
                // construction.
                return Long.valueOf(System.currentTimeMillis());
            case 2:
                // The qualified name is the enum serializer's serial name, and values() supplies
                // the constants it encodes by name.
                return new LinkedHashSetSerializer(EnumsKt.createSimpleEnumSerializer("com.android.purebilibili.core.plugin.skin.UiSkinSurface", UiSkinSurface.values()));
            case 3:
                // Reads the static composition local but returns null whatever it holds.
                ProvidableCompositionLocal providableCompositionLocal = HazeModifiers.compositionLocal;
                return null;
            case 4:
                return VideoActionSectionKt.z();
            case 5:
                return VideoActionSectionKt.j();
            case 6:
                return VideoActionSectionKt.e();
            case 7:
                return VideoActionSectionKt.x();
            case 8:
                return VideoActionSectionKt.h();
            case 9:
                return VideoActionSectionKt.t();
            case 10:
                return VideoActionSectionKt.A();
            case 11:
                return VideoActionSectionKt.i();
            case 12:
                return VideoActionSectionKt.k();
            case 13:
                return VideoCardOnlineCountStore.d();
            case 14:
                return VideoCardOnlineCountStoreKt.a();
            case 15:
                return ComposeLocals.getDefaultName();
            case 16:
                return ComposeLocals.getDefaultValue();
            case 17:
                return xf8.a();
            case 18:
                return LocalDefaults.c();
            case 19:
                return LocalDefaults.g();
            case 20:
                return LocalDefaults.a();
            case 21:
                return LocalDefaults.f();
            case 22:
                return LocalDefaults.e();
            case 23:
                return LocalDefaults.d();
            case 24:
                return LocalDefaults.b();
            case 25:
                return VideoDetailScreenKt.A2();
            case 26:
                return VideoDetailScreenKt.d1();
            case 27:
                return VideoDetailScreenKt.k();
            case 28:
                return VideoDetailScreenKt.P();
            default:
                return VideoDetailScreenKt.u1();
        }
    }
}
