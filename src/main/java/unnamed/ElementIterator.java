/*
 * Single-pass iterator over a string holder or an indexed collection, keeping one cursor that
 * advances only when an element is returned. hasNext and next read the current length or size
 * again on every call, so they reflect the source as it is at that moment. Each string element
 * comes back wrapped in a new StringHolder.
 */
package unnamed;

import java.util.Iterator;

// Kind 0 yields each index of the string, kind 1 each character, other kinds the collection's elements.
public final class ElementIterator implements Iterator {
    public final int kind;
    public final Object source;
    /**
     * Index of the next element; starts at 0 and is incremented by next() only after the bounds
     * check passes.
     */
    public int position;

    public ElementIterator(Object obj, int what) {
        super();
        this.kind=what;
        this.source=obj;
        this.position=0;
    }

    @Override
    public final boolean hasNext() {
        boolean result=false;
        switch(this.kind) {
        case 0:
            StringHolder holder=(StringHolder)this.source;
            if(this.position < holder.value.length()) {
                result=true;
            }
            break;
        case 1:
            holder=(StringHolder)this.source;
            if(this.position < holder.value.length()) {
                result=true;
            }
            break;
        default:
            IndexedCollection listView=(IndexedCollection)this.source;
            if(this.position < listView.size()) {
                result=true;
            }
        }
        return result;
    }

    @Override
    public final Object next() {
        Object element=null;
        StringHolder holder;
        switch(this.kind) {
        case 0:
            holder=(StringHolder)this.source;
            if(this.position < holder.value.length()) {
                // Kind 0 returns the index itself as text: for "ab" the calls yield "0" then "1".
                element=new StringHolder(String.valueOf(this.position++));
            }
            else {
                ThrowHelper.throwNoSuchElement();
            }
            break;
        case 1:
            holder=(StringHolder)this.source;
            if(this.position < holder.value.length()) {
                // Kind 1 returns the character at the cursor as a one-character string, so "ab"
                // yields "a" then "b".
                element=new StringHolder(String.valueOf(holder.value.charAt(this.position++)));
            }
            else {
                ThrowHelper.throwNoSuchElement();
            }
            break;
        default:
            IndexedCollection listView=(IndexedCollection)this.source;
            if(this.position < listView.size()) {
            	int index=this.position++;
            	element=listView.get(index);
            }
            else {
                int index=this.position;
                // Capacity is the digit count plus 21, the exact length of the prefix, so index 5
                // gives capacity 22 and the message "Out of bounds index: 5".
                StringBuilder builder=new StringBuilder(String.valueOf(index).length()+21);
                builder.append("Out of bounds index: ");
                builder.append(index);
                String msg=builder.toString();
                UnknownFieldThrower.throwOutOfBounds(msg);
            }
        }
        return element;
    }
}
