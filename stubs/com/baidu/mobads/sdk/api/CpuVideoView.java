// Stand-in for the Baidu Mobads SDK's content-feed video view (not served here): a plain container;
// nothing is played or fetched.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CpuVideoView extends FrameLayout {

    public CpuVideoView(Context context) {
        super(context);
    }

    public CpuVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
