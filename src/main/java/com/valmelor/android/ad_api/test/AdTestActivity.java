/*
 * Sets the ad test layout as the screen content, then looks up two ad container FrameLayouts by
 * id.
 */
package com.valmelor.android.ad_api.test;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.valmelor.android.ad_api.R;

public class AdTestActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_test);

        // The container lookups depend on setContentView having run first; called earlier,
        // findViewById would find no views.
        setupAdContainers();
    }

    public final void setupAdContainers() {
        FrameLayout adContainer1 = findViewById(R.id.ad_contenaer);
        FrameLayout adContainer2 = findViewById(R.id.ad_contenaer2);
    }
}
