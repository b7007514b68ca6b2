package unnamed;

/**
 * The size is not the entry count but the sum of the stored values. EMPTY's builder is only
 * sized for 3 entries and holds none, so its size() is 0.
 */
public final class ImmutableIntArray extends AbstractImmutableList {
    public static final ImmutableIntArray EMPTY;
    public transient ImmutableAsList asListView;
    public final transient IntArrayBuilder values;
    public final transient int length;

    static {
        IntArrayBuilder ibb=new IntArrayBuilder();
        ibb.init(3);
        EMPTY=new ImmutableIntArray(ibb);
    }

    public ImmutableIntArray(IntArrayBuilder backingArray) {
        super();
        this.values = backingArray;
        // The size is the sum of all stored values, clamped to int range.
        long sum=0;
        int i=0;
        // Summing into a long lets totals pass int range before the clamp. For example, two
        // entries of Integer.MAX_VALUE give 4294967294.
        while (i < this.values.count) {
            LayoutSelector.checkIndex(i, this.values.count);
            sum += this.values.data[i];
            ++i;
        }
        this.length = SetUtils.toIntSize(sum);
    }

    @Override
    public final ImmutableList asList() {
        ImmutableAsList immutableAsList=this.asListView;
        if (immutableAsList == null) {
            immutableAsList=new ImmutableAsList(this, 1);
            this.asListView=immutableAsList;
        }
        return immutableAsList;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean isPartialView() {
        throw null;
    }
}
