/*
 * Shows the scan result, using the same transparent edge-to-edge window as the completion page. It
 * counts apps that have a launcher entry and writes that number into two labels. On every resume
 * it hides the unsafe section and sets the status to "安全". The pb_ram_prompt2 view leads on to
 * AntivirusOverResultActivity and replaces this page, while the fix button opens
 * TransparentActivity through fixVirus and keeps this page beneath it.
 */
package com.briteren.tools.antivirus.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.briteren.tools.deepclean.view.BaseActivity;
import com.weather.jinghao.R;

import java.util.List;

/**
 * 查杀结果页面
 *
 */

public class AntivirusResultActivity extends BaseActivity {

    /**
     * Read in onResume; while it is true, the unsafe header shows bg_safe.
     */
    public boolean isSafe = true;
    public TextView scanCountView;
    public TextView statusView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0x00000000);
            window.setNavigationBarColor(0x00000000);
        }
        setContentView(R.layout.activity_antivirus_result);



        View backButton = findViewById(R.id.leftBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AntivirusResultActivity.this.finish();
            }
        });

        View openAccessUnhealthy = findViewById(R.id.pb_ram_prompt2);
        openAccessUnhealthy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOverResult(false);
            }
        });

        // The count is taken once, in onCreate. With 42 launcher entries, for example, the labels
        // read "共扫描42个app" and "42个应用已被扫描".
        int installedPackage = countLauncherApps();

        scanCountView = findViewById(R.id.app1);
        scanCountView.setText("共扫描"+ (installedPackage) + "个app");

        TextView scanedView = findViewById(R.id.tv_desc_mainfunction2);
        scanedView.setText((installedPackage) + "个应用已被扫描");

        TextView fixVirusView = findViewById(R.id.do_fix);
        fixVirusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fixVirus(AntivirusResultActivity.this);
            }
        });

        Button openStatusUnhealthy = findViewById(R.id.pb_ram_prompt2);



    }

    @Override
    public void onResume() {
        super.onResume();

        // These views are looked up and set again on each resume, so the safe state is reapplied
        // whenever the page returns to the foreground, for example after TransparentActivity
        // closes.
        statusView = findViewById(R.id.app0);

        View unsafePart = findViewById(R.id.unsafe_part);
        ImageView unsafeHeader = findViewById(R.id.unsafe_header);

        unsafePart.setVisibility(View.GONE);

        if (isSafe) {
            unsafeHeader.setImageResource(R.mipmap.bg_safe);
        }

        statusView.setText("安全");

    }


    //修复按钮：打开透明页
    public static void fixVirus( AntivirusResultActivity activity) {
         activity.launchTransparent();

    }


    public final void launchTransparent() {
        Intent dialogIntent = new Intent(this, TransparentActivity.class);
        // From this method the extra under the key "no" is always 0.
        int type = 0;
        dialogIntent.putExtra("no", type);
        startActivity(dialogIntent);

    }

    /**
     * Queries activities matching ACTION_MAIN with CATEGORY_LAUNCHER, so the result counts
     * launcher entries rather than installed packages. An app with two launcher activities counts
     * twice, and apps without one are not counted. On Android 11 and later the result is also
     * limited by the package visibility the manifest declares.
     */
    public int countLauncherApps() {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        return list.size();
    }

    /**
     * isFirst is false when called from the pb_ram_prompt2 click; finishing after startActivity
     * removes this page from the back stack.
     */
    public void openOverResult(boolean isFirst) {
        Intent intent = new Intent(this, AntivirusOverResultActivity.class);
        intent.putExtra("isFirst", isFirst);
        startActivity(intent);
        finish();
    }

}
