/*
 * Lite protocol-buffer style message for an item with a type code, a name, several flags, an
 * optional ReplyInfo and a repeated list of ItemEntryProto. A shared default instance is created
 * and registered when the class loads. The LiteMessageBase machinery calls handleOperation with an
 * operation code to get builders, new instances and the parser from it. Field presence is tracked
 * as bits in bitField, and the item list is copied into a mutable form before an in-place write.
 */
package unnamed;

import java.util.List;

public final class DynamicItemProto extends LiteMessageBase {
    private static volatile MessageParser parser;
    private static final DynamicItemProto defaultInstance;
    /**
     * Presence bits as used below: 1 for the type code, 2 for the name, 8 for hasInfo and 64 for
     * hasMeta.
     */
    private int bitField;
    private ReplyInfo extra;
    private boolean flag;
    private boolean hidden;
    private boolean muted;
    private boolean pinned;
    private int typeCode;
    private String name = "";
    private ItemList items = EmptyIntListHolder.EMPTY;

    static {
        DynamicItemProto dynamicItemProto = new DynamicItemProto();
        defaultInstance = dynamicItemProto;
        LiteMessageBase.registerDefault(DynamicItemProto.class, dynamicItemProto);
    }

    public static DynamicItemProtoBuilder newBuilder() {
        return (DynamicItemProtoBuilder) defaultInstance.createBuilder();
    }

    public final boolean hasInfo() {
        return (this.bitField & 8) != 0;
    }

    public final ReplyInfo getExtra() {
        ReplyInfo replyInfo = this.extra;
        // An unset field reads as ReplyInfo's default instance rather than null.
        return replyInfo == null ? ReplyInfo.getDefaultInstance() : replyInfo;
    }

    public final boolean isPinned() {
        return this.pinned;
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    public final boolean hasMeta() {
        return (this.bitField & 64) != 0;
    }

    public final boolean isMuted() {
        return this.muted;
    }

    public final void setName(String str) {
        this.bitField |= 2;
        this.name = str;
    }

    public final void setItem(int i, ItemEntryProto itemEntryProto) {
        ItemList list = this.items;
        // Copy-on-write: the shared empty list, or any list not flagged mutable, is replaced by a
        // mutable copy before the write, so the write does not touch a shared list.
        if (!((ProtoListBase) list).mutable) {
            this.items = ProtoLists.mutableCopyOf(list);
        }
        this.items.set(i, itemEntryProto);
    }

    @Override
    public final Object handleOperation(int i) {
        MessageParser messageParser;
        // Operation codes are shifted by one. Code 1 returns 1, codes 4, 5 and 6 create a message,
        // create a builder and return the default instance, and code 7 returns the lazily built
        // parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", "", "", ItemEntryProto.class, "", "", "", "", ""});
            case 3:
                return new DynamicItemProto();
            case 4:
                return new DynamicItemProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked lazy initialisation: the volatile field is read once without
                // locking. Only when it is null does the class lock build and publish a single
                // parser.
                MessageParser messageParser2 = parser;
                if (messageParser2 != null) {
                    return messageParser2;
                }
                synchronized (DynamicItemProto.class) {
                    messageParser = parser;
                    if (messageParser == null) {
                        messageParser = new ProtoStreamParser(defaultInstance);
                        parser = messageParser;
                    }
                }
                return messageParser;
        }
    }

    public final boolean hasTypeCode() {
        return (this.bitField & 1) != 0;
    }

    public final int getTypeCode() {
        return this.typeCode;
    }

    public final String getName() {
        return this.name;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final ItemEntryProto getItem(int i) {
        return (ItemEntryProto) this.items.get(i);
    }
}
