package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.net.api.ApiClient;
import app.ui.dialog.PrivacyDialog2;
import weatherserver.LocalWeatherServer;

/**
 * The start command (not a test; run only when asked, see README "Starting the app"): boots the
 * app from its launcher intent with the weather server stand-in running, follows the screens it
 * opens and writes a picture of the one it reaches to target/start-screen.png. With
 * -Dstart.consent=agree or =disagree it answers the first-launch consent dialog that way.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        int port = LocalWeatherServer.INSTANCE.getServer().getPort();
        ApiClient.localBaseUrl = "http://127.0.0.1:" + port + "/v1/";
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(intent);

        String consent = System.getProperty("start.consent", "");
        PrivacyDialog2 dialog = screen instanceof FragmentActivity ? (PrivacyDialog2) ((FragmentActivity) screen)
                .getSupportFragmentManager().findFragmentByTag("privacy_dialog") : null;
        if (dialog != null && !consent.isEmpty()) {
            (consent.equals("agree") ? dialog.binding.tvAgree : dialog.binding.tvUnAgree).performClick();
            settle();
        }
        // Screens of the app it opens are followed; an outside one (e.g. location settings) is not.
        for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null && next.getComponent() != null;
                next = shadowOf(screen).getNextStartedActivity()) {
            screen = open(next);
        }
        write(screen, new File("target/start-screen.png"));
        System.out.println("start: reached " + screen.getClass().getName() + ", picture in target/start-screen.png");
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    // Runs the main looper for a while in real time, so the weather server's answers arrive.
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    // The screen's window, with a showing dialog's window drawn over it in the middle.
    private static void write(Activity activity, File file) throws Exception {
        View screen = activity.getWindow().getDecorView();
        int width = screen.getWidth();
        int height = screen.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.translate((width - window.getWidth()) / 2f, (height - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
