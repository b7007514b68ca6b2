/*
 * Collects a Kotlin Flow and acts on each value by kind: 0 shows a string as a short Toast, 1
 * replaces DownloadManager2.current with a manager built for the emitted path, and any other kind
 * shows a ResultWrapper's message as a Toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.coroutines.Continuation;

public final class MessageSink implements kotlinx.coroutines.flow.FlowCollector {
    // 决定 emit 走哪一个分支
    public final int kind;
    public final Context context;

    /**
     * context is used both for showing Toasts and for creating download managers.
     */
    public MessageSink(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // 收到文本消息，直接用 Toast 显示出来
                String message = (String) value;
                Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
                break;

            case 1:
                String newPath = (String) value;
                DownloadManager2 manager = DownloadManager2.INSTANCE;
                // Each emitted path replaces the shared static current manager, so the last value
                // emitted wins.
                DownloadManager2.current = DownloadManager2.create(this.context, newPath);
                break;

            default:
                ResultWrapper resultWrapper = (ResultWrapper) value;
                if (resultWrapper != null) {
                    Toast.makeText(this.context, resultWrapper.message, Toast.LENGTH_SHORT).show();
                } else {
                    // A null ResultWrapper is reported, and emit then returns null instead of
                    // kotlin.Unit.INSTANCE.
                    ErrorReporter.report();
                    result = null;
                }
                break;
        }

        return result;
    }
}
