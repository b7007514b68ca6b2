package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Locale;

/**
 * The app log: each line goes to logcat and into a buffer of the last MAX_LINES lines, which the
 * settings export to cache/logs/app_log.txt and share. The crash file, when a crash handler has
 * recorded one, is shared the same way.
 */
public final class LogWriter {
    private static final int MAX_LINES = 2000;
    private static final ArrayDeque<String> lines = new ArrayDeque<>();
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
    public static File crashFile;

    private LogWriter() {
    }

    /**
     * level is one of "V", "D", "I", "W", "E"; anything else logs as debug.
     */
    public static void write(String level, String tag, String message) {
        int priority;
        switch (level) {
            case "V": priority = Log.VERBOSE; break;
            case "I": priority = Log.INFO; break;
            case "W": priority = Log.WARN; break;
            case "E": priority = Log.ERROR; break;
            default: priority = Log.DEBUG; break;
        }
        Log.println(priority, tag, message);
        synchronized (lines) {
            lines.addLast(timeFormat.format(new Date()) + " " + level + "/" + tag + ": " + message);
            while (lines.size() > MAX_LINES) {
                lines.removeFirst();
            }
        }
    }

    public static void log(String level, String tag, String message) {
        write(level, tag, message);
    }

    /**
     * Forgets the recorded crash once the user has dealt with it (shared it or dismissed it).
     */
    public static void flush() {
        crashFile = null;
    }

    /**
     * The last recorded crash log, or null when there is none.
     */
    public static File getCrashFile() {
        File file = crashFile;
        return file != null && file.exists() ? file : null;
    }

    /**
     * Writes the buffered lines to cache/logs/app_log.txt and shares that file.
     */
    public static void write(Context context) {
        File dir = new File(context.getCacheDir(), "logs");
        dir.mkdirs();
        File file = new File(dir, "app_log.txt");
        StringBuilder text = new StringBuilder();
        synchronized (lines) {
            for (String line : lines) {
                text.append(line).append('\n');
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("LogWriter", "Failed to export log", e);
            return;
        }
        share(context, file);
    }

    public static void share(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, file.getName());
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
