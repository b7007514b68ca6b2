/*
 * Immutable value that holds a response code, a message and an optional BangumiVideoInfo, with
 * equality, hashing and text all built from those three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.android.purebilibili.data.model.response.BangumiVideoInfo;

public final class BangumiPlayUrlPayload {
    public final int code;
    public final String message;
    public final BangumiVideoInfo videoInfo;

    public BangumiPlayUrlPayload(int code, String message, BangumiVideoInfo videoInfo) {
        this.code = code;
        this.message = message;
        this.videoInfo = videoInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BangumiPlayUrlPayload)) {
            return false;
        }
        BangumiPlayUrlPayload bangumiPlayUrlPayload = (BangumiPlayUrlPayload) obj;
        // message is compared with its own equals, so it must be non-null here, while videoInfo
        // goes through Intrinsics.areEqual and may be null on either side.
        if (this.code == bangumiPlayUrlPayload.code && this.message.equals(bangumiPlayUrlPayload.message) && kotlin.jvm.internal.Intrinsics.areEqual(this.videoInfo, bangumiPlayUrlPayload.videoInfo)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = ComposeErrors.hashString(Integer.hashCode(this.code) * 31, 31, this.message);
        BangumiVideoInfo bangumiVideoInfo = this.videoInfo;
        // A null videoInfo adds 0, which matches equals treating two null videoInfo values as
        // equal.
        return hash + (bangumiVideoInfo == null ? 0 : bangumiVideoInfo.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = ComposeErrors.startWithInt(this.code, "BangumiPlayUrlPayload(code=", ", message=", this.message, ", videoInfo=");
        sb.append(this.videoInfo);
        sb.append(")");
        return sb.toString();
    }
}
