/*
 * Lists four kinds of downloadable asset that kotlinx.serialization can serialize.
 */
package unnamed;

import com.android.purebilibili.feature.download.DownloadAssetKind$Companion;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum DownloadAssetType {
    VIDEO,
    AUDIO,
    COVER,
    DANMAKU;

    public static final DownloadAssetKind$Companion Companion = new DownloadAssetKind$Companion();
    /**
     * The serializer is registered under the DownloadAssetKind serial name, so encoded data
     * carries that name rather than this enum's.
     */
    private static final KSerializer SERIALIZER = EnumsKt.createSimpleEnumSerializer("com.android.purebilibili.feature.download.DownloadAssetKind", values());
    /**
     * Every call returns the same serializer, built once when the class initializes.
     */
    public static final ValueHolder cachedSerializer = () -> SERIALIZER;
}
