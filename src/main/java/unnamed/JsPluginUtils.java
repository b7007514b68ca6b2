/*
 * Helpers for JS plugin data: they check whether a settings tree holds any non-blank value,
 * flatten such a tree into a list of media streams, and validate a plugin manifest. Both tree
 * helpers recurse through node.children and expect those children to form a tree.
 */
package unnamed;

import com.android.purebilibili.core.plugin.js.BiliPaiJsMediaStream;
import com.android.purebilibili.core.plugin.js.BiliPaiJsPluginManifest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.text.StringsKt;

public abstract class JsPluginUtils {

    public static final kotlin.text.Regex PLUGIN_ID_PATTERN = new kotlin.text.Regex("");

    public static final kotlin.text.Regex FUNCTION_NAME_PATTERN = new kotlin.text.Regex("");

    // True when the node, one of its settings or one of its children carries a non-blank value.
    public static final boolean hasAnyValue(ActionEvent2 node) {
        String primaryValue = node.primaryValue;
        if (primaryValue != null && !StringsKt.isBlank(primaryValue)) {
            return true;
        }
        // Checking short-circuits at the first hit: the node's own value first, then its settings
        // in order, then each child depth-first.
        for (Object setting : node.settings) {
            if (!StringsKt.isBlank(((BiliPaiJsMediaStream) setting).url)) {
                return true;
            }
        }
        for (Object child : node.children) {
            if (hasAnyValue((ActionEvent2) child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the list in three parts, in this order: a "primary" entry for a non-blank
     * primaryValue, then every setting with a non-blank url, then at most one entry per child.
     * Example: primaryValue "a", settings with urls "x" and blank, and one child whose first
     * flattened entry has url "y" give three entries: primary with a, x, and a stream carrying the
     * child's id and title with url y.
     */
    public static final java.util.List flattenSettings(ActionEvent2 node) {
        java.util.List values = kotlin.collections.CollectionsKt.createListBuilder();
        String primaryValue = node.primaryValue;
        if (primaryValue != null) {
            String nonBlankPrimary = StringsKt.isBlank(primaryValue) ? null : primaryValue;
            if (nonBlankPrimary != null) {
                values.add(new BiliPaiJsMediaStream("primary", "", nonBlankPrimary, null, kotlin.collections.MapsKt.emptyMap()));
            }
        }
        ArrayList nonBlankSettings = new ArrayList();
        for (Object setting : node.settings) {
            if (!StringsKt.isBlank(((BiliPaiJsMediaStream) setting).url)) {
                nonBlankSettings.add(setting);
            }
        }
        values.addAll(nonBlankSettings);
        for (Object childEntry : node.children) {
            ActionEvent2 child = (ActionEvent2) childEntry;
            // Only the child's first flattened entry is kept. A child with no non-blank value
            // anywhere in its subtree adds nothing.
            BiliPaiJsMediaStream first = (BiliPaiJsMediaStream) kotlin.collections.CollectionsKt.firstOrNull(flattenSettings(child));
            if (first != null) {
                values.add(new BiliPaiJsMediaStream(child.id, child.title, first.url, first.contentType, first.headers));
            }
        }
        return kotlin.collections.CollectionsKt.build(values);
    }

    /**
     * Returns the first problem found as a string, or null when the manifest passes. The checks
     * run in this order: id pattern, title, at least one module, each module's function name and
     * title, then each capability against PluginCapability.SUPPORTED.
     */
    public static final String validatePlugin(BiliPaiJsPluginManifest entry) {
        List modules = entry.modules;
        if (!PLUGIN_ID_PATTERN.matches(entry.id)) {
            return "";
        }
        if (StringsKt.isBlank(entry.title)) {
            return "JS 插件标题不能为空";
        }
        if (modules.isEmpty()) {
            return "JS 插件至少需要声明一个模块";
        }
        for (Object moduleEntry : modules) {
            JsModuleConfig module = (JsModuleConfig) moduleEntry;
            if (!FUNCTION_NAME_PATTERN.matches(module.functionName)) {
                return UiHelpers.concat("", module.functionName);
            }
            if (StringsKt.isBlank(module.title)) {
                return "JS 插件模块标题不能为空";
            }
        }
        // Built into a set once, so each capability lookup below is a set membership test.
        Set supported = kotlin.collections.CollectionsKt.toSet(PluginCapability.SUPPORTED);
        for (Object next : entry.capabilities) {
            if (!supported.contains((PluginCapability) next)) {
                PluginCapability unsupported = (PluginCapability) next;
                return "" + unsupported;
            }
        }
        return null;
    }
}
