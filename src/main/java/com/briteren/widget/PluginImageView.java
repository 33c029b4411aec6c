/*
 * An AppCompatImageView that takes an icon name instead of a resource id and shows the drawable
 * that WeatherIconHelper returns for that name.
 */
package com.briteren.widget;

import app.airquality.status.WeatherIconHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PluginImageView extends androidx.appcompat.widget.AppCompatImageView {

    public PluginImageView(android.content.Context context) {
        this(context, null, 0, 6, null);
    }

    public PluginImageView(android.content.Context context, android.util.AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Falls back to the default for every argument flagged in mask.
    public PluginImageView(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Example: the one-argument constructor passes mask 6, so attrs becomes null and
        // defStyleAttr 0; the two-argument one passes 4, keeping attrs and zeroing only
        // defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PluginImageView(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setImageResourceName(String iconDay) {
        // A null name throws here before the helper is called; the helper's drawable is then set
        // without further checks.
        Intrinsics.checkNotNullParameter(iconDay, "iconDay");
        android.graphics.drawable.Drawable iconDrawable = WeatherIconHelper.getIcon(getContext(), iconDay);
        this.setImageDrawable(iconDrawable);
    }
}
