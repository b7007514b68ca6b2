/*
 * NamedValueKey whose kind chooses how items reach a Visitor. With kind 0, forEachItem visits a
 * single item as is and joins several into one bracketed, comma-separated string under forName.
 * With kind 1, visitItem reads the value as a MultiValueMap and visits each value under its entry
 * key. Every other combination of kind and method falls back to NamedValueKey.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ValueSerializer extends NamedValueKey {
    public final int kind;

    public ValueSerializer(final String s, final Class clazz, final boolean b, final boolean b2, final int kind) {
        super(s, clazz, b, b2);
        this.kind = kind;
    }

    @Override
    public void forEachItem(Iterator iterator, Visitor visitor) {
        switch(this.kind) {
            case 0:
                // An empty iterator visits nothing. Items a, b and c give "[a,b,c]", while a lone
                // item a is visited as a itself, not "[a]".
                if (iterator.hasNext()) {
                    Object first = iterator.next();
                    if (!iterator.hasNext()) {
                        visitor.visit(first, this.forName);
                    } else {
                        StringBuilder builder;
                        for(builder = (new StringBuilder()).append('[').append(first); iterator.hasNext(); builder.append(',').append(iterator.next())) {
                        }

                        builder.append(']');
                        visitor.visit(builder.toString(), this.forName);
                    }
                }
                break;
            default:
                super.forEachItem(iterator, visitor);
        }

    }

    @Override
    public void visitItem(Object value, Visitor visitor) {
        switch(this.kind) {
            case 0:
            default:
                super.visitItem(value, visitor);
                break;
            case 1:
                MultiValueMap map = (MultiValueMap)value;
                // A null map visits nothing.
                if (map != null) {
                    EntrySlice entries = map.delegate.entries;
                    int index = 0;
                    // Walks the slice from start() to end() of sortedEntries, with index counting
                    // from zero.
                    while (index < entries.end() - entries.start()) {
                        if (index >= entries.end() - entries.start()) {
                            ThrowHelper.throwNoSuchElement();
                            return;
                        }
                        EntryArray source = entries.source;
                        int position = entries.start() + index;
                        index++;
                        Map.Entry entry = (Map.Entry)source.sortedEntries[position];
                        // A key with an empty set is still visited once with null, so the key is
                        // not dropped.
                        if (!((Set)entry.getValue()).isEmpty()) {
                            Iterator values = ((Set)entry.getValue()).iterator();

                            while(values.hasNext()) {
                                Object item = values.next();
                                visitor.visit(item, (String)entry.getKey());
                            }
                        } else {
                            visitor.visit((Object)null, (String)entry.getKey());
                        }
                    }
                }
        }

    }
}
