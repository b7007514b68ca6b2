/*
 * An immutable danmaku flag value made of an int flag, its text and an int switch, with equals,
 * hashCode and toString over all three.
 */
package unnamed;

/**
 * 弹幕 flag 配置（recFlag / recText / recSwitch）。
 */
public final class DanmakuFlagConfig {

    public final int recFlag;
    public final String recText;
    public final int recSwitch;

    public DanmakuFlagConfig(int recFlag, String recText, int recSwitch) {
        this.recFlag = recFlag;
        this.recText = recText;
        this.recSwitch = recSwitch;
    }

    public int hashCode() {
        // Hashes recFlag and recText through the shared helper with multiplier 31, then adds
        // recSwitch as is, so any configs that equals accepts hash alike.
        int value = ComposeErrors.hashString(Integer.hashCode(this.recFlag) * 31, 31, this.recText);
        return value + this.recSwitch;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean bl = other instanceof DanmakuFlagConfig;
        if (!bl) {
            return false;
        }

        DanmakuFlagConfig rhs = (DanmakuFlagConfig) other;

        boolean eqId = this.recFlag == rhs.recFlag;
        if (!eqId) {
            return false;
        }

        // recText is compared with equals on this side, so a null recText here throws
        // NullPointerException.
        boolean eqMessage = this.recText.equals(rhs.recText);
        if (!eqMessage) {
            return false;
        }
        boolean bl4 = this.recSwitch == rhs.recSwitch;
        if (!bl4) {
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = ComposeErrors.startWithInt(this.recFlag, "DanmakuFlagConfig(recFlag=", ", recText=", this.recText, ", recSwitch=");
        return SpacerHelper.finishWithInt(this.recSwitch, ")", sb);
    }
}
