/*
 * Immutable record of eight fields, with field-by-field equality, a hash over the same eight
 * fields and a labelled toString.
 */
package unnamed;

public final class LiveSuperChatSeed {
    public final long id;
    public final long uid;
    public final String uname;
    public final String message;
    public final String price;
    public final int backgroundColor;
    public final String token;
    public final long reportTs;

    public LiveSuperChatSeed(long id, long uid, String uname, String message, String price, int backgroundColor, String token, long reportTs) {
        this.id = id;
        this.uid = uid;
        this.uname = uname;
        this.message = message;
        this.price = price;
        this.backgroundColor = backgroundColor;
        this.token = token;
        this.reportTs = reportTs;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order and the first difference returns false. The
        // longs and the color int are compared by value and the four strings with equals.
        if (this == other) {
            return true;
        } else if (!(other instanceof LiveSuperChatSeed)) {
            return false;
        } else {
            LiveSuperChatSeed seed = (LiveSuperChatSeed) other;
            if (this.id != seed.id) {
                return false;
            } else if (this.uid != seed.uid) {
                return false;
            } else if (!this.uname.equals(seed.uname)) {
                return false;
            } else if (!this.message.equals(seed.message)) {
                return false;
            } else if (!this.price.equals(seed.price)) {
                return false;
            } else if (this.backgroundColor != seed.backgroundColor) {
                return false;
            } else if (!this.token.equals(seed.token)) {
                return false;
            } else {
                if (this.reportTs != seed.reportTs) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones, so an id of 4294967297 hashes to
        // 0.
        int result = Long.hashCode(this.id);
        int hash = ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(GeneralHelpers.combineHashLong(result * 31, 31, this.uid), 31, this.uname), 31, this.message), 31, this.price);
        int color = this.backgroundColor;
        String token = this.token;
        // reportTs is added last, directly rather than through a helper. Every field that equals
        // compares feeds the hash, so equal seeds hash alike.
        return ComposeErrors.hashString(GeneralHelpers.combineHashInt(color, hash, 31), 31, token) + Long.hashCode(this.reportTs);
    }

    @Override
    public final String toString() {
        // The labels follow field order, each with the separator before it, and the closing
        // parenthesis comes last.
        StringBuilder builder = PathBuilders.newBuilderWithLong(this.id, "LiveSuperChatSeed(id=", ", uid=");
        BuilderAppender.appendLong(this.uid, ", uname=", this.uname, builder);
        ComposeErrors.appendStrings(builder, ", message=", this.message, ", price=", this.price);
        BuilderAppender.appendMixed(builder, ", backgroundColor=", this.backgroundColor, ", token=", this.token);
        String label = ", reportTs=";
        String suffix = ")";
        return PathBuilders.appendLongWrapped(this.reportTs, label, suffix, builder);
    }
}
