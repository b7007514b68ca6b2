package unnamed;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.Response;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class DownloadFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final String url;

    public DownloadFileTask(String str, File file, Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadFileTask(this.url, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadFileTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows the failure if the coroutine was resumed with one.
            ResultKt.throwOnFailure(obj);
            String requestUrl = this.url;
            if (StringsKt.startsWith(requestUrl, "http://", false)) {
                requestUrl = IntParser.replacePrefix(requestUrl, "http://", "https://");
            }
            Request build = new Request.Builder().url(requestUrl)
                    .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36")
                    .header("Referer", "https://www.bilibili.com").build();
            // execute blocks the calling thread until the response headers arrive.
            Response execute = HttpClientHolder.client.newCall(build).execute();
            if (!execute.isSuccessful()) {
                // The response is closed before throwing, because no body will be read from it.
                execute.close();
                throw new Exception(ComposeErrors.withPrefix(execute.code(), "HTTP "));
            }
            InputStream byteStream = execute.body().byteStream();
            Long longValue;
            try {
                // Opening the stream truncates any existing file, so a failed copy can leave a
                // partial file behind.
                FileOutputStream fileOutputStream = new FileOutputStream(this.file);
                long copied;
                try {
                    copied = ByteStreamsKt.copyTo(byteStream, fileOutputStream, 8192);
                } catch (Throwable th) {
                    PurebiliUtils.closeWithSuppressed(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
                longValue = new Long(copied);
            } catch (Throwable th2) {
                PurebiliUtils.closeWithSuppressed(byteStream, th2);
                throw th2;
            }
            byteStream.close();
            return longValue;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException reach the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
