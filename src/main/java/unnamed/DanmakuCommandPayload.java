/*
 * Immutable value of three longs and a data string, compared field by field; its hash and its text
 * form also fold in the fixed values 5 and 1, which toString prints as type and plat.
 */
package unnamed;

public final class DanmakuCommandPayload {
    public final long aid;
    public final long cid;
    public final long progress;
    public final String data;

    /**
     * The argument order differs from the field order, with data first; data is not checked here,
     * yet equals and hashCode dereference it, so a null data makes them throw.
     */
    public DanmakuCommandPayload(String data, long aid, long cid, long progress) {
        this.aid = aid;
        this.cid = cid;
        this.progress = progress;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DanmakuCommandPayload) {
                DanmakuCommandPayload danmaku = (DanmakuCommandPayload) obj;
                if (aid != danmaku.aid)
                    return false;
                if (cid != danmaku.cid)
                    return false;
                if (progress != danmaku.progress)
                    return false;
                return data.equals(danmaku.data);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains aid, cid and progress, then the constants 5 and 1, through the GeneralHelpers
        // combiners with factor 31, and adds data's hash last, so payloads that are equal also
        // hash alike.
        return data.hashCode() + GeneralHelpers.combineHashInt(1, GeneralHelpers
                .combineHashInt(5, GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(Long.hashCode(aid) * 31, 31, cid), 31, progress), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AttentionCommandDanmakuPayload(aid=").append(aid).append("");
        builder.append(cid).append(", progress=");
        builder.append(progress);
        builder.append(", type=5, plat=1, data=");
        builder.append(data);
        builder.append(")");
        return builder.toString();
    }
}
