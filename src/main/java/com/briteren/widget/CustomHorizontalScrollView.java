package com.briteren.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that reports each scroll change to its ViewListener
 * (holder.ForecastAdapter keeps the rows of the forecast table in step with it), and measures its
 * child's width unbounded, so that a RecyclerView child lays out all its items.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    public interface ViewListener {
        void onScrollChanged(int x, int y, int oldX, int oldY);
    }

    private ViewListener viewListener;

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewListener(ViewListener listener) {
        this.viewListener = listener;
    }

    // Since API 23 HorizontalScrollView hands its own width to the child in the UNSPECIFIED spec,
    // and a wrap_content RecyclerView then lays out only that width's worth of items.
    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
            int parentHeightMeasureSpec, int heightUsed) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int childHeightMeasureSpec = getChildMeasureSpec(parentHeightMeasureSpec,
                getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed, lp.height);
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (viewListener != null) {
            viewListener.onScrollChanged(x, y, oldX, oldY);
        }
    }
}
