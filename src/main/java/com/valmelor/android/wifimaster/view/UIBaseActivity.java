/*
 * An activity base that adds no behavior yet: onCreate only hands the saved state to
 * AppCompatActivity.
 */
package com.valmelor.android.wifimaster.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class UIBaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
