package unnamed;

import kotlin.text.StringsKt;
import java.util.Locale;
import java.util.Set;

public abstract class RiskControlMessages {

    public static final Set RISK_CODES = CoroutineBuilders.toIntSet(new Integer[]{-352, -412, -509, 22015});

    /**
     * True on a listed code, or when the lowercased message contains any of the four markers.
     * Locale.ROOT keeps lowercasing independent of the device locale. A null message throws.
     */
    public static final boolean isRiskControlled(int code, String message) {
        message.getClass();
        if (RISK_CODES.contains(code)) {
            return true;
        }
        String lowered = message.toLowerCase(Locale.ROOT);
        lowered.getClass();
        return StringsKt.contains(lowered, "\u98ce\u63a7", false) ||
               StringsKt.contains(lowered, "\u9891\u7387", false) ||
               StringsKt.contains(lowered, "risk", false) ||
               StringsKt.contains(lowered, "412", false);
    }

    /**
     * Known codes map to fixed text and ignore message. Any other code returns message, or the
     * default text when message is empty. -509 and 22015 count as risk codes but get no dedicated
     * text here.
     */
    public static final String describe(int code, String message) {
        message.getClass();
        if (StringUtils.isEmpty(message)) {
            message = "加载分区直播失败";
        }
        if (code == -412) {
            return "请求过于频繁，请稍后重试";
        }
        if (code == -404) {
            return "内容不存在";
        }
        if (code == -400) {
            return "请求参数错误";
        }
        if (code == -352) {
            return "触发风控，请稍后重试";
        }
        if (code == -111) {
            return "CSRF 验证失败，请重新登录";
        }
        if (code == 0) {
            return "成功";
        }
        if (code == 62002) {
            return "视频不存在或已删除";
        }
        if (code == 62004) {
            return "视频审核中";
        }
        if (code == -102) {
            return "账号已被封禁";
        }
        return code == -101 ? "请先登录" : message;
    }
}
