/*
 * Immutable log record holding a millisecond timestamp, a level, a tag and a message. formatted
 * renders it as a readable line with a local date, while toString, equals and hashCode follow
 * data-class style over all four fields. copyWithMessage builds a new entry that differs only in
 * its message.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LogEntry2 {
    public final long timestamp;
    public final String level;
    public final String tag;
    public final String message;

    public LogEntry2(long timestamp, String level, String tag, String message) {
        this.timestamp = timestamp;
        this.level = level;
        this.tag = tag;
        this.message = message;
    }

    public static LogEntry2 copyWithMessage(LogEntry2 entry, String message) {
        long timestamp = entry.timestamp;
        String level = entry.level;
        String tag = entry.tag;
        // The fields were already read above, so a null entry fails before this check.
        // message.getClass() rejects a null message.
        entry.getClass();
        message.getClass();
        return new LogEntry2(timestamp, level, tag, message);
    }

    public final String formatted() {
        // A new SimpleDateFormat per call means no formatter instance is shared between calls or
        // threads. It uses the default locale and time zone, so the output depends on device
        // settings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        return DataClassSupport.appendAndBuild(
                ComposeErrors.startToString("[", sdf.format(new Date(timestamp)), "] ", level, "/"), tag, ": ",
                message);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LogEntry2) {
                LogEntry2 other = (LogEntry2) o;
                // level, tag and message have equals called on them directly, so this comparison
                // assumes those fields are non-null.
                if (timestamp == other.timestamp && level.equals(other.level) && tag.equals(other.tag)
                        && message.equals(other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ComposeErrors.hashString(ComposeErrors.hashString(Long.hashCode(timestamp) * 31, 31, level), 31,
                tag);
        return message.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogFormatUtils.startWithLong(timestamp, "LogEntry(timestamp=", ", level=", level);
        ComposeErrors.appendStrings(builder, ", tag=", tag, ", message=", message);
        return builder.append(")").toString();
    }
}
