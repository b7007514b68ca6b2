/*
 * Decides whether a stored token needs refreshing by comparing its issue time plus its lifetime,
 * both in seconds, against the current clock.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class TokenStore {
    /**
     * Matches an entire string made of the letter A followed by exactly 38 word characters or
     * hyphens; needsRefresh does not use it.
     */
    public static final Pattern KEY_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenStore instance;
    public final CrashlyticsSupport crashlyticsSupport;

    public TokenStore(CrashlyticsSupport crashlyticsSupport) {
        this.crashlyticsSupport = crashlyticsSupport;
    }

    /**
     * Returns true for a null or empty token, or when less than an hour remains. For example,
     * issued at 1000 with a 4000-second lifetime and now at 1500 gives 5000, which is below 5100,
     * so the result is true.
     */
    public final boolean needsRefresh(TokenEntry entry) {
        if (!TextUtils.isEmpty(entry.token)) {
            long issuedAt = entry.issuedAt;
            long expiresIn = entry.expiresIn;
            CrashlyticsSupport support = this.crashlyticsSupport;
            support.getClass();
            // Still valid for at least one more hour (times in seconds)
            if (issuedAt + expiresIn >= (System.currentTimeMillis() / 1000) + 3600) {
                return false;
            }
        }
        return true;
    }
}
