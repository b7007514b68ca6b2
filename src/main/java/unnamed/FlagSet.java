/*
 * Immutable set of flag entries backed by a FrozenList, with equals and hashCode delegated to that
 * list. parse reads a count, then for each entry a tag whose low three bits give the value type
 * and whose upper bits give an id delta, zero meaning a named entry; the typed payload follows.
 * Malformed input goes to ThrowHelper.throwChecked.
 */
package unnamed;

import java.io.IOException;

public final class FlagSet {
    public static final FlagSet EMPTY;
    public final FrozenList fields;

    static {
        int characteristics = FrozenList.CHARACTERISTICS;
        EMPTY = new FlagSet(ArrayFrozenList.EMPTY);
    }

    public FlagSet(FrozenList fieldSet) {
        this.fields = fieldSet;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FlagSet) {
            return this.fields.equals(((FlagSet) obj).fields);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ListHashing.hashOf(this.fields);
    }

    public static FlagSet parse(CodedInput codedInput) throws IOException {
        int count = codedInput.readInt();
        if (count < 0) {
            ThrowHelper.throwChecked("Negative number of flags");
            return null;
        }
        int characteristics = FrozenList.CHARACTERISTICS;
        FrozenListBuilder builder = new FrozenListBuilder();
        long lastId = 0;
        for (int i = 0; i < count; i++) {
            long tag = codedInput.readLong();
            int tagBits = (int) tag;
            // Example: tag 42 gives type 42 & 7 = 2 and delta 42 >>> 3 = 5, so with lastId 3 the
            // id is 8 and a long payload follows.
            long idDelta = tag >>> 3;
            long id;
            String name;
            if (idDelta == 0) {
                // Named flag: the name follows instead of an id
                name = codedInput.readString();
                id = 0L;
            } else {
                // Ids are stored as deltas from the previous id
                id = idDelta + lastId;
                if (id > 2305843009213693951L) {
                    ThrowHelper.throwChecked("Flag name larger than max size");
                    return null;
                }
                name = null;
            }
            int type = tagBits & 7;
            // Only the chosen branch reads from the stream: types 0 and 1 carry no payload, 2 a
            // long, 3 a double kept as raw bits, 4 a string and 5 bytes; types 6 and 7 yield null.
            FlagEntry entry = type != 0 ? type != 1 ? type != 2 ? type != 3 ? type != 4 ? type != 5 ? null
                    : new FlagEntry(5, id, 0L, codedInput.readBytes(), name)
                    : new FlagEntry(4, id, 0L, codedInput.readString(), name)
                    : new FlagEntry(3, id, Double.doubleToRawLongBits(codedInput.readDouble()), null, name)
                    : new FlagEntry(2, id, codedInput.readLong(), null, name)
                    : new FlagEntry(1, id, 0L, null, name)
                    : new FlagEntry(0, id, 0L, null, name);
            if (entry == null) {
                int length = String.valueOf(type).length();
                ThrowHelper.throwChecked(HashUtils.concatInt(type, "Unrecognized flag type ", new StringBuilder(length + 23)));
                return null;
            }
            long entryId = entry.id;
            // Named entries have id 0 and leave lastId unchanged, so the next delta counts from
            // the last numbered entry.
            if (entryId != 0) {
                lastId = entryId;
            }
            builder.add(entry);
        }
        return new FlagSet(builder.build());
    }
}
