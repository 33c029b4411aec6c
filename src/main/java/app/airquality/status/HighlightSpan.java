package app.airquality.status;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * A highlight behind a piece of text (PrivacyTextBuilder): a box of the given colour that reaches
 * gapWidth past the text on each side and gapHeight above and below it.
 */
public class HighlightSpan extends ReplacementSpan {
    public final int color;
    public final int gapWidth;
    public final int gapHeight;

    public HighlightSpan(int color, int gapWidth, int gapHeight, Placeholder placeholder) {
        this.color = color;
        this.gapWidth = gapWidth;
        this.gapHeight = gapHeight;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end)) + 2 * gapWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
            int bottom, Paint paint) {
        int textColor = paint.getColor();
        paint.setColor(color);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        canvas.drawRect(x, y + metrics.ascent - gapHeight,
                x + getSize(paint, text, start, end, null), y + metrics.descent + gapHeight, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + gapWidth, y, paint);
    }
}
