package com.selvelio.zszn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.netting.baselibrary.utils.MmkvManager;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.ui.HelpActivity;
import com.selvelio.zszn.ui.LoginActivity;
import com.selvelio.zszn.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

/**
 * Runs the app as the system would, with Robolectric as its host: the stand-in server on this
 * machine, then the launcher HelpActivity, and the screens it goes on to; each screen is saved as
 * a PNG under target/screens. Run: mvn -q test -Dtest=StartApp (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private final File dir = new File("target/screens");
    private int shots;

    @Test
    public void run() throws Exception {
        StandInServer server = new StandInServer(0);
        MmkvManager.getSettings().putString(HttpManager.BASE_URL, server.baseUrl());
        dir.mkdirs();
        try {
            // A first run: no token, so the splash opens the login screen with the privacy dialog.
            LoginActivity login = (LoginActivity) follow(launch(), "login");
            shoot(ShadowDialog.getLatestDialog(), "privacy-dialog");
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
            ((EditText) login.findViewById(R.id.et_login_user_name)).setText("admin");
            ((EditText) login.findViewById(R.id.et_login_user_password)).setText("123456");
            ((EditText) login.findViewById(R.id.et_login_code)).setText(server.lastCaptcha());
            ((android.widget.CheckBox) login.findViewById(R.id.box_xy)).setChecked(true);
            login.findViewById(R.id.tv_login).performClick();
            wait(() -> shadowOf(login).getNextStartedActivity() != null);
            // The next start: the token is stored, so the splash opens the main screen.
            follow(launch(), "main");
        } finally {
            server.stop();
        }
    }

    private Activity launch() {
        return Robolectric.buildActivity(HelpActivity.class).setup().get();
    }

    /** Shoots the splash, waits for it to open the next screen, starts and shoots that one. */
    private Activity follow(Activity help, String name) throws Exception {
        shoot(help, "splash");
        wait(help::isFinishing);
        Intent intent = shadowOf(help).getNextStartedActivity();
        Class<? extends Activity> type = intent.getComponent().getClassName().equals(MainActivity.class.getName())
                ? MainActivity.class : LoginActivity.class;
        Activity next = Robolectric.buildActivity(type, intent).setup().visible().get();
        wait(() -> false);
        shoot(next, name);
        return next;
    }

    private void wait(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    private void shoot(Activity activity, String name) throws Exception {
        shoot(activity.getWindow().getDecorView(), name);
    }

    private void shoot(Dialog dialog, String name) throws Exception {
        shoot(dialog.getWindow().getDecorView(), name);
    }

    private void shoot(View view, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        int width = view.getWidth() > 0 ? view.getWidth() : 720, height = view.getHeight() > 0 ? view.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(dir, (++shots) + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
