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

    public static final java.util.List flattenSettings(ActionEvent2 node) {
        java.util.List values = kotlin.collections.CollectionsKt.createListBuilder();
        String primaryValue = node.primaryValue;
        if (primaryValue != null) {
            String str = StringsKt.isBlank(primaryValue) ? null : primaryValue;
            if (str != null) {
                values.add(new BiliPaiJsMediaStream("primary", "", str, null, kotlin.collections.MapsKt.emptyMap()));
            }
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : node.settings) {
            if (!StringsKt.isBlank(((BiliPaiJsMediaStream) obj).url)) {
                arrayList.add(obj);
            }
        }
        values.addAll(arrayList);
        for (Object obj : node.children) {
            ActionEvent2 child = (ActionEvent2) obj;
            BiliPaiJsMediaStream first = (BiliPaiJsMediaStream) kotlin.collections.CollectionsKt.firstOrNull(flattenSettings(child));
            if (first != null) {
                values.add(new BiliPaiJsMediaStream(child.id, child.title, first.url, first.contentType, first.headers));
            }
        }
        return kotlin.collections.CollectionsKt.build(values);
    }

    public static final String validatePlugin(BiliPaiJsPluginManifest entry) {
        List list = entry.modules;
        if (!PLUGIN_ID_PATTERN.matches(entry.id)) {
            return "";
        }
        if (StringsKt.isBlank(entry.title)) {
            return "JS 插件标题不能为空";
        }
        if (list.isEmpty()) {
            return "JS 插件至少需要声明一个模块";
        }
        for (Object obj : list) {
            JsModuleConfig jsModuleConfig = (JsModuleConfig) obj;
            if (!FUNCTION_NAME_PATTERN.matches(jsModuleConfig.functionName)) {
                return UiHelpers.concat("", jsModuleConfig.functionName);
            }
            if (StringsKt.isBlank(jsModuleConfig.title)) {
                return "JS 插件模块标题不能为空";
            }
        }
        Set supported = kotlin.collections.CollectionsKt.toSet(PluginCapability.SUPPORTED);
        for (Object next : (Iterable) entry.capabilities) {
            if (!supported.contains((PluginCapability) next)) {
                PluginCapability unsupported = (PluginCapability) next;
                return "" + unsupported;
            }
        }
        return null;
    }
}
