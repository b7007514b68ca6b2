/*
 * Exposes get and post to JavaScript in a WebView, turning a URL, an optional body and a JSON
 * header map into an OkHttp request. Each call runs synchronously on the client from
 * NetworkModule, then the status code, full body text and headers are encoded as a JsHttpResponse
 * JSON string returned to the script.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import com.android.purebilibili.core.network.NetworkModule;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class JsHttpBridge {
    public final JsonHolder runtime;

    public JsHttpBridge(JsonHolder runtime) {
        this.runtime = runtime;
    }

    /**
     * Expects a JSON object of names to string values; an object with one Accept entry yields one
     * header, while text that fails to decode yields none.
     */
    public final Headers parseHeaders(String string) {
        JsonHolder runtime = this.runtime;
        Object parsed;
        try {
            Json json = runtime.json;
            json.getSerializersModule();
            StringSerializer serializer;
            parsed = (Map) json.decodeFromString(new LinkedHashMapSerializer(serializer = StringSerializer.INSTANCE, serializer),
                    string);
        } catch (Throwable e) {
            // The decoding error is kept as a Result failure instead of being thrown, so a bad
            // header string does not abort the request.
            parsed = kotlin.ResultKt.createFailure(e);
        }
        // Falls back to no extra headers when the JSON cannot be decoded
        Map map = (Map) (parsed instanceof kotlin.Result.Failure ? kotlin.collections.MapsKt.emptyMap() : parsed);

        Headers.Builder builder = new Headers.Builder();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String name = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Blank names are skipped because OkHttp rejects empty or whitespace header names.
            if (kotlin.text.StringsKt.isBlank(name)) continue;
            builder.add(name, value);
        }

        return builder.build();
    }

    /**
     * Blocks the calling thread until the whole body is read; if reading or encoding fails, the
     * response is closed with that error attached and the error is rethrown. Headers go through
     * toMap, so for a repeated name only the last value survives.
     */
    public final String execute2(Request request) throws IOException {
        Response response;
        response = NetworkModule.INSTANCE.getOkHttpClient().newCall(request).execute();
        JsonHolder runtime = this.runtime;
        String result;
        try {
            result = runtime.json.encodeToString((SerializationStrategy) JsHttpResponse.Companion.serializer(),
                    new JsHttpResponse(response.code(), response.body().string(), kotlin.collections.MapsKt.toMap(response.headers())));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(response, e);
            }
        }
        response.close();
        return result;
    }

    @JavascriptInterface
    public final String get(String string, String string2) throws IOException {
        // header() after headers() replaces any User-Agent the script supplied.
        Request request = new Request.Builder().url(string).headers(this.parseHeaders(string2)).header("User-Agent", "BiliPai JS Plugin").get().build();
        return this.execute2(request);
    }

    @JavascriptInterface
    public final String post(String string, String string2, String string3) throws IOException {
        // The body string is sent labelled as UTF-8 JSON whatever it actually holds.
        RequestBody requestBody = RequestBody.Companion.create(string2,
                MediaType.Companion.parse("application/json; charset=utf-8"));
        Request request = new Request.Builder().url(string).headers(this.parseHeaders(string3)).header("User-Agent", "BiliPai JS Plugin").post(requestBody).build();
        return this.execute2(request);
    }
}
