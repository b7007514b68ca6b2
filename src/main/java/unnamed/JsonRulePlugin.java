/*
 * Serializable description of a rule plugin: identity, display text, type, an optional icon and a
 * list of rules. One constructor serves deserialization and fills defaults for fields missing from
 * the input. The other takes all eight values directly. equals, hashCode and toString cover all
 * eight fields.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.core.plugin.json.JsonRulePlugin$$serializer;
import com.android.purebilibili.core.plugin.json.JsonRulePlugin$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 0)
public final class JsonRulePlugin {
    /**
     * One entry per property in declaration order. Only the last entry, for rules, holds a
     * serializer supplier, created lazily from IndexedSupplier on first use.
     */
    public static final ValueHolder[] childSerializers;
    public static final JsonRulePlugin$Companion Companion = new JsonRulePlugin$Companion();
    public final String author;
    public final String description;
    public final String iconUrl;
    public final String id;
    public final String name;
    public final List rules;
    public final String type;
    public final String version;

    static {
        IndexedSupplier rulesSerializer = new IndexedSupplier(17);
        // PUBLICATION mode lets several threads race to build the value, but only one result is
        // published to every caller.
        childSerializers = new ValueHolder[]{null, null, null, null, null, null, null, kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, rulesSerializer)::getValue};
    }

    /**
     * seen is a bit set of the properties present in the input, from bit 0 for id through bit 7
     * for rules, in parameter order. 163 covers bits 0, 1, 5 and 7.
     */
    public JsonRulePlugin(int seen, String id, String name, String description, String version, String author, String type, String iconUrl, List rules) {
        // id, name, type and rules are required
        if ((seen & 163) != 163) {
            // For example, seen = 3 gives 3 & 163 = 3, not 163, so deserialization fails here
            // instead of building a partial object.
            PluginExceptionsKt.throwMissingFieldException(seen, 163, JsonRulePlugin$$serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
        // An optional field takes a default when its bit is clear: description "", version
        // "1.0.0", author "Unknown" and iconUrl null. With seen = 163, all four defaults apply.
        if ((seen & 4) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }

        if ((seen & 8) == 0) {
            this.version = "1.0.0";
        } else {
            this.version = version;
        }

        if ((seen & 16) == 0) {
            this.author = "Unknown";
        } else {
            this.author = author;
        }

        this.type = type;
        if ((seen & 64) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }

        this.rules = rules;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JsonRulePlugin)) {
            return false;
        } else {
            JsonRulePlugin that = (JsonRulePlugin)other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.version, that.version)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.author, that.author)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.iconUrl, that.iconUrl)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.rules, that.rules);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Chains id through type with multiplier 31 via hashString and multiplies that by 31. It
        // then adds 31 times the iconUrl hash, which is 0 when iconUrl is null, and finally adds
        // the rules hash.
        return this.rules.hashCode() + ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(this.id.hashCode() * 31, 31, this.name), 31, this.description), 31, this.version), 31, this.author), 31, this.type) * 31 + (this.iconUrl == null ? 0 : this.iconUrl.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Each helper call ends with the label of the next field, so the following call starts by
        // appending that field's value.
        StringBuilder builder = ComposeErrors.startToString("JsonRulePlugin(id=", this.id, ", name=", this.name, ", description=");
        ComposeErrors.appendStrings(builder, this.description, ", version=", this.version, ", author=");
        ComposeErrors.appendStrings(builder, this.author, ", type=", this.type, ", iconUrl=");
        builder.append(this.iconUrl);
        builder.append(", rules=");
        builder.append(this.rules);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stores every value as given, with no defaults applied. id, version, author and type are
     * first passed to NullChecks.checkAll.
     */
    public JsonRulePlugin(String id, String name, String description, String version, String author, String type, String iconUrl, List rules) {
        NullChecks.checkAll(id, version, author, type);
        this.id = id;
        this.name = name;
        this.description = description;
        this.version = version;
        this.author = author;
        this.type = type;
        this.iconUrl = iconUrl;
        this.rules = rules;
    }
}
