/*
 * Draws one chart cell from values its caller sets. Set min, max, neighbour values, line flags and
 * colours before setCurrentValue, because only setCurrentValue calls invalidate. onDraw maps each
 * value to a y through yOf. All cells of one chart must therefore share the same min and max, or
 * the neighbouring half-segments land at different heights.
 */
package com.briteren.airquality.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * One cell of the 7-day AQI line chart: a point at this day's value and, towards each
 * neighbour, half of the segment joining them (so adjacent cells meet at the same height).
 * The vertical scale runs from the list's min value (bottom) to its max value (top).
 */
public class TemperatureView extends View {
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp. The 4dp dot radius and the 2dp stroke both scale by it.
     */
    private final float density;
    private int minValue;
    private int maxValue;
    private int currentValue;
    private int lastValue;
    private int nextValue;
    private int itemPosition;
    private boolean drawLeftLine;
    private boolean drawRightLine;
    private int leftStartColor;
    private int leftEndColor;
    private int rightStartColor;
    private int rightEndColor;

    public TemperatureView(Context context) {
        this(context, null);
    }

    public TemperatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setPointPaintColor(int color) {
        pointPaint.setColor(color);
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setDrawLeftLine(boolean drawLeftLine) {
        this.drawLeftLine = drawLeftLine;
    }

    public void setDrawRightLine(boolean drawRightLine) {
        this.drawRightLine = drawRightLine;
    }

    public void setLastValue(int lastValue) {
        this.lastValue = lastValue;
    }

    public void setNextValue(int nextValue) {
        this.nextValue = nextValue;
    }

    public void setLeftColors(int startColor, int endColor) {
        leftStartColor = startColor;
        leftEndColor = endColor;
    }

    public void setRightColors(int startColor, int endColor) {
        rightStartColor = startColor;
        rightEndColor = endColor;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    /**
     * Puts max at the top and min at the bottom, inset by the dot radius so the dot stays inside
     * the view. Example: height 100px and density 2 give radius 8 and chart 84. With min 20, max
     * 60 and value 30, y = 8 + 84·30/40 = 71. Equal min and max would divide by zero, so every
     * value then sits at mid-height.
     */
    private float yOf(int value) {
        float radius = 4 * density;
        float chart = getHeight() - 2 * radius;
        if (maxValue == minValue) {
            return getHeight() / 2f;
        }
        return radius + chart * (maxValue - value) / (float) (maxValue - minValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float y = yOf(currentValue);
        if (drawLeftLine) {
            // Midpoint of this cell's y and the previous value's y. For example, 71 and 29 give
            // 50; the previous cell computes the same point, so the halves join.
            float leftY = (yOf(lastValue) + y) / 2f;
            // A new gradient is built on each draw along the segment itself, so its colours run
            // from the left edge to the centre.
            linePaint.setShader(new LinearGradient(0, leftY, centerX, y, leftStartColor, leftEndColor, Shader.TileMode.CLAMP));
            canvas.drawLine(0, leftY, centerX, y, linePaint);
        }
        if (drawRightLine) {
            float rightY = (y + yOf(nextValue)) / 2f;
            linePaint.setShader(new LinearGradient(centerX, y, getWidth(), rightY, rightStartColor, rightEndColor, Shader.TileMode.CLAMP));
            canvas.drawLine(centerX, y, getWidth(), rightY, linePaint);
        }
        // Drawn last so the dot covers the line ends at the centre.
        canvas.drawCircle(centerX, y, 4 * density, pointPaint);
    }
}
