/*
 * Static helpers that change an Activity window's system bars, either hiding the status and
 * navigation bars or letting content draw under a transparent status bar, branching on API level.
 * Another helper reads the app's version name from PackageManager. Both window helpers do nothing
 * unless the given Context is an Activity.
 */
package app.airquality.status;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * ui工具类
 */

public class UiUtils {
    /**
     * 隐藏状态栏和导航栏的沉浸式全屏
     */
    public static void setImmersiveMode(Context context) {
        // A non-Activity context is ignored without error, since only an Activity gives access to
        // a window here.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                View decorView = activity.getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.GONE);
                int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                decorView.setSystemUiVisibility(uiOptions);
                return;
            }
            // With sticky immersive mode, both bars stay hidden, and a swipe shows them only
            // briefly. The layout flags lay content out as if the bars were absent, so the content
            // does not jump when the bars appear.
            int option = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            activity.getWindow().getDecorView().setSystemUiVisibility(option);
        }
    }

    public static void setTransparentStatusBar(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            int version = Build.VERSION.SDK_INT;
            if (version < Build.VERSION_CODES.JELLY_BEAN) {//4.1以下
                activity.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else if (version >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上系统的全透明状态栏，内容会向状态栏覆盖显示
                View decorView = activity.getWindow().getDecorView();

                // Together these flags let content extend under the status bar while keeping the
                // layout insets stable. The bar stays visible and is then made transparent below.
                int options = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(options);

                Window window = activity.getWindow();
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {//4.1到5.0 全屏，内容也会向状态栏覆盖显示
                // requestWindowFeature throws if content has already been set, so on these
                // versions this method must run before setContentView.
                activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
                activity.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    /**
     * 获取版本号
     */
    public static String getVersionName(Context context) {
        try {
            // Flag 0 asks only for the basic package info, which includes versionName.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "未能是别的版本号";
        }
    }
}
