/*
 * Holds a message descriptor, its info string and its object table, and decodes a flags integer
 * from the string's leading chars at construction.
 */
package unnamed;

public final class RawMessageInfo3 {
    public final int flags;
    public final String info;
    public final Object[] objects;
    public final MessageBase descriptor;

    public RawMessageInfo3(MessagePrototype descriptor, String info, Object[] objects) {
        char charAt;
        this.descriptor = descriptor;
        this.info = info;
        this.objects = objects;
        char charAt2 = info.charAt(0);
        if (charAt2 < 55296) {
            this.flags = charAt2;
            return;
        }
        // Chars at or above 0xD800 carry 13 more bits each; the first lower char ends the value.
        int i = charAt2 & 0x1fff;
        int index = 1;
        int shift = 13;
        while (true) {
            int next = index + 1;
            charAt = info.charAt(index);
            if (charAt < 55296) {
                break;
            }
            i |= (charAt & 0x1fff) << shift;
            shift += 13;
            index = next;
        }
        // Example: info starting 0xD801, 0x0002 gives i = 1 and shift 13, so flags = (2 << 13) | 1
        // = 16385.
        this.flags = (charAt << shift) | i;
    }

    /**
     * Flag bit 1 set returns 1; otherwise flag bit 4 set returns 3, and neither returns 2.
     */
    public final int getSyntax() {
        int i = this.flags;
        if ((i & 1) != 0) {
            return 1;
        }
        return (i & 4) == 4 ? 3 : 2;
    }
}
