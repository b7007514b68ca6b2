/*
 * Exposes a typed setter facade over a message held by AdapterBase. Each write method first calls
 * ensureMutable, then casts the held message to MessageLiteBuilder and forwards the value. Nested
 * values given as wrappers are first turned into messages with buildMessage. The three readers,
 * getEntries, getStatus and getSource, skip ensureMutable and only read.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The held message must really be a MessageLiteBuilder; every method casts it, so any other type
 * fails with ClassCastException on the first call.
 */
public final class MessageBuilderWrapper extends AdapterBase {
    public final void setAlias(String str) {
        // ensureMutable runs before the write in every setter, so whatever it prepares on the held
        // message is in place before the field changes; calling the builder directly would skip
        // it.
        ensureMutable();
        ((MessageLiteBuilder) this.message).setAlias(str);
    }

    public final void setTimestamp(long ts) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setTimestamp(ts);
    }

    public final void setLevel(int value) {
        // Int and long values are forwarded exactly as given; this wrapper applies no range check
        // of its own.
        ensureMutable();
        ((MessageLiteBuilder) this.message).setLevel(value);
    }

    public final void clearCache() {
        ensureMutable();
        ((MessageLiteBuilder) this.message).clearCache();
    }

    public final void setCount(int value) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setCount(value);
    }

    public final void setConfig(ProtoSettings3 config) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setConfig(config);
    }

    public final void setFilter(PlaybackConfigMessage filter) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setFilter(filter);
    }

    public final void setOffset(long offset) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setOffset(offset);
    }

    public final void setRequest(ListSubmitAction request) {
        // The wrapper is built into a message first, and the result must be a ListMessage or the
        // cast fails before anything is stored.
        ensureMutable();
        ((MessageLiteBuilder) this.message).setRequest((ListMessage) request.buildMessage());
    }

    public final void setToken(String str) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setToken(str);
    }

    public final void setLocale(String str) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setLocale(str);
    }

    public final void clear() {
        // Clearing operations such as this one also pass through ensureMutable, since they change
        // the message just as a setter does.
        ensureMutable();
        ((MessageLiteBuilder) this.message).clear();
    }

    public final void setName(String str) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setName(str);
    }

    public final void reset() {
        ensureMutable();
        ((MessageLiteBuilder) this.message).reset();
    }

    /**
     * Takes an ArrayList here, whereas setValues accepts any List.
     */
    public final void setItems(ArrayList values) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setItems(values);
    }

    public final void setTitle(String str) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setTitle(str);
    }

    public final void setPosition(int value) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setPosition(value);
    }

    public final void clearAll() {
        ensureMutable();
        ((MessageLiteBuilder) this.message).clearAll();
    }

    public final void setValues(List value) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setValues(value);
    }

    public final void setStart(long start) {
        // setStart and setEnd are independent calls; nothing here checks that start comes before
        // end.
        ensureMutable();
        ((MessageLiteBuilder) this.message).setStart(start);
    }

    public final void setEnd(long end) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setEnd(end);
    }

    public final void setTime(long time) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setTime(time);
    }

    public final void setPath(String path) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setPath(path);
    }

    public final void clearQueue() {
        ensureMutable();
        ((MessageLiteBuilder) this.message).clearQueue();
    }

    public final void setKey(String str) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setKey(str);
    }

    public final void stop() {
        ensureMutable();
        ((MessageLiteBuilder) this.message).stop();
    }

    public final void setDuration(long value) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setDuration(value);
    }

    public final void setEnabled(boolean value) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setEnabled(value);
    }

    public final void initDevice() {
        String str = Build.MODEL;
        ensureMutable();
        ((MessageLiteBuilder) this.message).initDevice();
    }

    public final List getEntries() {
        // Returns a read-only view over the builder's list, so callers cannot change entries
        // through it, but later edits made through setEntry, addEntry or clearEntries still show
        // in the view.
        return Collections.unmodifiableList(((MessageLiteBuilder) this.message).getEntries());
    }

    public final void setHost(String str) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setHost(str);
    }

    public final int getStatus() {
        return ((MessageLiteBuilder) this.message).getStatus();
    }

    public final void setMode(int mode) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setMode(mode);
    }

    public final void setEntry(int index, EntryWrapper value) {
        // Replaces the entry at index with the built ProtoMessage3; any check of the index range
        // is left to MessageLiteBuilder.setEntry.
        ensureMutable();
        ((MessageLiteBuilder) this.message).setEntry(index, (ProtoMessage3) value.buildMessage());
    }

    public final void addEntry(EntryWrapper value) {
        // Appends rather than replaces, using the same build-and-cast step as setEntry.
        ensureMutable();
        ((MessageLiteBuilder) this.message).addEntry((ProtoMessage3) value.buildMessage());
    }

    public final void setUrl(String url) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setUrl(url);
    }

    public final void setIndex(int index) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setIndex(index);
    }

    public final String getSource() {
        return ((MessageLiteBuilder) this.message).getSource();
    }

    public final void setSchedule(RequestWrapper schedule) {
        // The RequestWrapper must build a DynamicPageMessage, otherwise the cast throws.
        ensureMutable();
        ((MessageLiteBuilder) this.message).setSchedule((DynamicPageMessage) schedule.buildMessage());
    }

    public final void setDescription(String str) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setDescription(str);
    }

    public final void clearEntries() {
        ensureMutable();
        ((MessageLiteBuilder) this.message).clearEntries();
    }

    public final void setOwner(String str) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setOwner(str);
    }

    public final void setSize(long size) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setSize(size);
    }

    public final void setLimit(long limit) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setLimit(limit);
    }

    public final void removeAll() {
        ensureMutable();
        ((MessageLiteBuilder) this.message).removeAll();
    }

    public final void clearFlags() {
        ensureMutable();
        ((MessageLiteBuilder) this.message).clearFlags();
    }

    public final void setSubject(String str) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setSubject(str);
    }

    public final void setVisible(boolean value) {
        ensureMutable();
        ((MessageLiteBuilder) this.message).setVisible(value);
    }

    /**
     * The message passed here is stored by AdapterBase as this.message, and every method above
     * works on that object.
     */
    public MessageBuilderWrapper(r59 message) {
        super(message);
    }
}
