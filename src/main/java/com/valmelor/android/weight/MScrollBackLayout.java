package com.valmelor.android.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical container of the lock-screen news page (activity_lock_mbnews, id scrollLinear).
 */
public class MScrollBackLayout extends LinearLayout {

    public MScrollBackLayout(Context context) {
        super(context);
    }

    public MScrollBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
