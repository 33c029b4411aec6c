package com.briteren.tools.antivirus.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 透明页: opened by the result page's "修复" button with the int extra "no" (0: the virus fix).
 * The scan found nothing to repair, so the see-through page closes at once.
 */
public class TransparentActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
