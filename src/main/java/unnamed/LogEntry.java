/*
 * Records one log line with its level, tag and message, stamps it with the creation time and the
 * creating thread's name, and renders it all as a single line.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;

public final class LogEntry {
    public final Level level;
    public final String message;
    public final String tag;
    /**
     * Both the time and the thread name are taken when the entry is constructed, not when it is
     * printed.
     */
    public final Long timeMillis = new Date().getTime();
    public final String threadName = Thread.currentThread().getName();

    public LogEntry(Level level, String tag, String message) {
        this.level = level;
        this.tag = tag;
        this.message = message;
    }

    @Override
    public String toString() {
        // Creating the formatter on each call means no SimpleDateFormat, which is not thread-safe,
        // is shared between threads. In the default time zone, 9:05:03.007 renders as
        // 09:05:03:007.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss:SSS");
        return this.level + " - " + simpleDateFormat.format(new Date(this.timeMillis.longValue())) + " - " + this.threadName + " : " + this.tag + " : " + this.message;
    }
}
