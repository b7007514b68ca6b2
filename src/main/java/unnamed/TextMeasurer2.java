/*
 * Owns a TextPaint whose text size starts at 10, plus one shared per-thread cache slot.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer2 {
    public static final ThreadLocal threadLocalCache = new ThreadLocal<>();
    public final TextPaint textPaint = new TextPaint();

    public TextMeasurer2() {
        textPaint.setTextSize(10.0F);
    }
}
