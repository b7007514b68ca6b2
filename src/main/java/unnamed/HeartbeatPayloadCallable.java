/*
 * Runs one of two heartbeat jobs, chosen by mode, while holding the store's monitor. Mode 0 loads
 * the held heartbeat records and runs a blocking task on the data store. It then returns the
 * records as JSON that is gzip-compressed and Base64-encoded into a string. Any other mode builds
 * a user-agent string from a base agent plus any registered entries. It then runs a blocking
 * data-store task with a date key for the current time and that agent, and returns null.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatPayloadCallable implements Callable {
    /**
     * 0 builds the compressed payload; every other value records a heartbeat.
     */
    public final int mode;
    public final SyncTaskRunner store;

    public HeartbeatPayloadCallable(SyncTaskRunner syncTaskRunner, int i) {
        this.mode = i;
        this.store = syncTaskRunner;
    }

    private final Object buildCompressedPayload() throws IOException, JSONException {
        // Both modes take the store lock first and the formatter lock second, so the two jobs
        // never hold them in opposite order.
        synchronized (this.store) {
            CacheKeyFormatter cacheKeyFormatter = (CacheKeyFormatter) this.store.lazyHolder.get();
            // Records are read before the blocking task below runs, so the payload is built from
            // the list as it stood at that point.
            ArrayList heartbeatsHeld = cacheKeyFormatter.loadHeartbeats();
            synchronized (cacheKeyFormatter) {
                HeartbeatDataStore dataStore = cacheKeyFormatter.dataStore;
                DispatchingFunction3 function = new DispatchingFunction3(cacheKeyFormatter, 14);
                dataStore.getClass();
                DispatchingSuspendLambda task = new DispatchingSuspendLambda(dataStore, function, null, 25);
                // runBlocking waits for the store task on this thread while both locks are still
                // held.
                CoroutineBuilders.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, task);
            }
            JSONArray jSONArray = new JSONArray();
            for (int i = 0; i < heartbeatsHeld.size(); i++) {
                HeartbeatRecord record = (HeartbeatRecord) heartbeatsHeld.get(i);
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("agent", record.userAgent);
                jSONObject2.put("dates", new JSONArray(record.dates));
                jSONArray.put(jSONObject2);
            }
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("heartbeats", jSONArray);
            jSONObject.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // gzip writes into the Base64 stream, so bytes are compressed first and encoded
            // second. try-with-resources closes gzip first, flushing its trailer into the encoder
            // before the encoder closes, and only then is the buffer read.
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    OutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                gZIPOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            }
            return byteArrayOutputStream.toString("UTF-8");
        }
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.mode) {
            case 0:
                return buildCompressedPayload();
            default:
                synchronized (this.store) {
                    CacheKeyFormatter cacheKeyFormatter = (CacheKeyFormatter) this.store.lazyHolder.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    UserAgentSource userAgentSource = (UserAgentSource) this.store.dataSource.get();
                    SharedHolder holder = userAgentSource.registry;
                    Set unmodifiableSet;
                    // unmodifiableSet gives a read-only view, not a copy, so the later isEmpty and
                    // format calls still read the live HashSet.
                    synchronized (((HashSet) holder.target)) {
                        unmodifiableSet = Collections.unmodifiableSet((HashSet) holder.target);
                    }
                    String str = userAgentSource.baseAgent;
                    // With no registered entries the agent is the base agent alone; otherwise it
                    // is the base, one space, then format's output for the entries.
                    if (!unmodifiableSet.isEmpty()) {
                        StringBuilder sb = new StringBuilder().append(str).append(' ');
                        Set unmodifiableSet2;
                        synchronized (((HashSet) holder.target)) {
                            unmodifiableSet2 = Collections.unmodifiableSet((HashSet) holder.target);
                        }
                        str = sb.append(UserAgentSource.format(unmodifiableSet2)).toString();
                    }
                    synchronized (cacheKeyFormatter) {
                        String key = cacheKeyFormatter.dateKey(currentTimeMillis);
                        // getClass throws NullPointerException if str is null, before any store
                        // work starts.
                        str.getClass();
                        TextKey textKey = new TextKey(str);
                        HeartbeatDataStore dataStore = cacheKeyFormatter.dataStore;
                        DispatchLambda6 function = new DispatchLambda6(cacheKeyFormatter, key, str, textKey, 21);
                        dataStore.getClass();
                        DispatchingSuspendLambda task = new DispatchingSuspendLambda(dataStore, function, null, 25);
                        CoroutineBuilders.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, task);
                    }
                }
                return null;
        }
    }
}
