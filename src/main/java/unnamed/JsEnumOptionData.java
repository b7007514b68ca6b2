/*
 * A serializable pair of a title and a value, with equality, hashing and text form built from both
 * fields.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.core.plugin.js.BiliPaiJsEnumOption$$serializer;
import com.android.purebilibili.core.plugin.js.BiliPaiJsEnumOption$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class JsEnumOptionData {

    public static final BiliPaiJsEnumOption$Companion Companion = new BiliPaiJsEnumOption$Companion();

    public final String title;

    public final String value;

    /**
     * seenFields is a bitmask of the fields the deserializer found: bit 0 is title and bit 1 is
     * value, and both are required. For example, seenFields 1 gives 1 & 3 = 1, which is not 3, so
     * a missing-field exception is thrown.
     */
    public JsEnumOptionData(int seenFields, String title, String value) {
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, BiliPaiJsEnumOption$$serializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JsEnumOptionData)) {
            return false;
        }
        JsEnumOptionData jsEnumOptionData = (JsEnumOptionData) other;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.title, jsEnumOptionData.title)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.value, jsEnumOptionData.value);
        }
        return false;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier mix (title * 31 + value), which matches the field order in
        // equals. Both fields are dereferenced here, so neither may be null when hashing.
        return this.value.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "BiliPaiJsEnumOption(title=" + this.title + ", value=" + this.value + ")";
    }
}
