/*
 * Iterable over one of several source types, where kind fixes how source is cast each time
 * iterator() is called. The source can be an object, int, long, float or double array, an iterator
 * factory, or a DelimitedRange.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class PrimitiveArrayIterable implements Iterable, IteratorMarker {

    public final int kind;

    public final Object source;

    public PrimitiveArrayIterable(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        final int kind = this.kind;
        final Object source = this.source;
        // A kind that does not match the source's runtime type throws ClassCastException. Any kind
        // outside 0 to 5 is treated as a DelimitedRange.
        switch (kind) {
            case 0: {
                return ComposeScopeProvider.arrayIterator((Object[]) source);
            }
            case 1: {
                final int[] iArr = (int[]) source;
                // A null array throws NullPointerException here, when iterator() is called, not
                // later during iteration.
                iArr.getClass();
                return new IntArrayIterator(iArr);
            }
            case 2: {
                final long[] jArr = (long[]) source;
                jArr.getClass();
                return new LongArrayIterator(jArr);
            }
            case 3: {
                final float[] fArr = (float[]) source;
                fArr.getClass();
                return new FloatingPointArrayIterator(fArr);
            }
            case 4: {
                final double[] dArr = (double[]) source;
                dArr.getClass();
                return new FloatingPointArrayIterator(dArr);
            }
            case 5: {
                // The factory runs on each iterator() call, so every pass gets a fresh iterator
                // wrapped in CountingIterator.
                return new CountingIterator((Iterator) ((Function0) source).invoke());
            }
            default: {
                final DelimitedRange intRange = (DelimitedRange) source;
                return new DelimitedRangeIterator(intRange);
            }
        }
    }
}
