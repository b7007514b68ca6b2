/*
 * Runs one of several settings actions, chosen by the code fixed at construction, and updates two
 * MutableStates. Action 0 clears enabledState, sets loadingState to false and shows a short toast.
 * Every other code sets enabledState to true, initializes LogWriter, flushes it and then clears
 * loadingState. Action 2 first tries to copy the crash log into a cache file and share it.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.android.purebilibili.MainActivity;

import java.io.File;
import java.util.Set;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

public final class SettingsActionRunner implements Function0 {
    /**
     * 0, 1 and 2 select their own cases, and any other value takes the default, which behaves like
     * 1.
     */
    public final int action;
    public final Context context;
    public final MutableState enabledState;
    public final MutableState loadingState;

    public SettingsActionRunner(Context context, MutableState enabledState, MutableState loadingState, int action) {
        this.action = action;
        this.context = context;
        this.enabledState = enabledState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        MutableState loadingState = this.loadingState;
        MutableState enabledState = this.enabledState;
        Context context = this.context;
        switch (i) {
            case 0:
                // Cancelling clears enabledState to null and sets loadingState to false.
                enabledState.setValue(null);
                loadingState.setValue(Boolean.FALSE);
                // The toast is shown after both states change, so the UI already reflects the
                // cancellation.
                Toast.makeText(context, "已取消定时关闭", Toast.LENGTH_SHORT).show();
                return unitValue;
            case 1:
                enabledState.setValue(Boolean.TRUE);
                Set set = BilibiliLinks.ALLOWED_HOSTS;
                LogWriter.init(context);
                LogWriter.flush();
                // Resets loadingState to null after the flush, not to false as action 0 does.
                loadingState.setValue(null);
                return unitValue;
            case 2:
                enabledState.setValue(Boolean.TRUE);
                LogWriter.init(context);
                // A null crash file skips sharing entirely, but the init, flush and reset below
                // still run.
                File crashFile = LogWriter.getCrashFile();
                if (crashFile != null) {
                    Object result;
                    try {
                        // Copies the crash log to cache/logs/last_crash_log.txt and shares that
                        // copy rather than the live file. writeText overwrites any earlier copy,
                        // and the result of mkdirs is not checked.
                        File logDir = new File(context.getCacheDir(), "logs");
                        logDir.mkdirs();
                        File snapshot = new File(logDir, "last_crash_log.txt");
                        FilesKt.writeText(snapshot, FilesKt.readText(crashFile, Charsets.UTF_8), Charsets.UTF_8);
                        LogWriter.share(context, snapshot);
                        result = Boolean.TRUE;
                    } catch (Throwable error) {
                        result = new kotlin.Result.Failure(error);
                    }
                    // A failure is logged under the LogCollector tag and turned into false. The
                    // Boolean is then only unboxed and not acted on.
                    Throwable e = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
                    if (e != null) {
                        Log.e("LogCollector", "分享崩溃快照失败", e);
                        result = Boolean.FALSE;
                    }
                    ((Boolean) result).booleanValue();
                }
                // Runs the same init, flush and reset as action 1, whether or not the share
                // succeeded.
                Set set2 = BilibiliLinks.ALLOWED_HOSTS;
                LogWriter.init(context);
                LogWriter.flush();
                loadingState.setValue(null);
                return unitValue;
            default:
                // Any code other than 0, 1 and 2 ends up here, with the same effect as action 1.
                enabledState.setValue(Boolean.TRUE);
                Set set3 = BilibiliLinks.ALLOWED_HOSTS;
                LogWriter.init(context);
                LogWriter.flush();
                loadingState.setValue(null);
                return unitValue;
        }
    }
}
