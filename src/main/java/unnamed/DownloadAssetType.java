package unnamed;

import com.android.purebilibili.feature.download.DownloadAssetKind$Companion;

import kotlinx.serialization.Serializable;

/**
 * kotlinx serialization encodes these constants by name, so renaming one changes the encoded form.
 */
@Serializable
public enum DownloadAssetType {
    VIDEO,
    AUDIO,
    COVER,
    DANMAKU;

    public static final DownloadAssetKind$Companion Companion = new DownloadAssetKind$Companion();
    public static final ValueHolder cachedSerializer = BiliContentUtils.createStateHolder(kotlin.LazyThreadSafetyMode.PUBLICATION, new ProviderSupplier(1));
}
