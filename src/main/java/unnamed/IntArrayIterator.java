/*
 * Iterates an int array from index 0 upward without boxing the values.
 */
package unnamed;

public final class IntArrayIterator extends IntIteratorWrapper {
    public int index;
    public final int[] array;

    public IntArrayIterator(int[] iArr) {
        // Rejects a null array at construction.
        iArr.getClass();
        this.array = iArr;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final int nextInt() {
        try {
            int[] iArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return iArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Steps the index back, so hasNext keeps matching the array after the failed call,
            // then reports the error through UnknownFieldThrower.fail; 0 is returned only if fail
            // returns.
            this.index--;
            UnknownFieldThrower.fail(e.getMessage());
            return 0;
        }
    }
}
