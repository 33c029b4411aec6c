/*
 * Draws one day's cell of a temperature chart: a dot for the high and one for the low, each with a
 * °C label, plus half-segments toward the previous and next days. setData stores the temperatures
 * and the range. onMeasure turns the view height into pixels per degree. onDraw and calcPoints map
 * a temperature to a y position with the same formula, placing the temperature passed as todayTemp
 * at the top of the plotting area and firstTemp at its bottom.
 */
package com.briteren.widget;

import android.util.Pair;
import android.view.View;

import app.airquality.status.DimensionUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TempChart extends View {

    /**
     * Pixels per degree: chartHeight divided by dayCount, the span todayTemp minus firstTemp.
     */
    public float scale;
    public int chartHeight;
    public float measuredHeight;
    public int textHeight;
    /**
     * Empty gap of 8dp kept above the top label and below the bottom label.
     */
    public int padding = DimensionUtil.INSTANCE.dpToPx(8.0f);
    public float centerX;
    public android.graphics.Paint textPaint;
    public android.graphics.Paint lowPaint;
    public android.graphics.Paint highPaint;
    public float dotRadius;
    public int currentTemp;
    public int dayCount;
    public String lowText = "";
    public String highText = "";
    public int low;
    public int high;
    public com.briteren.weather.data.DailyFcst prevForecast;
    public com.briteren.weather.data.DailyFcst nextForecast;
    public int textWidth;

    public TempChart(android.content.Context context) {
        this(context, null, 0, 6, null);
    }

    public TempChart(android.content.Context context, android.util.AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Falls back to the default for every argument flagged in mask.
    public TempChart(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public TempChart(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Anti-aliased, so text, dots and lines are drawn smoothed.
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        this.textPaint = paint;
        paint.setTextSize((float)DimensionUtil.INSTANCE.spToPx(context, 12.0f));
        this.textPaint.setColor(getResources().getColor(com.weather.jinghao.R.color.colorWhite));
        // One text line's full height, from the top to the bottom font metric; onMeasure reserves
        // two of these, for a label above the highest dot and one below the lowest.
        this.textHeight = (int)(this.textPaint.getFontMetrics().bottom - this.textPaint.getFontMetrics().top);
        int widthPx = DimensionUtil.INSTANCE.dpToPx(2.0f);
        this.lowPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        this.lowPaint.setStrokeWidth((float)widthPx);
        this.lowPaint.setStrokeCap(android.graphics.Paint.Cap.SQUARE);
        this.lowPaint.setColor(android.graphics.Color.parseColor("#1ABFEA"));
        this.highPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        this.highPaint.setStrokeWidth((float)widthPx);
        this.highPaint.setStrokeCap(android.graphics.Paint.Cap.SQUARE);
        this.highPaint.setColor(android.graphics.Color.parseColor("#FFD43B"));
        this.dotRadius = (float)DimensionUtil.INSTANCE.dpToPx(3.0f);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.centerX = getMeasuredWidth() / 2.0f;
        this.measuredHeight = (float)getMeasuredHeight();
        // Example: a measured height of 300px with padding 24 and textHeight 40 leaves 300 − 48 −
        // 80 = 172px; with todayTemp 30 and firstTemp 20 the scale is 172 / 10 = 17.2px per
        // degree.
        this.chartHeight = (int)(this.measuredHeight - this.padding * 2 - this.textHeight * 2);
        this.scale = (float)this.chartHeight / dayCount;
    }

    @Override
    public void onDraw(android.graphics.Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Moves x = 0 to the middle of the view, so the dots sit at 0 and the neighbour segments
        // run out to ±centerX, the view's edges.
        canvas.translate(this.centerX, 0.0f);
        // y grows downward, so a temperature below currentTemp lands lower. With the numbers
        // above, a high of 25 gives (30 − 25) × 17.2 + 24 + 40 = 150.
        int highY = (int)((currentTemp - high) * this.scale + this.padding + this.textHeight);
        int lowY = (int)((currentTemp - low) * this.scale + this.padding + this.textHeight);
        canvas.drawCircle(0.0f, (float)highY, this.dotRadius, this.highPaint);
        canvas.drawCircle(0.0f, (float)lowY, this.dotRadius, this.lowPaint);
        // Each label is centred using its own width. The high label sits above its dot and the low
        // label below its dot.
        canvas.drawText(this.highText, -this.textPaint.measureText(this.highText) / 2, highY - this.textPaint.getFontMetrics().bottom * 2, this.textPaint);
        canvas.drawText(this.lowText, -textWidth / 2, lowY + this.textHeight, this.textPaint);
        if (this.prevForecast != null) {
            com.briteren.weather.data.DailyFcst dailyFcst = this.prevForecast;
            Intrinsics.checkNotNull(dailyFcst);
            Pair<Integer, Integer> pair = this.calcPoints(dailyFcst);
            // Runs from the left edge, at the midpoint of the previous day's y and this day's y,
            // to this dot; a neighbouring cell that draws its right half with the same scale ends
            // at that same midpoint, so the two halves join.
            canvas.drawLine(-this.centerX, (highY + pair.first) / 2.0f, 0.0f, highY, this.highPaint);
            canvas.drawLine(-this.centerX, (lowY + pair.second) / 2.0f, 0.0f, lowY, this.lowPaint);
        }

        if (this.nextForecast != null) {
            com.briteren.weather.data.DailyFcst dailyFcst2 = this.nextForecast;
            Intrinsics.checkNotNull(dailyFcst2);
            Pair<Integer, Integer> pair = this.calcPoints(dailyFcst2);
            canvas.drawLine(0.0f, (float)highY, this.centerX, (highY + pair.first) / 2.0f, this.highPaint);
            canvas.drawLine(0.0f, (float)lowY, this.centerX, (lowY + pair.second) / 2.0f, this.lowPaint);
        }
    }

    /**
     * Uses the same mapping as onDraw, for another day's forecast, and returns the pair (highY,
     * lowY). getHigh and getLow must hold integer text, or parseInt throws NumberFormatException.
     */
    public final Pair<Integer, Integer> calcPoints(com.briteren.weather.data.DailyFcst forecast) {
        int highY = (int)((currentTemp - Integer.parseInt(forecast.getHigh())) * this.scale + this.padding + this.textHeight);
        int lowY = (int)((currentTemp - Integer.parseInt(forecast.getLow())) * this.scale + this.padding + this.textHeight);
        return new Pair<Integer, Integer>(highY, lowY);
    }

    /**
     * Only current is null-checked; prev or next may be null, and onDraw then skips the segments
     * on that side.
     */
    public final void setData(int firstTemp, int todayTemp, com.briteren.weather.data.DailyFcst prev, final com.briteren.weather.data.DailyFcst current, com.briteren.weather.data.DailyFcst next) {
        Intrinsics.checkNotNullParameter(current, "current");
        currentTemp = todayTemp;
        low = Integer.parseInt(current.getLow());
        high = Integer.parseInt(current.getHigh());
        prevForecast = prev;
        nextForecast = next;
        // Builds labels such as "25°C" from the parsed values.
        lowText = (new StringBuilder()).append(low).append('\u00b0').append('C').toString();
        highText = (new StringBuilder()).append(high).append('\u00b0').append('C').toString();
        textWidth = (int)this.textPaint.measureText(lowText);
        this.textPaint.measureText(highText);
        dayCount = todayTemp - firstTemp;
        // chartHeight is 0 until onMeasure has run, and onMeasure computes scale itself; once the
        // view is measured, scale is refreshed here for the new range.
        if (chartHeight != 0) {
            scale = chartHeight / (float)dayCount;
        }
    }
}
