// Stand-in for com.dinuscxj CircleProgressBar (not served here): a ring that draws its progress
// (progress / max of a full turn, from 12 o'clock, clockwise) as an arc shaded from the start
// colour to the end colour. Only the members the app calls.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;
    private int startColor = Color.LTGRAY;
    private int endColor = Color.LTGRAY;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    /**
     * Ignores XML attributes such as colours and stroke width, which the library reads from attrs.
     */
    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgressStartColor(int color) {
        startColor = color;
        invalidate();
    }

    public void setProgressEndColor(int color) {
        endColor = color;
        invalidate();
    }

    /**
     * Draws only the gradient arc; the library also draws a background ring and, by default, the
     * percentage text.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (max <= 0) {
            return;
        }
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float sweep = 360f * Math.min(progress, max) / max;
        SweepGradient shader = new SweepGradient(oval.centerX(), oval.centerY(),
                new int[]{startColor, endColor}, new float[]{0f, sweep / 360f});
        canvas.save();
        canvas.rotate(-90, oval.centerX(), oval.centerY());
        paint.setShader(shader);
        canvas.drawArc(oval, 0, sweep, false, paint);
        canvas.restore();
    }
}
