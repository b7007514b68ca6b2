package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * The clipboard copy of the share actions, small Kotlin runtime steps, and the update download's
 * states.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Puts text on the clipboard under label.
     */
    public static void copyText(Context context, String text, String label) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    public static void copyToClipboard(Context context, String text, String label) {
        copyText(context, text, label);
    }

    public static void applyText(Context context, String text, String label) {
        copyText(context, text, label);
    }

    public static void checkArity(int arity, Object function) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    public static Map asMutable(Map map) {
        return TypeIntrinsics.asMutableMap(map);
    }

    /**
     * Suspends and resumes the continuation with the exception from the default dispatcher, so that
     * a checked exception thrown before the first suspension reaches the caller as a coroutine
     * failure (Retrofit's suspendAndThrow).
     */
    public static Object deferThrow(Exception exception, Continuation<?> continuation) {
        Dispatchers.getDefault().dispatch(continuation.getContext(),
                () -> IntrinsicsKt.intercepted(continuation).resumeWith(ResultKt.createFailure(exception)));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
    /** The update download's state once its file is saved: COMPLETED with the file, progress kept. */
    public static AppUpdateDownloadState withFilePath(AppUpdateDownloadState state, String filePath) {
        return AppUpdateDownloadState.copy(state, DownloadStatus2.COMPLETED, 0.0F, 0L, filePath, null, 6);
    }

    /** The update download's state after a failure: ERROR with its message, the rest kept. */
    public static AppUpdateDownloadState error(AppUpdateDownloadState state, String message) {
        return AppUpdateDownloadState.copy(state, DownloadStatus2.ERROR, 0.0F, 0L, null, message, 0x16);
    }
}
