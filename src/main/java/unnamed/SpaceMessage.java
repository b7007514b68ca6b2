/*
 * Protocol buffers lite message with four repeated fields, two held as ProtoList and two as
 * ItemList, each starting as a shared empty list. dynamicMethod answers the runtime's requests for
 * the default instance, new instances, builders, schema info and a lazily created parser. Each
 * addAll replaces an immutable list with a mutable copy before appending, and each clear puts the
 * shared empty list back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpaceMessage extends GeneratedMessageLite {
    private static final SpaceMessage DEFAULT_INSTANCE = new SpaceMessage();
    private static volatile Parser PARSER;
    private ProtoList primaryList = LongArrayList2.EMPTY_LIST;
    private ProtoList secondaryList = LongArrayList2.EMPTY_LIST;
    private ItemList tertiaryList = EmptyIntListHolder.EMPTY_LIST;
    private ItemList quaternaryList = EmptyIntListHolder.EMPTY_LIST;

    static {
        // Registering at class initialization lets GeneratedMessageLite look up this default
        // instance by class.
        GeneratedMessageLite.registerDefaultInstance(SpaceMessage.class, DEFAULT_INSTANCE);
    }

    public static SpaceMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder2 newBuilder() {
        return (MessageBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Cases are methodToInvoke minus one. Case 0 answers a byte 1, case 2 returns schema info
        // naming SubMessageA and IntListMessage, and cases 3 to 6 return a new instance, a
        // builder, the default instance and the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // throw null raises a NullPointerException for case 1 and any unknown request.
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SubMessageA.class, "", IntListMessage.class});
            case 3:
                return new SpaceMessage();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // PARSER is read again under the class lock so that racing threads build only
                    // one parser; the volatile write makes the finished parser visible to later
                    // unlocked reads.
                    synchronized (SpaceMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final List getPrimaryList() {
        return this.primaryList;
    }

    public final int getPrimaryListCount() {
        // The count casts to LongArrayList2, so primaryList must only ever hold that type.
        return ((LongArrayList2) this.primaryList).size();
    }

    public final void addAllPrimary(Iterable iterable) {
        ProtoList protoList = this.primaryList;
        // A list that is not mutable, such as the shared EMPTY_LIST, is never written to. It is
        // first swapped for a copy whose capacity is double its size, so 3 elements give capacity
        // 6.
        if (!((MutableListBase) protoList).mutable) {
            LongArrayList2 longList = (LongArrayList2) protoList;
            int size = longList.size;
            protoList = longList.copyWithCapacity(size + size);
            this.primaryList = protoList;
        }
        Message2.addAllToList(iterable, protoList);
    }

    public final void clearPrimary() {
        // Reassigning instead of emptying in place leaves any list returned earlier by
        // getPrimaryList unchanged.
        this.primaryList = LongArrayList2.EMPTY_LIST;
    }

    public final List getSecondaryList() {
        return this.secondaryList;
    }

    public final int getSecondaryListCount() {
        return ((LongArrayList2) this.secondaryList).size();
    }

    public final void addAllSecondary(List list) {
        ProtoList protoList = this.secondaryList;
        if (!((MutableListBase) protoList).mutable) {
            LongArrayList2 longList = (LongArrayList2) protoList;
            int size = longList.size;
            protoList = longList.copyWithCapacity(size + size);
            this.secondaryList = protoList;
        }
        Message2.addAllToList(list, protoList);
    }

    public final void clearSecondary() {
        this.secondaryList = LongArrayList2.EMPTY_LIST;
    }

    public final ItemList getTertiaryList() {
        return this.tertiaryList;
    }

    public final int getTertiaryListCount() {
        return this.tertiaryList.size();
    }

    public final void addAllTertiary(ArrayList arrayList) {
        ItemList itemList = this.tertiaryList;
        // Follows the same copy-before-write rule as the long lists, with
        // ProtoListCopier.copyMutable producing the new list.
        if (!((MutableListBase) itemList).mutable) {
            this.tertiaryList = ProtoListCopier.copyMutable(itemList);
        }
        Message2.addAllToList(arrayList, this.tertiaryList);
    }

    public final void clearTertiary() {
        this.tertiaryList = EmptyIntListHolder.EMPTY_LIST;
    }

    public final ItemList getQuaternaryList() {
        return this.quaternaryList;
    }

    public final int getQuaternaryListCount() {
        return this.quaternaryList.size();
    }

    public final void addAllQuaternary(Iterable iterable) {
        ItemList itemList = this.quaternaryList;
        if (!((MutableListBase) itemList).mutable) {
            this.quaternaryList = ProtoListCopier.copyMutable(itemList);
        }
        Message2.addAllToList(iterable, this.quaternaryList);
    }

    public final void clearQuaternary() {
        this.quaternaryList = EmptyIntListHolder.EMPTY_LIST;
    }
}
