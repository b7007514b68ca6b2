package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.ExceptionsKt;

/**
 * Stack-trace text of a throwable (Kotlin's stackTraceToString), and files under the app's files
 * folder.
 */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static String stackTraceOf(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }

    public static String stackTraceString(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }

    public static String toStackTraceString(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }

    /**
     * A file at path below the app's files folder (Context.getFilesDir), as DataStore's dataStoreFile
     * places its files under "datastore/".
     */
    public static File resolveFile(Context context, String path) {
        return new File(context.getApplicationContext().getFilesDir(), path);
    }

    public static File dataStoreFile(Context context, String name) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + name);
    }
}
