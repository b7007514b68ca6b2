/*
 * A deferred Function0 that, when invoked, passes the stored text and a fixed label to a
 * two-argument callback. Kind 0 sends the label "BV号", and every other kind, including 1, sends
 * "评论内容".
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 字符串回调任务
 *
 * <p>以类型标签"BV号"或"评论内容"调用Function2回调
 */
public final class StringCallbackTask implements Function0 {

    public final int kind;

    /** 回调函数 */
    public final Function2 callback;

    /** 输入字符串 */
    public final String text;

    /**
     * The parameter order here (text, callback, kind) differs from the field order, so check it
     * when creating instances.
     */
    public StringCallbackTask(String text, Function2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // The callback's own return value is discarded; every branch returns Unit.
        switch (kind) {
            case 0: {
                // BV号类型
                // 调用回调，参数：输入字符串和类型标签 "BV号"
                callback.invoke(text, "BV号");
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                // 评论内容类型
                // 调用回调，参数：输入字符串和类型标签 "评论内容"
                callback.invoke(text, "评论内容");
                return kotlin.Unit.INSTANCE;
            }

            default: {
                // 默认类型
                // 调用回调，参数：输入字符串和类型标签 "评论内容"
                callback.invoke(text, "评论内容");
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
