package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

/**
 * What a plug-in may do beyond its own code, as its manifest declares it (encoded by name):
 * reach the network, or hand the home feed recommendation candidates.
 */
@Serializable
public enum PluginCapability {
    NETWORK,
    RECOMMENDATION_CANDIDATES;

    /**
     * The capabilities a JS plug-in may declare: its runtime's one host call is the HTTP request
     * (BiliPaiJsRuntime.HttpResponse); recommendation candidates come from the native plug-ins.
     */
    public static final List SUPPORTED = kotlin.collections.CollectionsKt.listOf(NETWORK);
    public static final Lazy serializerLazy = LazyKt.lazy(() -> EnumsKt.createSimpleEnumSerializer("com.android.purebilibili.plugin.sdk.PluginCapability", values()));
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<PluginCapability> serializer() {
            return (KSerializer) serializerLazy.getValue();
        }
    }
}
