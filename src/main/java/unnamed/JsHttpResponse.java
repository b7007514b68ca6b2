/*
 * Serializable HTTP response exchanged with the JS plugin runtime, holding a status code, a body
 * string and a string-to-string header map. The three-argument constructor is for direct callers
 * and null-checks body. The mask constructor is called with a bit set for each field read and
 * fails unless all three were read. Equality, the hash and the string form cover all three fields.
 */
package unnamed;

import com.android.purebilibili.core.plugin.js.BiliPaiJsRuntime$HttpResponse$$serializer;
import com.android.purebilibili.core.plugin.js.BiliPaiJsRuntime$HttpResponse$Companion;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class JsHttpResponse {
    public static final BiliPaiJsRuntime$HttpResponse$Companion Companion;
    public static final ValueHolder[] childSerializers;
    public final int code;
    public final String body;
    public final Map headers;

    static {
        BiliPaiJsRuntime$HttpResponse$Companion biliPaiJsRuntime$HttpResponse$Companion = new BiliPaiJsRuntime$HttpResponse$Companion();
        Companion = biliPaiJsRuntime$HttpResponse$Companion;
        KSerializer headersSerializer = new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
        // The entries follow field order code, body, headers. Only the headers slot gets a holder,
        // which returns the single LinkedHashMapSerializer of String keys to String values built
        // above.
        childSerializers = new ValueHolder[]{null, null, () -> headersSerializer};
    }

    public JsHttpResponse(int code, String body, Map headers) {
        body.getClass();
        this.code = code;
        this.body = body;
        this.headers = headers;
    }

    /**
     * Here body comes before code in the parameter list, unlike the other constructor.
     */
    public JsHttpResponse(int seenMask, String body, int code, Map headers) {
        // 7 is 0b111, one bit per field. A mask of 5 (0b101) lacks the bit with value 2, so
        // throwMissingFieldException is called with seen 5 and required 7.
        if ((seenMask & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, BiliPaiJsRuntime$HttpResponse$$serializer.INSTANCE.getDescriptor());
        }
        this.code = code;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JsHttpResponse)) {
            return false;
        }
        JsHttpResponse that = (JsHttpResponse) other;
        if (this.code != that.code) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.body, that.body)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.headers, that.headers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from Integer.hashCode(code) * 31, which is just code * 31 (200 gives
        // 6200). body is then folded in through hashString with 31, and headers' hash is added.
        return this.headers.hashCode() + ComposeErrors.hashString(Integer.hashCode(this.code) * 31, 31, this.body);
    }

    @Override
    public final String toString() {
        // The printed label is "HttpResponse(", not the class name.
        StringBuilder m = ComposeErrors.startWithInt(this.code, "HttpResponse(code=", ", body=", this.body, ", headers=");
        m.append(this.headers);
        m.append(")");
        return m.toString();
    }
}
