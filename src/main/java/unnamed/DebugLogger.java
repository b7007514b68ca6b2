/*
 * Writes debug-level Android log lines under a fixed tag, with an optional bracketed prefix. Both
 * logging methods stay silent on "user" builds, when the tag is too long, or when the tag is not
 * loggable at debug level. Only when all three checks pass do they build the text through
 * formatMessage.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public final class DebugLogger {
    public final String tag;
    public final String prefix;
    public final boolean tagValid;

    /**
     * The tag must be non-empty, and the preconditions check throws otherwise. The prefix may be
     * null or empty, in which case messages get no prefix.
     */
    public DebugLogger(String tag, String prefix) {
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(tag, "The log tag cannot be null or empty.");
        this.tag = tag;
        this.prefix = prefix;
        // Android log tags longer than 23 characters are rejected.
        this.tagValid = tag.length() <= 23;
    }

    public final void logWithException(Exception exception, String message, Object... args) {
        if (!Build.TYPE.equals("user") && this.tagValid) {
            String logTag = this.tag;
            // Level 3 is Android's debug level, so the line is built and written only when debug
            // output is enabled for this tag.
            if (Log.isLoggable(logTag, 3)) {
                Log.d(logTag, formatMessage(message, args), exception);
            }
        }
    }

    public final void logDebug(String message, Object... args) {
        if (!Build.TYPE.equals("user") && this.tagValid) {
            String logTag = this.tag;
            if (Log.isLoggable(logTag, 3)) {
                Log.d(logTag, formatMessage(message, args));
            }
        }
    }

    public final String formatMessage(String message, Object... args) {
        // Formatting runs only when arguments are given, so a message with a literal "%" and no
        // arguments passes through untouched.
        if (args.length != 0) {
            message = String.format(Locale.ROOT, message, args);
        }
        String formattedPrefix = this.prefix;
        if (TextUtils.isEmpty(formattedPrefix)) {
            formattedPrefix = "";
        } else {
            // For example, the prefix "net" with the message "ready" yields "[net] ready".
            formattedPrefix = GeneralHelpers.concatThreeStrings("[", formattedPrefix, "] ");
        }
        if (!TextUtils.isEmpty(formattedPrefix)) {
            message = formattedPrefix.concat(message);
        }
        return message;
    }
}
