/*
 * Span that draws and measures text in one fixed Typeface while keeping any bold or italic the
 * surrounding paint had that the new face lacks. Both state callbacks go through applyTypeface, so
 * measured width matches the drawn text.
 */
package com.briteren.utils;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import app.airquality.status.Placeholder;

@SuppressLint("ParcelCreator")
public class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface, Placeholder placeholder) {
        this(typeface);
    }

    public CustomTypefaceSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    /**
     * Example: an old BOLD_ITALIC (3) face and a new NORMAL (0) face give fake 3, so fake bold and
     * a -0.25 skew are set. Old BOLD with new BOLD gives 0, so only the face changes. A null old
     * typeface counts as style 0.
     */
    public static void applyTypeface(Paint paint, Typeface type) {
        Typeface oldTypeface = paint.getTypeface();
        int oldStyle = (oldTypeface == null) ? 0 : oldTypeface.getStyle();
        // Styles the old typeface had but the new one lacks are emulated on the paint
        int fake = oldStyle & ~type.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(type);
    }
}
