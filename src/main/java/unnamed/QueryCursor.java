/*
 * A multi-purpose cursor whose kind field and constructor decide how source and index are read. As
 * a FutureCall it asks a FutureProvider source to load the item at index. Over a
 * CompressedCharSequence source it walks range entries: getNode resolves a node relative to the
 * current position and returns zero-width sentinels past either end, and charAt, currentKey,
 * peekNextKey and windowLength build on it. Other methods forward to an ObserverHolder source or
 * add script runs to a collector. Only kind 3 changes toString.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class QueryCursor implements FutureCall {
    public int kind;
    public final int index;
    public Object source;

    public QueryCursor() {
        this.kind = 0;
        this.index = 1;
        this.source = Collections.singletonList(null);
    }

    public QueryCursor(Object bounds, int index, int kind) {
        this.kind = kind;
        this.source = bounds;
        this.index = index;
    }

    /**
     * Preconditions rejects a null source before anything is stored.
     */
    public QueryCursor(QuerySource next, int index) {
        this.kind = 5;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(next);
        this.source = next;
        this.index = index;
    }

    public QueryCursor(ArrayList arrayList) {
        this.kind = 0;
        this.index = 0;
        this.source = arrayList;
    }

    public QueryCursor(ObserverHolder observerHolder, int lockMask) {
        this.kind = 2;
        this.source = observerHolder;
        this.kind = 2;
        this.index = lockMask;
    }

    public QueryCursor(SourceHolder sourceHolder) {
        this.kind = 1;
        this.source = sourceHolder;
        this.index = sourceHolder.startIndex;
    }

    /**
     * Deletes a database file by path, but leaves SQLite's in-memory name and blank paths alone.
     * Failures are logged, never thrown.
     */
    public static void deleteDatabaseFile(String str) {
        boolean isBlank;
        if (str.equalsIgnoreCase(":memory:")) {
            return;
        }
        // Trim whitespace from both ends to skip blank paths.
        int end = str.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            // Any char with code 32 or less counts as blank, so tabs and newlines are trimmed like
            // spaces. For example, "  a " ends with start 2 and end 2, leaving a remainder of
            // length 1.
            if (Integer.compare(str.charAt(startFound ? end : start), 32) <= 0) {
                isBlank = true;
            } else {
                isBlank = false;
            }
            if (startFound) {
                if (!isBlank) {
                    break;
                } else {
                    end--;
                }
            } else if (!isBlank) {
                startFound = true;
            } else {
                start++;
            }
        }
        if (str.subSequence(start, end + 1).toString().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + str);
        try {
            SQLiteDatabase.deleteDatabase(new File(str));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }

    /**
     * Index 0 reads the current node's first char, 1 the char at its end, and -1 the char before
     * its start. Larger values read the start of node index; smaller values read the char before
     * the start of node index + 1.
     */
    public char charAt(int index) {
        CompressedCharSequence compressedCharSequence = (CompressedCharSequence) this.source;
        if (index != 0) {
            if (index == 1) {
                return compressedCharSequence.charAtIndex(getNode(0).end);
            }
            if (index != -1) {
                return compressedCharSequence.charAtIndex(index > 0 ? getNode(index).start : getNode(index + 1).start - 1);
            }
            return compressedCharSequence.charAtIndex(getNode(0).start - 1);
        }
        return compressedCharSequence.charAtIndex(getNode(0).start);
    }

    @Override // unnamed.FutureCall
    public ListenableFuture call() {
        return ((FutureProvider) this.source).load(this.index);
    }

    /**
     * Returns a new kind-3 cursor one position ahead over the same sequence; this cursor itself
     * does not move.
     */
    public QueryCursor nextIterator() {
        return new QueryCursor((CompressedCharSequence) this.source, this.index + 1, 3);
    }

    public ScriptType currentKey() {
        return getNode(0).owner;
    }

    public ScriptType peekNextKey() {
        return getNode(1).owner;
    }

    public int windowLength() {
        RangeEntry node = getNode(0);
        return node.end - node.start;
    }

    /**
     * Example: with block offsets [0, 3, 7] and 10 entries, position 1 and delta 1 give
     * entries[4]. Position 3 equals the block count, so base is 10 and the result is the sentinel
     * at bounds.m + 1.
     */
    public RangeEntry getNode(int delta) {
        CompressedCharSequence sequence = (CompressedCharSequence) this.source;
        int position = this.index;
        if (position < 0) {
            return new RangeEntry(null, ((iw3) sequence.bounds).l, ((iw3) sequence.bounds).l, 0, 0);
        }
        ArrayList blocks = (ArrayList) sequence.blocks;
        ArrayList blockList = (ArrayList) sequence.blocks;
        ArrayList entries = (ArrayList) sequence.entries;
        gw3 bounds = (iw3) sequence.bounds;
        if (position > blocks.size()) {
            return new RangeEntry(null, bounds.m + 1, bounds.m + 1, 0, 0);
        }
        int base = position < blockList.size() ? ((RangeEntry) blockList.get(position)).offset : entries.size();
        int target = base + delta;
        if (target < 0) {
            return new RangeEntry(null, bounds.l, bounds.l, 0, 0);
        }
        if (target >= entries.size()) {
            return new RangeEntry(null, bounds.m + 1, bounds.m + 1, 0, 0);
        }
        return (RangeEntry) entries.get(target);
    }

    public void insertRequest(ReflectionCache reflectionCache, int i, int i2) {
        ((ObserverHolder) this.source).dispatch(new ReflectionWrapper(reflectionCache), i, i2);
    }

    public String toString() {
        switch (this.kind) {
            case 3:
                return "Iterator: " + this.index + ": " + currentKey();
            default:
                return super.toString();
        }
    }

   /**
    * Calling getClass on ruleNodeType throws a NullPointerException for null in every case, before
    * any state-specific action. Case 1 appends a run starting at currentState.index to the
    * collector, case 3 always throws, and all other values do nothing.
    */
   public static void applyStateChange(int stateChange, QueryCursor currentState, ScriptType ruleNodeType) {
      switch(stateChange) {
         case 1:
            ruleNodeType.getClass();
            ScriptRunCollector node = (ScriptRunCollector)currentState.source;
            node.runs.add(new ScriptRun(new IndexRange(currentState.index, node.length, 1), ruleNodeType));
            return;
         case 2:
            ruleNodeType.getClass();
            return;
         case 3:
            ruleNodeType.getClass();
            throw new UnsupportedOperationException("Should not be invoked");
         default:
            ruleNodeType.getClass();
      }
   }
}
