/*
 * Navigation key for the external media route, serializable with kotlinx.serialization. Its
 * identity comes only from launchId. The key field holds the route base returned by getRouteBase
 * and is normally the fixed value "external_media". Code builds the key with the one-argument
 * constructor; the generated serializer uses the three-argument one.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.navigation3.BiliPaiNavKey$ExternalMedia$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$ExternalMedia$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class ExternalMediaNavKey implements NavKey {
    public static final BiliPaiNavKey$ExternalMedia$Companion Companion = new BiliPaiNavKey$ExternalMedia$Companion();
    public final String key;
    public final String launchId;

    /**
     * Sets key to the constant, so route base is the same for every instance built here.
     */
    public ExternalMediaNavKey(final String launchId) {
        this.launchId = launchId;
        this.key = "external_media";
    }

    /**
     * n is the serializer's bit mask of fields present in the input. Bit 0 (launchId) is required,
     * and its absence throws a missing-field exception. Bit 1 (key) is optional. For n = 1,
     * launchId is taken and key falls back to "external_media". For n = 3, the decoded key is
     * kept.
     */
    public ExternalMediaNavKey(final int n, final String launchId, String key) {
        if (0x1 != (n & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(n, 1, BiliPaiNavKey$ExternalMedia$$serializer.INSTANCE.getDescriptor());
        }
        this.launchId = launchId;
        if ((n & 0x2) == 0x0) {
            key = "external_media";
        }
        this.key = key;
    }

    @Override
    public final String getRouteBase() {
        return this.key;
    }

    /**
     * Equality ignores key, so two instances with the same launchId are equal even if their
     * decoded keys differ. hashCode uses only launchId to match.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else if (o instanceof ExternalMediaNavKey) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.launchId, ((ExternalMediaNavKey)o).launchId);
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.launchId.hashCode();
    }

    @Override
    public final String toString() {
        return "ExternalMedia(launchId=" + this.launchId + ")";
    }
}
