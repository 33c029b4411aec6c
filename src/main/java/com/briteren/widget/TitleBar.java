/*
 * Builds the bar in code from three TextViews rather than from a layout file. The constructor
 * creates and adds them once: the back label, the title and the right label. After that, setTitle
 * fills the texts and attaches both click listeners.
 */
package com.briteren.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A screen's title bar: a back button, the title, and an optional text button on the right
 * (shown only when it is given a text).
 */
public class TitleBar extends LinearLayout {
    public final TextView backView;
    public final TextView titleView;
    public final TextView rightView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12dp is converted to pixels; for example, a density of 3 gives 36 px of padding on every
        // side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        backView = new TextView(context);
        backView.setText("返回");
        backView.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(18);
        rightView = new TextView(context);
        rightView.setPadding(padding, padding, padding, padding);
        rightView.setVisibility(View.GONE);
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 makes the title take all the space left between the two side
        // views, so its centered text sits between them.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title, String rightText, View.OnClickListener onRightClick,
            View.OnClickListener onBackClick) {
        titleView.setText(title);
        rightView.setText(rightText);
        // Only null hides the right view; an empty string still leaves it visible.
        rightView.setVisibility(rightText == null ? View.GONE : View.VISIBLE);
        // Each call replaces both listeners, so passing null clears an earlier one.
        rightView.setOnClickListener(onRightClick);
        backView.setOnClickListener(onBackClick);
    }
}
