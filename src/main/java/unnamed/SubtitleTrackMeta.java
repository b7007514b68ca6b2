/*
 * Immutable description of one subtitle track, with value equality over all eight fields.
 * toSearchKey builds a pipe-separated key from the numeric id, the trimmed string id and language,
 * and the subtitle URL reduced by urlKey. Tracks whose URLs differ only in scheme or query
 * therefore share a key.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SubtitleTrackMeta {
    public final long id;
    public final String idStr;
    public final String language;
    public final String name;
    public final String subtitleUrl;
    public final int aiStatus;
    public final int aiType;
    public final int type;

    public SubtitleTrackMeta(long id, String idStr, String language, String name, String subtitleUrl, int aiStatus, int aiType, int type) {
        // idStr, language and name are passed to ComposeErrors.requireNonNulls; subtitleUrl is
        // not.
        ComposeErrors.requireNonNulls(idStr, language, name);
        this.id = id;
        this.idStr = idStr;
        this.language = language;
        this.name = name;
        this.subtitleUrl = subtitleUrl;
        this.aiStatus = aiStatus;
        this.aiType = aiType;
        this.type = type;
    }

    public final String toSearchKey() {
        String idStr = this.idStr;
        idStr.getClass();
        long id = this.id;
        // Negative ids are clamped to 0, so an id of -5 contributes "0".
        String idText = String.valueOf(id < 0 ? 0L : id);
        String trimmedIdStr = StringsKt.trim(idStr).toString();
        String languageValue = this.language;
        String trimmedLanguage;
        if (languageValue != null) {
            trimmedLanguage = StringsKt.trim(languageValue).toString();
        } else {
            trimmedLanguage = null;
        }
        // A limit of -1 means no truncation, so the "..." marker never appears; id 7, idStr " 7 ",
        // language "en" and URL "https:a?b" give the key "7|7|en|a".
        return CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{idText, trimmedIdStr, trimmedLanguage == null ? "" : trimmedLanguage, urlKey(this.subtitleUrl)}), "|", "", "", -1, "...", null);
    }

    /** The file of a subtitle URL, whatever its scheme and its (expiring) query. */
    static String urlKey(String url) {
        // The anchor strips the scheme only at the start, and a split with limit 2 keeps the text
        // before the first question mark; "https:a?b?c" gives "a", and a string with no question
        // mark comes back whole.
        return url.replaceFirst("^https?:", "").split("\\?", 2)[0];
    }

    /** An AI-made track ("ai-" languages, or the AI status or type the server gives). */
    public final boolean isAiSubtitle() {
        // The prefix test is case-sensitive, so a language of "AI-en" alone does not count.
        return this.aiStatus != 0 || this.aiType != 0 || this.language.startsWith("ai-");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleTrackMeta)) {
            return false;
        }
        SubtitleTrackMeta subtitleTrackMeta = (SubtitleTrackMeta) obj;
        return this.id == subtitleTrackMeta.id && kotlin.jvm.internal.Intrinsics.areEqual(this.idStr, subtitleTrackMeta.idStr) && kotlin.jvm.internal.Intrinsics.areEqual(this.language, subtitleTrackMeta.language) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, subtitleTrackMeta.name) && this.subtitleUrl.equals(subtitleTrackMeta.subtitleUrl) && this.aiStatus == subtitleTrackMeta.aiStatus && this.aiType == subtitleTrackMeta.aiType && this.type == subtitleTrackMeta.type;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields that equals compares, so equal tracks get equal hashes.
        return Integer.hashCode(this.type) + GeneralHelpers.combineHashInt(this.aiType, GeneralHelpers.combineHashInt(this.aiStatus, ComposeErrors.combineHash(ComposeErrors.combineHash(ComposeErrors.combineHash(ComposeErrors.combineHash(Long.hashCode(this.id) * 31, 31, this.idStr), 31, this.language), 31, this.name), 31, this.subtitleUrl), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.startWithLong(this.id, "SubtitleTrackMeta(id=", ", idStr=", this.idStr);
        ComposeErrors.appendStrings(sb, "", this.language, "", this.name);
        sb.append(", subtitleUrl=").append(this.subtitleUrl).append(", aiStatus=").append(this.aiStatus);
        sb.append(", aiType=").append(this.aiType).append(", type=").append(this.type);
        return sb.append(")").toString();
    }
}
