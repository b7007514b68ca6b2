package unnamed;

import kotlin.text.StringsKt;
import java.util.Locale;
import java.util.Set;

public abstract class RiskControlMessages {

    public static final Set RISK_CODES = CoroutineBuilders.toIntSet(new Integer[]{-352, -412, -509, 22015});

    /**
     * True on a listed code, or when the lowercased message contains any of the four markers.
     * Locale.ROOT keeps lowercasing independent of the device locale. A null str throws.
     */
    public static final boolean isRiskControlled(int i, String str) {
        str.getClass();
        Set set = RISK_CODES;
        if (set.contains(i)) {
            return true;
        }
        String stringVar = str.toLowerCase(Locale.ROOT);
        stringVar.getClass();
        return StringsKt.contains(stringVar, "\u98ce\u63a7", false) ||
               StringsKt.contains(stringVar, "\u9891\u7387", false) ||
               StringsKt.contains(stringVar, "risk", false) ||
               StringsKt.contains(stringVar, "412", false);
    }

    /**
     * Known codes map to fixed text and ignore str. Any other code returns str, or the default
     * text when str is empty. -509 and 22015 count as risk codes but get no dedicated text here.
     */
    public static final String describe(int i, String str) {
        str.getClass();
        if (StringUtils.isEmpty(str)) {
            str = "加载分区直播失败";
        }
        if (i == -412) {
            return "请求过于频繁，请稍后重试";
        }
        if (i == -404) {
            return "内容不存在";
        }
        if (i == -400) {
            return "请求参数错误";
        }
        if (i == -352) {
            return "触发风控，请稍后重试";
        }
        if (i == -111) {
            return "CSRF 验证失败，请重新登录";
        }
        if (i == 0) {
            return "成功";
        }
        if (i == 62002) {
            return "视频不存在或已删除";
        }
        if (i == 62004) {
            return "视频审核中";
        }
        if (i == -102) {
            return "账号已被封禁";
        }
        return i == -101 ? "请先登录" : str;
    }
}
