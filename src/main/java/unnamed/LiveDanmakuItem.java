/*
 * Immutable value for one live-stream danmaku message, holding sender, medal, guard, super chat
 * and report fields. The constructor fills in default arguments through a bit mask. equals,
 * hashCode and toString compare, fold and print every field in declaration order, so items with
 * the same field values are equal and hash alike.
 */
package unnamed;

public final class LiveDanmakuItem {
    public final String text;
    public final int color;
    public final int mode;
    public final long uid;
    public final String uname;
    public final boolean isSelf;
    public final String emoticonUrl;
    public final String medalName;
    public final int medalLevel;
    public final int medalColor;
    public final int userLevel;
    public final boolean isAdmin;
    public final int guardLevel;
    public final String replyToName;
    public final boolean isSuperChat;
    public final long superChatId;
    public final String superChatPrice;
    public final int superChatBackgroundColor;
    public final int dmType;
    public final String idStr;
    public final long reportTs;
    public final String reportSign;
    public final String superChatToken;
    public final long superChatReportTs;

    // Each set bit of defaultsMask replaces the matching parameter with its default value.
    public LiveDanmakuItem(String text, int color, int mode, long uid, String uname, boolean isSelf, String emoticonUrl, String medalName, int medalLevel, int medalColor, int userLevel, boolean isAdmin, int guardLevel, String replyToName, long superChatId, String superChatPrice, int superChatBackgroundColor, int dmType, String idStr, long reportTs, String reportSign, String superChatToken, long superChatReportTs, int defaultsMask) {
        // text and uname have no default: mask bits 0x1 and 0x10 are never tested, so both are
        // always stored exactly as passed.
        this.text = text;
        // Example: defaultsMask 0x6 stores color 16777215 and mode 1 whatever was passed, and
        // keeps every other argument.
        this.color = (defaultsMask & 2) != 0 ? 16777215 : color;
        this.mode = (defaultsMask & 4) != 0 ? 1 : mode;
        this.uid = (defaultsMask & 8) != 0 ? 0L : uid;
        this.uname = uname;
        this.isSelf = (defaultsMask & 0x20) != 0 ? false : isSelf;
        // emoticonUrl defaults to null, while the other string fields default to the empty string;
        // hashCode null-checks only this one.
        this.emoticonUrl = (defaultsMask & 0x40) != 0 ? null : emoticonUrl;
        this.medalName = (defaultsMask & 0x80) != 0 ? "" : medalName;
        this.medalLevel = (defaultsMask & 0x100) != 0 ? 0 : medalLevel;
        this.medalColor = (defaultsMask & 0x200) != 0 ? 0 : medalColor;
        this.userLevel = (defaultsMask & 0x400) != 0 ? 0 : userLevel;
        this.isAdmin = (defaultsMask & 0x800) != 0 ? false : isAdmin;
        this.guardLevel = (defaultsMask & 0x1000) != 0 ? 0 : guardLevel;
        this.replyToName = (defaultsMask & 0x2000) != 0 ? "" : replyToName;
        // There is no isSuperChat argument: the flag is true unless bit 0x4000 is set, so mask 0
        // gives true and mask 0x4000 gives false.
        this.isSuperChat = (defaultsMask & 0x4000) == 0;
        this.superChatId = (defaultsMask & 0x8000) != 0 ? 0L : superChatId;
        this.superChatPrice = (defaultsMask & 0x10000) != 0 ? "" : superChatPrice;
        this.superChatBackgroundColor = (defaultsMask & 0x20000) != 0 ? 0 : superChatBackgroundColor;
        this.dmType = (defaultsMask & 0x40000) != 0 ? 0 : dmType;
        this.idStr = (defaultsMask & 0x80000) != 0 ? "" : idStr;
        this.reportTs = (defaultsMask & 0x100000) != 0 ? 0L : reportTs;
        this.reportSign = (defaultsMask & 0x200000) != 0 ? "" : reportSign;
        this.superChatToken = (defaultsMask & 0x400000) != 0 ? "" : superChatToken;
        // 0x800000 is the highest bit read; any higher bits in the mask are ignored.
        this.superChatReportTs = (defaultsMask & 0x800000) != 0 ? 0L : superChatReportTs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveDanmakuItem)) {
            return false;
        }
        LiveDanmakuItem liveDanmakuItem = (LiveDanmakuItem) other;
        // text and emoticonUrl are compared null-safely. The other string fields are compared with
        // equals called on this item's value, which must therefore be non-null.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.text, liveDanmakuItem.text) && this.color == liveDanmakuItem.color && this.mode == liveDanmakuItem.mode && this.uid == liveDanmakuItem.uid && this.uname.equals(liveDanmakuItem.uname) && this.isSelf == liveDanmakuItem.isSelf && kotlin.jvm.internal.Intrinsics.areEqual(this.emoticonUrl, liveDanmakuItem.emoticonUrl) && this.medalName.equals(liveDanmakuItem.medalName) && this.medalLevel == liveDanmakuItem.medalLevel && this.medalColor == liveDanmakuItem.medalColor && this.userLevel == liveDanmakuItem.userLevel && this.isAdmin == liveDanmakuItem.isAdmin && this.guardLevel == liveDanmakuItem.guardLevel && this.replyToName.equals(liveDanmakuItem.replyToName) && this.isSuperChat == liveDanmakuItem.isSuperChat && this.superChatId == liveDanmakuItem.superChatId && this.superChatPrice.equals(liveDanmakuItem.superChatPrice) && this.superChatBackgroundColor == liveDanmakuItem.superChatBackgroundColor && this.dmType == liveDanmakuItem.dmType && this.idStr.equals(liveDanmakuItem.idStr) && this.reportTs == liveDanmakuItem.reportTs && this.reportSign.equals(liveDanmakuItem.reportSign) && this.superChatToken.equals(liveDanmakuItem.superChatToken) && this.superChatReportTs == liveDanmakuItem.superChatReportTs;
    }

    @Override
    public final int hashCode() {
        // text is hashed directly, so a null text throws here even though equals tolerates it.
        int hash = this.text.hashCode() * 31;
        int hashColor = GeneralHelpers.combineHashInt(this.color, hash, 31);
        // Each step folds the next field into the running value with multiplier 31, in the same
        // field order equals uses, so equal items produce equal hashes.
        int hashSelf = ComposeErrors.hashBoolean(ComposeErrors.hashString(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashInt(this.mode, hashColor, 31), 31, this.uid), 31, this.uname), 31, this.isSelf);
        String emoticonUrl = this.emoticonUrl;
        int hashMedalName = ComposeErrors.hashString((hashSelf + (emoticonUrl == null ? 0 : emoticonUrl.hashCode())) * 31, 31, this.medalName);
        int hashMedalLevel = GeneralHelpers.combineHashInt(this.medalLevel, hashMedalName, 31);
        int hashMedalColor = GeneralHelpers.combineHashInt(this.medalColor, hashMedalLevel, 31);
        int hashAdmin = ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(this.userLevel, hashMedalColor, 31), 31, this.isAdmin);
        int hashPrice = ComposeErrors.hashString(GeneralHelpers.combineHashLong(ComposeErrors.hashBoolean(ComposeErrors.hashString(GeneralHelpers.combineHashInt(this.guardLevel, hashAdmin, 31), 31, this.replyToName), 31, this.isSuperChat), 31, this.superChatId), 31, this.superChatPrice);
        int hashBackground = GeneralHelpers.combineHashInt(this.superChatBackgroundColor, hashPrice, 31);
        int hashToken = ComposeErrors.hashString(ComposeErrors.hashString(GeneralHelpers.combineHashLong(ComposeErrors.hashString(GeneralHelpers.combineHashInt(this.dmType, hashBackground, 31), 31, this.idStr), 31, this.reportTs), 31, this.reportSign), 31, this.superChatToken);
        // superChatReportTs is added last, with no further multiply by 31.
        return Long.hashCode(this.superChatReportTs) + hashToken;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveDanmakuItem(text=");
        sb.append(this.text);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", uname=");
        sb.append(this.uname);
        sb.append(", isSelf=");
        sb.append(this.isSelf);
        sb.append(", emoticonUrl=");
        sb.append(this.emoticonUrl);
        sb.append(", medalName=");
        sb.append(this.medalName);
        sb.append(", medalLevel=");
        sb.append(this.medalLevel);
        sb.append(", medalColor=");
        sb.append(this.medalColor);
        sb.append(", userLevel=");
        sb.append(this.userLevel);
        sb.append(", isAdmin=");
        sb.append(this.isAdmin);
        sb.append(", guardLevel=");
        sb.append(this.guardLevel);
        sb.append(", replyToName=");
        sb.append(this.replyToName);
        sb.append(", isSuperChat=");
        sb.append(this.isSuperChat);
        sb.append(", superChatId=");
        sb.append(this.superChatId);
        sb.append(", superChatPrice=");
        sb.append(this.superChatPrice);
        sb.append(", superChatBackgroundColor=");
        sb.append(this.superChatBackgroundColor);
        sb.append(", dmType=");
        sb.append(this.dmType);
        sb.append(", idStr=");
        sb.append(this.idStr);
        sb.append(", reportTs=");
        sb.append(this.reportTs);
        sb.append(", reportSign=");
        sb.append(this.reportSign);
        sb.append(", superChatToken=");
        sb.append(this.superChatToken);
        sb.append(", superChatReportTs=");
        // The helper appends the last long and the closing parenthesis, then yields the finished
        // string.
        return GeneralHelpers.appendLongAndString(this.superChatReportTs, ")", sb);
    }
}
