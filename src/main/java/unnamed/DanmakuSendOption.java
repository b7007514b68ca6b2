/*
 * Value pair of an Integer value and a display label, with equality, hash and toString built from
 * both fields.
 */
package unnamed;

public final class DanmakuSendOption {
    public final Integer value;
    public final String label;

    public DanmakuSendOption(Integer value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DanmakuSendOption)) {
            return false;
        }
        DanmakuSendOption danmakuSendOption = (DanmakuSendOption) other;
        // Both fields are dereferenced here and in hashCode, so neither may be null.
        return this.value.equals(danmakuSendOption.value) && this.label.equals(danmakuSendOption.label);
    }

    @Override
    public int hashCode() {
        // Hash is 31 times the value hash plus the label hash; since Integer.hashCode returns the
        // int itself, value 2 contributes 62.
        return this.label.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "DanmakuSendOption(value=" + this.value + ", label=" + this.label + ")";
    }
}
