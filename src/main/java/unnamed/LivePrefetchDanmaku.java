/*
 * Immutable value holding one prefetched live danmaku: sender uid and name, text, optional
 * emoticon URL, reply target name, type, id string, and a report timestamp with its signature.
 * equals, hashCode and toString all cover the same nine fields, so instances that compare equal
 * also hash alike.
 */
package unnamed;

public final class LivePrefetchDanmaku {
    /**
     * The only field handled as nullable; equals and hashCode tolerate null here, while the other
     * strings are dereferenced directly.
     */
    public final String emoticonUrl;
    public final String replyToName;
    public final long uid;
    public final String uname;
    public final String text;
    public final int dmType;
    public final String idStr;
    public final long reportTs;
    public final String reportSign;

    /**
     * Parameter order differs from field order: the leading int is dmType, and the two longs are
     * uid and then reportTs.
     */
    public LivePrefetchDanmaku(int i, long j, long j2, String str, String str2, String str3, String str4, String str5, String str6) {
        this.uid = j;
        this.uname = str;
        this.text = str2;
        this.emoticonUrl = str3;
        this.replyToName = str4;
        this.dmType = i;
        this.idStr = str5;
        this.reportTs = j2;
        this.reportSign = str6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LivePrefetchDanmaku)) {
            return false;
        }
        LivePrefetchDanmaku livePrefetchDanmaku = (LivePrefetchDanmaku) obj;
        // Intrinsics.areEqual treats two null emoticon URLs as equal; the other string comparisons
        // would throw on a null receiver.
        return this.uid == livePrefetchDanmaku.uid && this.uname.equals(livePrefetchDanmaku.uname) && this.text.equals(livePrefetchDanmaku.text) && kotlin.jvm.internal.Intrinsics.areEqual(this.emoticonUrl, livePrefetchDanmaku.emoticonUrl) && this.replyToName.equals(livePrefetchDanmaku.replyToName) && this.dmType == livePrefetchDanmaku.dmType && this.idStr.equals(livePrefetchDanmaku.idStr) && this.reportTs == livePrefetchDanmaku.reportTs && this.reportSign.equals(livePrefetchDanmaku.reportSign);
    }

    @Override
    public final int hashCode() {
        // Chains each field with the usual multiplier of 31, and a null emoticonUrl contributes 0.
        int iCombineHashString = ComposeErrors.hashString(ComposeErrors.hashString(Long.hashCode(this.uid) * 31, 31, this.uname), 31, this.text);
        String str = this.emoticonUrl;
        return GeneralHelpers.combineHashLong(ComposeErrors.hashString(GeneralHelpers.combineHashInt(this.dmType, ComposeErrors.hashString((iCombineHashString + (str == null ? 0 : str.hashCode())) * 31, 31, this.replyToName), 31), 31, this.idStr), 31, this.reportTs) + this.reportSign.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sbStartBuilder = ComposeNodeSetter.startBuilder(this.uid, "LivePrefetchDanmaku(uid=", ", uname=", this.uname);
        ComposeErrors.appendStrings(sbStartBuilder, ", text=", this.text, ", emoticonUrl=", this.emoticonUrl);
        PathShapes2.appendStringsAndInt(sbStartBuilder, ", replyToName=", this.replyToName, ", dmType=", this.dmType);
        StringAppender.appendStrings(sbStartBuilder, ", idStr=", this.idStr, ", reportTs=");
        // Produces the form LivePrefetchDanmaku(uid=..., uname=..., ..., reportSign=...).
        BuilderAppender.appendLong(this.reportTs, ", reportSign=", this.reportSign, sbStartBuilder);
        return sbStartBuilder.append(")").toString();
    }
}
