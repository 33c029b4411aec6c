package app.airquality.status;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * A bullet before a paragraph (PrivacyTextBuilder): a dot of the text colour with the given
 * radius, set offset from the margin and followed by gap before the text.
 */
public class BulletSpan implements LeadingMarginSpan {
    public final int radius;
    public final int gap;
    public final int offset;

    public BulletSpan(int radius, int gap, int offset, Placeholder placeholder) {
        this.radius = radius;
        this.gap = gap;
        this.offset = offset;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return offset + 2 * radius + gap;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
            CharSequence text, int start, int end, boolean first, Layout layout) {
        // Only the paragraph's first line gets the dot.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = p.getStyle();
            p.setStyle(Paint.Style.FILL);
            c.drawCircle(x + dir * (offset + radius), (top + bottom) / 2f, radius, p);
            p.setStyle(style);
        }
    }
}
