/*
 * Draws a Drawable in place of its text range, placed vertically by an integer alignment code.
 * Subclasses supply the drawable through createDrawable, and its bounds must already be set,
 * because both getSize and draw read getBounds. getSize reports the width and, when the drawable
 * is taller than the text, enlarges the line's font metrics. draw then translates the canvas to
 * the position that the same alignment code selects.
 */
package app.airquality.status;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * 可设置对齐方式的DrawableSpan
 * Drawable需要通过{@link Drawable#setBounds(int, int, int, int)}设定bounds
 */
public abstract class AlignedDrawableSpan extends ReplacementSpan {
    // 对齐方式：1基线，2居中，3顶部，其它为底部
    public final int alignment;
    // 缓存Drawable的弱引用
    public WeakReference<Drawable> drawableRef;

    public AlignedDrawableSpan(int alignment) {
        this.alignment = alignment;
    }

    public abstract Drawable createDrawable();

    public final Drawable getDrawable() {
        Drawable drb = drawableRef != null ? drawableRef.get() : null;
        if (drb == null) {
            drb = createDrawable();
            drawableRef = new WeakReference<>(drb);
        }
        return createDrawable();
    }

    /**
     * Drawable高于文字时按对齐方式调整字体度量，返回Drawable的右边界作为宽度
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        float spaceHeight = paint.getFontMetrics().descent - paint.getFontMetrics().ascent;
        // The text height is truncated to whole pixels here, so the excess computed below is an
        // integer.
        int drawSize = (int) spaceHeight;

        // Metrics grow only for a drawable taller than the text, and a null fm means only the
        // width is wanted. Centered example: a 60px drawable over 40px of text gives an excess of
        // 20, so ascent moves up 10 and descent down 10.
        if (fm != null && rect.height() > spaceHeight) {
            int mAlignment = alignment;
            if (mAlignment == 3) {
                fm.descent = fm.descent + rect.height() - drawSize;
            } else if (mAlignment == 2) {
                int space = rect.height() - drawSize;
                fm.ascent = fm.ascent - space / 2;
                fm.descent = fm.descent + space / 2;
            } else if (mAlignment == 1) {
                // Baseline alignment also adds the current descent, because the drawable sits on
                // the baseline rather than the line bottom. With height 60, text 40 and descent
                // 10, ascent moves up by 30.
                fm.ascent = fm.ascent - (rect.height() - drawSize + fm.descent);
            } else {
                fm.ascent = fm.ascent - (rect.height() - drawSize);
            }
        }
        // The width is the right edge of the bounds, so a positive left offset in the bounds
        // widens the span.
        return rect.right;
    }

    /**
     * 按对齐方式计算纵向偏移后绘制Drawable
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        // save and restore keep this translation from affecting later drawing on the same canvas.
        canvas.save();
        float spaceHeight = paint.getFontMetrics().descent - paint.getFontMetrics().ascent;
        // The starting offset puts the drawable's bottom on the line bottom, which is the default
        // bottom alignment.
        int transY = bottom - rect.bottom;
        if (rect.height() < spaceHeight) {//高度小于所占空间的
            int mAlignment = alignment;
            if (mAlignment == 1) {
                transY -= paint.getFontMetricsInt().descent;
            } else if (mAlignment == 2) {
                // Centering moves the drawable up by half the gap. For 40px of text and a 20px
                // drawable, it rises 10px.
                transY -= ((spaceHeight - rect.height()) / 2f);
            } else if (mAlignment == 3) {
                transY -= (spaceHeight - rect.height());
            }
        } else {//高度大于所占空间的
            // When the drawable is taller, getSize has already grown the line, so only baseline
            // alignment needs a shift.
            if (alignment == 1) {
                transY -= paint.getFontMetricsInt().descent;
            }
        }
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
