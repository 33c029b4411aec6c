/*
 * Abstract AppCompatActivity base with no members of its own.
 */
package com.valmelor.android.wifimaster.outlive.view.mbactivity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class MBAdActivity extends AppCompatActivity {
}
