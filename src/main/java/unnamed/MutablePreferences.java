/*
 * A preferences map that checks a shared mutation flag before writes and copies byte arrays on the
 * way in and out, so callers never share array storage with it. set and remove both pass through
 * checkMutable, and once the flag's AtomicBoolean reads true, checkMutable hands a message to
 * Checks.illegalState before any change. Equality and hashing look only at entries and compare
 * byte arrays by content.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.MapsKt;

public final class MutablePreferences {
    public final LinkedHashMap entries;
    public final PreferencesMutationFlag mutationFlag;

    public MutablePreferences(LinkedHashMap entries, boolean z) {
        this.entries = entries;
        this.mutationFlag = new PreferencesMutationFlag(z);
    }

    public MutablePreferences(boolean z) {
        this(new LinkedHashMap(), z);
    }

    /**
     * Builds a read-only snapshot in the same iteration order, with byte arrays copied so edits to
     * the result cannot reach this object. The capacity comes from the entry count with a floor of
     * 16: 3 entries give 16, and 30 entries give 30 / 0.75 + 1 = 41.
     */
    public final Map asMap() {
        Iterable iterable = (Iterable) this.entries.entrySet();
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            Object value = entry.getValue();
            ValuePair pair = value instanceof byte[] ? new ValuePair(entry.getKey(), Arrays.copyOf((byte[]) value, ((byte[]) value).length)) : new ValuePair(entry.getKey(), entry.getValue());
            linkedHashMap.put(pair.first, pair.second);
        }
        Map unmodifiableMap = Collections.unmodifiableMap(linkedHashMap);
        unmodifiableMap.getClass();
        return unmodifiableMap;
    }

    public final void checkMutable() {
        if (!((AtomicBoolean) this.mutationFlag.mutated).get()) {
            return;
        }
        Checks.illegalState("Do mutate preferences once returned to DataStore.");
    }

    /**
     * A stored byte array comes back as a copy, so changing it leaves the stored value as it was.
     * Other values are returned as stored, and a missing key gives null.
     */
    public final Object get(TextKey key) {
        key.getClass();
        Object obj = this.entries.get(key);
        return obj instanceof byte[] ? Arrays.copyOf((byte[]) obj, ((byte[]) obj).length) : obj;
    }

    /**
     * The mutation check runs before the entry is removed, so a frozen instance is not changed.
     */
    public final void remove(TextKey key) {
        key.getClass();
        checkMutable();
        this.entries.remove(key);
    }

    /**
     * The key is null-checked here, and setUnchecked then applies the same mutation rules.
     */
    public final void set(TextKey key, Object obj) {
        key.getClass();
        setUnchecked(key, obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the entries are compared, and the mutation flag plays no part.
        if (!(obj instanceof MutablePreferences)) {
            return false;
        }
        Map map = ((MutablePreferences) obj).entries;
        LinkedHashMap linkedHashMap = this.entries;
        if (map == linkedHashMap) {
            return true;
        }
        if (map.size() != linkedHashMap.size()) {
            return false;
        }
        if (map.isEmpty()) {
            return true;
        }
        // Sizes already match, so checking each of the other map's keys against this one is
        // enough; a key that is missing here or maps to null fails.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object obj2 = entry.getValue();
            Object obj3 = linkedHashMap.get(entry.getKey());
            if (obj3 == null) {
                return false;
            }
            // Byte arrays compare by content, so {1, 2} equals a separate {1, 2}, and all other
            // values compare by equals.
            if (obj2 instanceof byte[]) {
                if (!(obj3 instanceof byte[]) || !Arrays.equals((byte[]) obj2, (byte[]) obj3)) {
                    return false;
                }
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(obj2, obj3)) {
                return false;
            }
        }
        return true;
    }

    public final void setUnchecked(TextKey key, Object obj) {
        key.getClass();
        checkMutable();
        // null means delete, so this path never stores a null value.
        if (obj == null) {
            remove(key);
            return;
        }
        Map map = this.entries;
        // Sets are stored as an unmodifiable copy, so later changes to the caller's set do not
        // show up here.
        if (obj instanceof Set) {
            Set unmodifiableSet = Collections.unmodifiableSet(CollectionsKt.toSet((Iterable) (Set) obj));
            unmodifiableSet.getClass();
            map.put(key, unmodifiableSet);
            return;
        }
        // Arrays are copied on the way in as well as on the way out of get and asMap.
        if (obj instanceof byte[]) {
            map.put(key, Arrays.copyOf((byte[]) obj, ((byte[]) obj).length));
        } else {
            map.put(key, obj);
        }
    }

    @Override
    public final int hashCode() {
        // Only value hashes are summed and keys are left out, with arrays hashed by content to
        // match equals. Addition ignores order, so insertion order does not change the result, and
        // overflow wraps.
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            Object value = entry.getValue();
            i += value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        // Lists entries one per line inside braces, joined by ",\n". A limit of -1 means no
        // truncation, and SlideOffsetFactory(21) formats each entry.
        return CollectionsKt.joinToString((Iterable) this.entries.entrySet(), ",\n", "{\n", "\n}", -1, "...", new SlideOffsetFactory(21));
    }
}
