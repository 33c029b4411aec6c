// Stand-in for the AnyThink (TopOn) SDK, not served here: the plain placeholder every stand-in ad
// shows, a solid box with the word "AD".
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class PlaceholderAd {

    public static TextView create(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setMinHeight(120);
        return view;
    }
}
