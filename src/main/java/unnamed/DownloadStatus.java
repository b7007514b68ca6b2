/*
 * Lists the states a download moves through, serializable with kotlinx.serialization by constant
 * name.
 */
package unnamed;

import com.android.purebilibili.feature.download.DownloadStatus$Companion;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum DownloadStatus {
    QUEUED,
    PENDING,
    DOWNLOADING,
    MERGING,
    COMPLETED,
    FAILED,
    PAUSED;

    public static final DownloadStatus$Companion Companion = new DownloadStatus$Companion();
    public static final ValueHolder serializer;

    static {
        // Each constant is encoded by its name under this serial name, so renaming a constant
        // changes the encoded form.
        KSerializer enumSerializer = EnumsKt.createSimpleEnumSerializer("com.android.purebilibili.feature.download.DownloadStatus", values());
        // The holder returns the same serializer instance each time.
        serializer = () -> enumSerializer;
    }
}
