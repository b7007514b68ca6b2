/*
 * Downloads a remote UI skin package over HTTP and returns its bytes. It is exposed as a Kotlin
 * function reference to UiSkinRemoteSource.downloadUiSkinRemotePackage.
 */
package unnamed;

import com.android.purebilibili.core.network.NetworkModule;

import kotlin.jvm.functions.Function1;

import okhttp3.Request;
import okhttp3.Response;

public final class SkinPackageDownloader extends ReceiverFunctionRef implements Function1 {
    /**
     * Shared instance. The arguments describe the referenced method and are kept by
     * ReceiverFunctionRef.
     */
    public static final SkinPackageDownloader DOWNLOADER = new SkinPackageDownloader(1, UiSkinRemoteSource.class, "downloadUiSkinRemotePackage", "downloadUiSkinRemotePackage(Ljava/lang/String;)[B", 1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null URL fails here with NullPointerException before any request is built.
        str.getClass();
        Request build = new Request.Builder().url(str).header("User-Agent", "BiliPai").build();
        // execute() blocks the calling thread until the shared OkHttp client returns a response.
        Response response = NetworkModule.INSTANCE.getOkHttpClient().newCall(build).execute();
        byte[] bytes;
        try {
            // Any status outside 2xx throws IllegalArgumentException carrying the HTTP code. The
            // response is still closed on that path.
            if (!response.isSuccessful()) {
                throw new IllegalArgumentException("皮肤资源下载失败: HTTP " + response.code());
            }
            bytes = response.body().bytes();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                PurebiliUtils.closeWithSuppressed(response, th);
            }
        }
        PurebiliUtils.closeWithSuppressed(response, null);
        return bytes;
    }

    public SkinPackageDownloader(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
