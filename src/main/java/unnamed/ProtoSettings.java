/*
 * Message type with a shared default instance, a header, a timestamp, a mode and five repeated
 * item lists. Setters record field presence in bitField0, and the add-all methods append to list
 * fields after making them writable. The i method answers numbered requests from the q1a base.
 */
package unnamed;

import java.util.ArrayList;

public final class ProtoSettings extends q1a {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int bitField0;
    private MessageHeader header;
    private ProtoList historyItems;
    private ProtoList likedItems;
    private int mode;
    private ProtoList replyItems;
    private ProtoList sessionItems;
    private int shareType;
    private ProtoList tagItems;
    private long timestamp;

    public static ProtoSettingsBuilder newBuilder() {
        // Asks the shared default instance for a builder through the base class's d method and
        // casts it.
        return (ProtoSettingsBuilder) DEFAULT_INSTANCE.d();
    }

    @Override
    public final Object i(int i, q1a message) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objects = {"", "", "", "", ShareType.verifier, "", ReplyItem2.class, "", SessionItem2.class, "",
                    HistoryItem2.class, "", TagItem.class, "", EntryItem.class, ""};
            return new d3a(DEFAULT_INSTANCE, "", objects);
        } else if (i2 == 3) {
            return new ProtoSettings();
        } else {
            if (i2 == 4) {
                return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    static {
        // The default instance is created and registered with the base class under this class when
        // the class initializes.
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        q1a.g(ProtoSettings.class, protoSettings);
    }

    public ProtoSettings() {
        // All five repeated fields start on the shared EMPTY list; the add-all methods replace it
        // with a copy before writing whenever the current list is not marked mutable.
        EmptyProtoList emptyProtoList = EmptyProtoList.EMPTY;
        this.likedItems = emptyProtoList;
        this.replyItems = emptyProtoList;
        this.sessionItems = emptyProtoList;
        this.historyItems = emptyProtoList;
        this.tagItems = emptyProtoList;
    }

    public final void setHeader(MessageHeader messageHeader) {
        this.header = messageHeader;
        // Presence bits: header sets 1, timestamp sets 2 and mode sets 8.
        this.bitField0 |= 1;
    }

    public final void setTimestamp(long j) {
        this.bitField0 |= 2;
        this.timestamp = j;
    }

    public final void addAllLikedItems(ArrayList arrayList) {
        ProtoList protoList = this.likedItems;
        // A list not marked mutable is swapped for a copy with doubled capacity before appending,
        // e.g. size 3 gives room for 6 and an empty list gives 0. The other four add-all methods
        // repeat this pattern.
        if (!((ProtoListBase) protoList).mutable) {
            int size = protoList.size();
            this.likedItems = protoList.copyWithCapacity(size + size);
        }
        // Appends the given items to the field's list, which by now is the writable copy.
        ProtoLists.addAll(arrayList, this.likedItems);
    }

    public final void addAllReplyItems(ArrayList arrayList) {
        ProtoList protoList = this.replyItems;
        if (!((ProtoListBase) protoList).mutable) {
            int size = protoList.size();
            this.replyItems = protoList.copyWithCapacity(size + size);
        }
        ProtoLists.addAll(arrayList, this.replyItems);
    }

    public final void addAllSessionItems(ArrayList arrayList) {
        ProtoList protoList = this.sessionItems;
        if (!((ProtoListBase) protoList).mutable) {
            int size = protoList.size();
            this.sessionItems = protoList.copyWithCapacity(size + size);
        }
        ProtoLists.addAll(arrayList, this.sessionItems);
    }

    public final void addAllHistoryItems(ArrayList arrayList) {
        ProtoList protoList = this.historyItems;
        if (!((ProtoListBase) protoList).mutable) {
            int size = protoList.size();
            this.historyItems = protoList.copyWithCapacity(size + size);
        }
        ProtoLists.addAll(arrayList, this.historyItems);
    }

    public final void addAllTagItems(ArrayList arrayList) {
        ProtoList protoList = this.tagItems;
        if (!((ProtoListBase) protoList).mutable) {
            int size = protoList.size();
            this.tagItems = protoList.copyWithCapacity(size + size);
        }
        ProtoLists.addAll(arrayList, this.tagItems);
    }

    public final void setMode(int i) {
        this.bitField0 |= 8;
        this.mode = i;
    }
}
