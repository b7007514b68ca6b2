/*
 * Wraps a Compose SnapshotStateList of navigation keys so that it acts as a java.util.List, a
 * snapshot StateObject and a serializable back stack. Every List method forwards to the single
 * items field, so reads and writes go through snapshot state just as they would on the wrapped
 * list. The StateObject methods give the snapshot system that same list's records, so the wrapper
 * keeps no state of its own. Serialization goes through NavBackStackSerializer.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;
import androidx.navigation3.runtime.NavBackStack$Companion;
import androidx.navigation3.runtime.serialization.NavBackStackSerializer;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import kotlinx.serialization.Serializable;

@Serializable(with = NavBackStackSerializer.class)
@StabilityInferred(parameters = 2)
public final class BackStackList<T extends NavEntryKey> implements List, StateObject, RandomAccess, ConfigurableSource {
    /**
     * The only backing store; every call below reads or writes it, and any other holder of the
     * same SnapshotStateList sees the same changes.
     */
    public final SnapshotStateList items;
    public static final NavBackStack$Companion Companion = new NavBackStack$Companion();

    public BackStackList (SnapshotStateList snapshotStateList) {this.items = snapshotStateList;}

    /**
     * The cast to NavEntryKey happens before adding, so an element that is not a key fails with
     * ClassCastException rather than entering the list.
     */
    @Override public final boolean add(Object t) {return this.items.add((NavEntryKey) t);}
    @Override public final void add(int i, Object t) {this.items.add(i, (NavEntryKey) t);}
    @Override public final boolean addAll(Collection collection) {return this.items.addAll(collection);}
    @Override public final boolean addAll(int i, Collection collection) {return this.items.addAll(i, collection);}
    @Override public final void clear()                                   {this.items.clear();}
    /**
     * An argument that is not a key short-circuits to false without touching the list; indexOf,
     * lastIndexOf and remove(Object) follow the same pattern and return -1 or false.
     */
    @Override public final boolean contains(Object obj) {return obj instanceof NavEntryKey && this.items.contains((NavEntryKey)obj);}
    @Override public final boolean containsAll(Collection collection) {return this.items.containsAll(collection);}
    @Override public final Object get(int i) {return (NavEntryKey)this.items.get(i);}
    /**
     * getFirstStateRecord, prependStateRecord and mergeRecords all delegate to items, so the
     * snapshot system tracks and merges the wrapped list's records as this object's own.
     */
    @Override public final StateRecord getFirstStateRecord() {return this.items.getFirstStateRecord();}
    @Override public final int indexOf(Object obj) {return obj instanceof NavEntryKey ? this.items.indexOf((NavEntryKey)obj) : -1;}
    @Override public final boolean isEmpty() {return this.items.isEmpty();}
    @Override public final Iterator iterator() {return this.items.iterator();}
    @Override public final int lastIndexOf(Object obj) {return obj instanceof NavEntryKey ? this.items.lastIndexOf((NavEntryKey)obj) : -1;}
    @Override public final ListIterator listIterator() {return this.items.listIterator();}
    @Override public final ListIterator listIterator(int i) {return this.items.listIterator(i);}
    @Override public final StateRecord mergeRecords(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {return this.items.mergeRecords(stateRecord, stateRecord2, stateRecord3);}
    @Override public final void prependStateRecord(StateRecord stateRecord) {this.items.prependStateRecord(stateRecord);}
    @Override public final Object remove(int i) {return (NavEntryKey)this.items.remove(i);}
    @Override public final boolean remove(Object obj) {return obj instanceof NavEntryKey && this.items.remove((NavEntryKey)obj);}
    @Override public final boolean removeAll(Collection collection) {return this.items.removeAll(collection);}
    @Override public final boolean retainAll(Collection collection) {return this.items.retainAll(collection);}
    @Override public final Object set(int i, Object t) {return (NavEntryKey)this.items.set(i, (NavEntryKey) t);}
    @Override public final int size() {return this.items.size();}
    /**
     * The returned view comes straight from items and is not wrapped in another BackStackList.
     */
    @Override public final List subList(int i, int i2) {return this.items.subList(i, i2);}
    /**
     * Both toArray forms build the array with Kotlin's collection helper over this wrapper, rather
     * than calling items directly.
     */
    @Override public final Object[] toArray() {return kotlin.jvm.internal.CollectionToArray.toArray(this);}
    @Override public final Object[] toArray(Object[] tArr) {return kotlin.jvm.internal.CollectionToArray.toArray(this, tArr);}
}
