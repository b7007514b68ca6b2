/*
 * Draws a row of segments onto a canvas from left to right. Plain text becomes black-outlined
 * text, and emoticon segments become either an icon loaded through Coil or text. One running x
 * offset is shared by every branch, so each drawn string or reserved icon slot pushes later
 * segments to the right.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import coil.ImageLoader;
import coil.ImageLoaders;
import coil.request.ImageRequest;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/** 图文混排绘制器. */
public abstract class BracketImageTextRenderer {

    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        Pattern.compile("\\[(.*?)\\]");
    }

    public static void drawTextWithImages(
            Context ctx,
            Canvas canvas, List<? extends Segment> segments,
            TextPaint textPaint, int iconSize, int height,
            DispatchingThunk loader,
            Bitmap reusableBitmap) {

        // Copy of the fill paint so the outline keeps the same font and size; the outline is drawn
        // first and the fill second, which leaves a black rim around each glyph.
        TextPaint strokePaint = new TextPaint(textPaint);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Outline width is an eighth of the text size, clamped: 24 px text gives 3, 12 px text
        // gives 1.5 raised to 2.2, and 48 px gives 6 cut to 4.5.
        float strokeWidth = RangesKt.coerceIn(textPaint.getTextSize() / 8f, 2.2f, 4.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setAntiAlias(true);

        Paint.FontMetrics fm = textPaint.getFontMetrics();

        float centerY = height / 2.0f;
        // Baseline that centres the glyph box vertically: with height 100, ascent -30 and descent
        // 8, y = 50 - (-22)/2 = 61.
        float y = centerY - (fm.ascent + fm.descent) / 2.0f;
        float x = 0.0f;
        int count = 0;

        ImageLoader loaderInstance = ImageLoaders.create(ctx);

        for (Segment seg : segments) {
            if (seg.isEmoticon) {
                // Only the first two known emoticons are drawn as images; later ones stay as text.
                if (count < 2) {
                    String url = (String) ((Map) EmoticonStore.INSTANCE.emoticonMap.getValue()).get(seg.content);
                    if (url != null) {
                        ImageRequest request = new ImageRequest.Builder(ctx)
                                .data(url)
                                .allowHardware(false)
                                .target(new EmoticonTarget(reusableBitmap, centerY, iconSize, x, loader))
                                .build();
                        // enqueue returns at once, and the target gets this slot's x by value; the
                        // slot is reserved now as iconSize plus 4 px, while the bitmap arrives
                        // later through EmoticonTarget.
                        loaderInstance.enqueue(request);
                        x += (iconSize + 4);
                        count++;
                    } else {
                        // An emoticon with no mapped URL is drawn with its brackets restored and
                        // does not count toward the image limit.
                        canvas.drawText("[" + seg.content + "]", x, y, strokePaint);
                        canvas.drawText("[" + seg.content + "]", x, y, textPaint);
                        x += textPaint.measureText("[" + seg.content + "]");
                    }
                } else {
                    canvas.drawText(seg.content, x, y, strokePaint);
                    canvas.drawText(seg.content, x, y, textPaint);
                    x += textPaint.measureText(seg.content);
                }
            } else {
                canvas.drawText(seg.content, x, y, strokePaint);
                canvas.drawText(seg.content, x, y, textPaint);
                x += textPaint.measureText(seg.content);
            }
        }
    }
}
