/*
 * Value holder for a sent danmaku: text, color, display mode and font size, compared and hashed on
 * all four.
 */
package unnamed;

public final class DanmakuSentData {
    public final int color;
    public final String getText;
    public final int mode;
    public final int fontSize;

    public DanmakuSentData(String getText_, int color_, int mode_, int fontSize_) {
        getText       = getText_;
        color    = color_;
        mode     = mode_;
        fontSize = fontSize_;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof DanmakuSentData && getText.equals(((DanmakuSentData)obj).getText)) {
            DanmakuSentData dd = (DanmakuSentData)obj;
            return dd.color == color && dd.mode == mode && dd.fontSize == fontSize;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Seeds with the text hash and folds in color, mode and fontSize with multiplier 31.
        int hash = getText.hashCode();
        hash = hash * 31 + color;
        hash = hash * 31 + mode;
        hash = hash * 31 + fontSize;
        return hash;
    }

    @Override
    public String toString() {
        return "DanmakuSentData(text="+getText+", color="+color+", mode="+mode+", fontSize="+fontSize+")";
    }
}
