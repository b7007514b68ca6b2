package unnamed;

import com.android.purebilibili.feature.download.DownloadAssetStatus$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

/** Where one asset of a download (video, audio, cover, danmaku) stands. Encoded by name. */
@Serializable
public enum DownloadAssetStatus {
    PENDING,
    DOWNLOADING,
    COMPLETED,
    FAILED,
    SKIPPED;

    public static final DownloadAssetStatus$Companion Companion = new DownloadAssetStatus$Companion();
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(() -> EnumsKt.createSimpleEnumSerializer("com.android.purebilibili.feature.download.DownloadAssetStatus", values()));
}
