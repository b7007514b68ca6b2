/*
 * Collects non-null elements into the inherited array and turns them into an immutable list, with
 * shortcuts for zero and one element.
 */
package unnamed;

import java.util.Objects;

public class ElementCollector extends AbstractListBuilder {
    @Override
    public ListBuilder add(Object obj) {
        return addElement(obj);
    }

    public ElementCollector addElement(Object obj) {
        // Throws NullPointerException for a null element before anything is stored.
        obj.getClass();
        append(obj);
        return this;
    }

    public ImmutableList toImmutableList() {
        int count = this.size;
        if (count == 0) {
            // reading the static field makes sure ImmutableList is initialized
            int ignored = ImmutableList.FLAGS;
            return EmptyImmutableList.EMPTY;
        }
        Object[] objArr = this.contents;
        if (count == 1) {
            Object obj = objArr[0];
            Objects.requireNonNull(obj);
            int ignored = ImmutableList.FLAGS;
            return new SingletonImmutableSet(obj);
        }
        ImmutableList list = ImmutableList.fromArray(count, objArr);
        // The builder takes on the list's size and flags its array as shared with the returned
        // list.
        this.size = list.size();
        this.arrayShared = true;
        return list;
    }

    public ElementCollector(int i) {
        super(i);
    }
}
