/*
 * Defines an immutable action that carries one live chat item plus a numeric id, with value
 * equality, hashing and string form over both.
 */
package unnamed;

public final class EmitSuperChat implements Action {
    public final LiveDanmakuItem item;
    public final long id;

    public EmitSuperChat(LiveDanmakuItem item, long j) {
        this.item = item;
        this.id = j;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmitSuperChat)) {
            return false;
        }
        EmitSuperChat emitSuperChat = (EmitSuperChat) obj;
        if (!this.item.equals(emitSuperChat.item)) {
            return false;
        }
        return this.id == emitSuperChat.id;
    }

    public int hashCode() {
        // The item's hash times 31 plus the id's Long hash, consistent with equals over the same
        // two fields.
        int result = this.item.hashCode() * 31;
        return Long.hashCode(this.id) + result;
    }

    public String toString() {
        return "EmitSuperChat(item=" + this.item + ", id=" + this.id + ")";
    }
}
