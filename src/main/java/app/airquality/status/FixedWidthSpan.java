/*
 * Replaces a range of text with empty horizontal space of a set pixel width, reserving room in a
 * line without drawing anything.
 */
package app.airquality.status;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FixedWidthSpan extends ReplacementSpan {
    public final int width;

    public FixedWidthSpan(int width) {
        this.width = width;
    }


    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {
        // The width ignores the paint and the covered text, and the font metrics are left
        // unchanged.
        return width;
    }

    /**
     * Draws nothing, so the covered characters stay invisible.
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

    }
}
