/*
 * Presents the values of one of three map types as a collection, chosen by kind: 0 casts source to
 * SettingsMap, 1 to MapCursorHolder, and any other value to LinkedMapStore. Reads, clear and
 * removals go straight to the backing map, so a change through the view changes the map, and
 * changes to the map show in the view. add throws for every kind. Only kind 0 overrides remove,
 * removeAll, retainAll and isEmpty itself, and for changes it calls checkMutable first.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MappedCollection extends BaseMutableCollection {
    // Selects which backing map this values view wraps.
    public final int kind;
    /**
     * Must be of the type that kind selects. A mismatch only shows as ClassCastException on the
     * first call that casts it.
     */
    public final Object source;

    public MappedCollection(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Kind 0 rejects addAll outright, after a null check on the argument. Other kinds use the
     * inherited addAll.
     */
    @Override
    public boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((SettingsMap) this.source).clear();
                return;
            case 1:
                ((MapCursorHolder) this.source).clear();
                return;
            default:
                ((LinkedMapStore) this.source).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((SettingsMap) this.source).containsValue(obj);
            case 1:
                return ((MapCursorHolder) this.source).containsValue(obj);
            default:
                return ((LinkedMapStore) this.source).containsValue(obj);
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the count field directly rather than calling a size method.
                return ((SettingsMap) this.source).count;
            case 1:
                return ((MapCursorHolder) this.source).size();
            default:
                return ((LinkedMapStore) this.source).size();
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((SettingsMap) this.source).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int i2 = this.kind;
        Object obj = this.source;
        switch (i2) {
            case 0:
                SettingsMap settingsMap = (SettingsMap) obj;
                settingsMap.getClass();
                return new NextIterator(settingsMap, 2);
            case 1:
                MapCursorHolder mapCursorHolder = (MapCursorHolder) obj;
                mapCursorHolder.getClass();
                // Kind 1 creates eight ValueNodeIterator(2) objects and hands them, together with
                // the map, to TaskSetWrapper, which is the iterator returned.
                ArrayReadOnlyIterator[] arrayReadOnlyIteratorArr = new ArrayReadOnlyIterator[8];
                for (int i3 = 0; i3 < 8; i3++) {
                    arrayReadOnlyIteratorArr[i3] = new ValueNodeIterator(2);
                }
                return new TaskSetWrapper(mapCursorHolder, arrayReadOnlyIteratorArr);
            default:
                LinkedMapStore linkedMapStore = (LinkedMapStore) obj;
                return new LinkedMapIterator(linkedMapStore, 2);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                SettingsMap settingsMap = (SettingsMap) this.source;
                // checkMutable runs before the search, so a read-only map fails even when the
                // value is absent. A negative index from indexOfValue means no match and returns
                // false with nothing changed.
                settingsMap.checkMutable();
                int i2 = settingsMap.indexOfValue(obj);
                if (i2 < 0) {
                    return false;
                }
                settingsMap.removeEntryAt(i2);
                return true;
            default:
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // Kind 0 checks mutability before deferring to the inherited bulk method, so a
                // read-only map fails even for an empty argument.
                collection.getClass();
                ((SettingsMap) this.source).checkMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ((SettingsMap) this.source).checkMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }
}
