/*
 * Describes a JavaScript module entry with an id, title, description, function name and a list of
 * parameters, in a form kotlinx.serialization can build. The serializer's constructor receives a
 * seen0 bitmask that tells which properties were present. It rejects input missing required ones
 * and fills defaults for the others. equals, hashCode and toString give value semantics over all
 * five fields, and the static childSerializers supplies the element serializer for params.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.core.plugin.js.BiliPaiJsModule$$serializer;
import com.android.purebilibili.core.plugin.js.BiliPaiJsModule$Companion;
import com.android.purebilibili.core.plugin.js.BiliPaiJsParam$$serializer;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 0)
public final class JsModuleConfig {
    /**
     * Entries follow property order (id, title, description, functionName, params). Only params
     * needs a serializer, so the first four are null.
     */
    public static final ValueHolder[] childSerializers;
    public final String description;
    public final String functionName;
    public final String id;
    public final List params;
    public final String title;
    public static final BiliPaiJsModule$Companion Companion = new BiliPaiJsModule$Companion();

    /**
     * Bits of seen0: 1 id, 2 title, 4 description, 8 functionName, 16 params. An absent optional
     * property ignores whatever argument was passed in its place.
     */
    public JsModuleConfig(int seen0, String id, String title, String description, String functionName, List params) {
        // title and functionName are required; the other fields fall back to defaults
        if (10 != (seen0 & 10)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 10, BiliPaiJsModule$$serializer.INSTANCE.getDescriptor());
        }
        if ((seen0 & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        this.title = title;
        if ((seen0 & 4) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        this.functionName = functionName;
        if ((seen0 & 16) == 0) {
            // A missing params list becomes the shared empty list instead of null, so readers can
            // iterate without checking.
            this.params = EmptyList.INSTANCE;
        } else {
            this.params = params;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JsModuleConfig)) {
            return false;
        }
        JsModuleConfig that = (JsModuleConfig) other;
        // areEqual also handles nulls. Fields are compared in declaration order and the first
        // mismatch returns false.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.functionName, that.functionName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.params, that.params)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31 and folds in title, description and functionName through
        // the helper with multiplier 31, then adds the params hash. It uses the same five fields
        // as equals, so equal objects hash alike.
        return this.params.hashCode() + ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(this.id.hashCode() * 31, 31, this.title), 31, this.description), 31, this.functionName);
    }

    @Override
    public final String toString() {
        // The printed label is "BiliPaiJsModule(" rather than this class's name, followed by all
        // five fields in order.
        StringBuilder sb = ComposeErrors.startToString("BiliPaiJsModule(id=", this.id, ", title=", this.title, ", description=");
        ComposeErrors.appendStrings(sb, this.description, ", functionName=", this.functionName, ", params=");
        return NodeSetHelper.finishBuilder(sb, this.params, ")");
    }

    static {
        KSerializer paramsSerializer = new ArrayListSerializer(BiliPaiJsParam$$serializer.INSTANCE);
        // The serializer for params is created once when the class loads. The supplier only
        // returns that instance.
        childSerializers = new ValueHolder[]{null, null, null, null, () -> paramsSerializer};
    }
}
