/*
 * Builds styled text by chaining calls. append stores a pending text segment, and setters store
 * pending style fields. The next append or build calls applySpans, which appends the pending text
 * and attaches one span per set field, covering only that segment. Each field is then reset to its
 * "unset" value, so a style applies to exactly one segment. Setters called after append(x)
 * therefore style x, not the text that follows.
 */
package app.airquality.status;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.briteren.base.view.WeatherApplication;
import com.briteren.utils.CustomTypefaceSpan;

/**
 * 使用此工具创建各种SpannableString
 * 链式创建，需要注意创建顺序
 */
public class PrivacyTextBuilder {
    /**
     * Any color field equal to this value counts as unset, so this exact ARGB value can never be
     * applied as a color.
     */
    public int noColor = 0x12000000;//忽略颜色设置对象的占位值

    public boolean quoteEnabled;//BulletSpan开关
    public int bulletRadius;//BulletSpan参数
    public int bulletGap;//BulletSpan参数
    public int quoteColor = -1;//FixedWidthSpan参数，-1表示不设置
    public int gapOffset;//BulletSpan参数

    public boolean bitmapSpanEnabled;//BitmapSpan设置开关
    public boolean drawableSpanEnabled;//DrawableSpan设置开关
    public boolean iconSpanEnabled;//IconSpan设置开关
    public boolean imageSpanEnabled;//ImageSpan设置开关
    public boolean absoluteSizeEnabled;//AbsoluteSizeSpan的dip参数
    public boolean leadingMarginEnabled;//LeadingMargin开关
    public int indentFirst;//LeadingMarginSpan.Standard首行缩进
    public int indentRest;//LeadingMarginSpan.Standard其余行缩进
    public int gapWidth;//HighlightSpan参数
    public int gapHeight;//HighlightSpan参数

    @ColorInt
    public int backgroundColor = noColor;
    @ColorInt
    public int foregroundColor = noColor;
    @ColorInt
    public int highlightColor = noColor;
    /**
     * For absoluteSize, relativeSize and scaleX, -1 means "not set".
     */
    public int absoluteSize = -1;
    public float relativeSize = -1;
    public float scaleX = -1;
    public boolean strikethrough;
    public boolean underlined;
    public boolean superscript;
    public boolean subscript;
    public boolean italic;
    public boolean bold;
    public boolean boldItalic;
    public boolean blurred;
    public float blurRadius;
    public BlurMaskFilter.Blur blurStyle;
    public String url;//URLSpan
    public Drawable drawable;//DrawableSpan用到
    public Bitmap bitmap;//BitmapSpan用到
    public Uri imageUri;//IconSpan用到
    @DrawableRes //ImageSpan用到
    public int imageResId;
    public ClickableSpan clickSpan;//ClickableSpan
    public String fontFamily;//TypefaceSpan
    public Typeface customTypeface;//CustomTypefaceSpan
    public Layout.Alignment alignment;//AlignmentSpan

    /**
     * Passed unchanged to whichever AlignedImageSpan constructor is chosen below.
     */
    public int flags;
    public CharSequence text;//待添加的文本
    /**
     * Every setSpan in applySpans uses these flags, and they return to exclusive-exclusive after
     * each segment.
     */
    public int spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;//用于设置span时的flags

    /**
     * All segments accumulate here. build returns this same instance, so later appends keep
     * changing the object a caller already holds.
     */
    public SpannableStringBuilder builder = new SpannableStringBuilder();

    public PrivacyTextBuilder() {
    }

    /**
     * After build, text is null, so calling build again appends nothing twice.
     */
    public SpannableStringBuilder build() {
        applySpans();
        return builder;
    }

    //设置各种span
    public final void applySpans() {
        // This early return happens before any field is reset. Styles set while no text is pending
        // therefore carry over to the next appended segment.
        if (text == null || text.length() == 0) { return; }
        // start and end cover only the newly appended text, so every span below applies to this
        // one segment. The text is cleared once appended, so a later build appends it only once.
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        text = null;

        if (backgroundColor != noColor) {
            builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
            backgroundColor = noColor;
        }
        if (foregroundColor != noColor) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
            foregroundColor = noColor;
        }
        if (leadingMarginEnabled) {
            builder.setSpan(new LeadingMarginSpan.Standard(indentFirst, indentRest), start, end, spanFlags);
            leadingMarginEnabled = false;
        }
        if (quoteColor != -1) {
            builder.setSpan(new FixedWidthSpan(quoteColor), start, end, spanFlags);
            quoteColor = -1;
        }
        if (highlightColor != noColor) {
            builder.setSpan(new HighlightSpan(highlightColor, gapWidth, gapHeight, null), start, end, spanFlags);
            highlightColor = noColor;
        }
        if (quoteEnabled) {
            builder.setSpan(new BulletSpan(bulletRadius, bulletGap, gapOffset, null), start, end, spanFlags);
            quoteEnabled = false;
        }
        if (absoluteSize != -1) {
            // The boolean is AbsoluteSizeSpan's dip switch: true reads the size as dip, false as
            // pixels. Both fields reset together.
            builder.setSpan(new AbsoluteSizeSpan(absoluteSize, absoluteSizeEnabled), start, end, spanFlags);
            absoluteSize = -1;
            absoluteSizeEnabled = false;
        }
        if (relativeSize != -1) {
            builder.setSpan(new RelativeSizeSpan(relativeSize), start, end, spanFlags);
            relativeSize = -1;
        }
        if (scaleX != -1) {
            builder.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
            scaleX = -1;
        }
        if (strikethrough) {
            builder.setSpan(new StrikethroughSpan(), start, end, spanFlags);
            strikethrough = false;
        }
        if (underlined) {
            builder.setSpan(new UnderlineSpan(), start, end, spanFlags);
            underlined = false;
        }
        if (superscript) {
            builder.setSpan(new SuperscriptSpan(), start, end, spanFlags);
            superscript = false;
        }
        if (subscript) {
            builder.setSpan(new SubscriptSpan(), start, end, spanFlags);
            subscript = false;
        }
        // If both bold and italic are set, the segment gets two separate StyleSpans. boldItalic
        // adds a third.
        if (bold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
            bold = false;
        }
        if (italic) {
            builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, spanFlags);
            italic = false;
        }
        if (boldItalic) {
            builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, spanFlags);
            boldItalic = false;
        }
        if (fontFamily != null) {
            builder.setSpan(new TypefaceSpan(fontFamily), start, end, spanFlags);
            fontFamily = null;
        }
        if (customTypeface != null) {
            builder.setSpan(new CustomTypefaceSpan(customTypeface, null), start, end, spanFlags);
            customTypeface = null;
        }
        if (alignment != null) {
            builder.setSpan(new AlignmentSpan.Standard(alignment), start, end, spanFlags);
            alignment = null;
        }
        // Only one image span is attached per segment, chosen in the order bitmap, drawable, icon,
        // resource. Only the chosen one's switch is cleared. For example, if both bitmap and
        // drawable are enabled, the bitmap applies now and the drawable stays pending for the next
        // segment.
        if (bitmapSpanEnabled || drawableSpanEnabled || iconSpanEnabled || imageSpanEnabled) {
            if (bitmapSpanEnabled) {
                builder.setSpan(new AlignedImageSpan(WeatherApplication.context, bitmap, flags), start, end, spanFlags);
                bitmap = null;
                bitmapSpanEnabled = false;
            } else if (drawableSpanEnabled) {
                // Unlike the other three variants, the drawable variant needs no application
                // context.
                builder.setSpan(new AlignedImageSpan(drawable, flags), start, end, spanFlags);
                drawable = null;
                drawableSpanEnabled = false;
            } else if (iconSpanEnabled) {
                builder.setSpan(new AlignedImageSpan(WeatherApplication.context, imageUri, flags), start, end, spanFlags);
                imageUri = null;
                iconSpanEnabled = false;
            } else {//imageSpanEnabled
                builder.setSpan(new AlignedImageSpan(WeatherApplication.context, imageResId, flags), start, end, spanFlags);
                imageResId = 0;
                imageSpanEnabled = false;
            }
        }
        if (clickSpan != null) {
            // The caller's ClickableSpan instance is attached itself, not wrapped in a new span.
            builder.setSpan(clickSpan, start, end, spanFlags);
            clickSpan = null;
        }
        if (url != null) {
            builder.setSpan(new URLSpan(url), start, end, spanFlags);
            url = null;
        }
        if (blurred) {
            builder.setSpan(new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)), start, end, spanFlags);
            blurred = false;
        }
        spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;//恢复默认值
    }

    /**
     * 先把已设置的span应用到上一段文本，再记录新的文本
     */
    public PrivacyTextBuilder append(@NonNull CharSequence text) {
        // Flushes the previous segment with its pending styles, then stores the new text to be
        // styled by the setters that follow.
        applySpans();
        this.text = text;
        return this;
    }

    public PrivacyTextBuilder setClickSpan(@NonNull ClickableSpan clickSpan) {
        this.clickSpan = clickSpan;
        return this;
    }

    /**
     * Styles the segment most recently passed to append, unless applySpans has already run for it.
     */
    public PrivacyTextBuilder setForegroundColor(@ColorInt int foregroundColor) {
        this.foregroundColor = foregroundColor;
        return this;
    }
}
