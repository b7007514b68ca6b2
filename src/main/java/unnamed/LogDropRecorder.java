/*
 * Holds three values (source, payload, count) and uses them for four unrelated callbacks. Each
 * method casts source and payload to the types it needs, so an instance only works with the
 * callback matching how it was built. apply records dropped log events in SQLite, onEvent defers
 * opening a session, execute schedules an event record at an offset from the clock, and invoke
 * forwards to an analytics collector call.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class LogDropRecorder implements EventCallback2, ListenerSet.Event, DatabaseAction, EventTask {
    public final Object source;
    public final Object payload;
    public final long count;

    public LogDropRecorder(Object obj, Object obj2, long j) {
        this.source = obj;
        this.payload = obj2;
        this.count = j;
    }

    /**
     * Here source is the log source, payload an EventPayload and count the number of drops. A row
     * keyed by (log_source, reason) is either inserted with that count or has the count added to
     * it; for example, an existing 3 plus a count of 5 becomes 8.
     */
    @Override
    public Object apply(Object obj) {
        String str = (String) this.source;
        int i = ((EventPayload) this.payload).reason;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{str, Integer.toString(i)});
        boolean z;
        try {
            z = rawQuery.getCount() > 0;
        } finally {
            // Closed in finally so the cursor is released even if getCount throws.
            rawQuery.close();
        }
        long j = this.count;
        if (!z) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", str);
            contentValues.put("reason", Integer.valueOf(i));
            contentValues.put("events_dropped_count", Long.valueOf(j));
            sQLiteDatabase.insert("log_event_dropped", null, contentValues);
            return null;
        }
        sQLiteDatabase.execSQL(StringOutlines.wrapLong(j, "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ", " WHERE log_source = ? AND reason = ?"), new String[]{str, Integer.toString(i)});
        return null;
    }

    @Override
    public void onEvent(ComponentProvider componentProvider) {
        ((NativeSessionManager) componentProvider.get()).deferOpenSession((String) this.source, this.count, (SessionOptions) this.payload);
    }

    @Override
    public Object execute() {
        // count acts as a delay added to the clock: a timestamp of 1000 with a count of 250 gives
        // a record at 1250.
        SessionHolder sessionHolder = (SessionHolder) this.source;
        ((EventStore) sessionHolder.store).add(new EventRecord(((ClockSource) sessionHolder.clock).getTimestamp() + this.count, (ScheduledItem) this.payload));
        return null;
    }

    @Override
    public void invoke(Object obj) {
        DefaultAnalyticsCollector.r((AnalyticsListener.EventTime) this.source, this.payload, this.count, (AnalyticsListener) obj);
    }

    /**
     * Builds the onEvent variant: source is the String and payload the SessionOptions that are
     * passed to deferOpenSession.
     */
    public LogDropRecorder(String str, long j, SessionOptions sessionOptions) {
        this.source = str;
        this.count = j;
        this.payload = sessionOptions;
    }
}
