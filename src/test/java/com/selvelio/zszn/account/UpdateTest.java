/*
 * Drives the update and contact flows from MainActivity and AboutusActivity against the inherited
 * test server. In the update tests, the screen starts DownLoadService, download() runs that
 * service by hand until the file arrives, and assertInstallerGets checks the install intent that
 * the dialog or note click starts. AppVersionViewModel is a singleton shared across tests, so
 * noDownloadYet clears its file and apk flag before each test. The contact test needs no login and
 * checks the clipboard, the toast and the two activities the popup starts.
 */
package com.selvelio.zszn.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.Manifest;

import androidx.fragment.app.DialogFragment;

import com.selvelio.zszn.R;
import com.selvelio.zszn.app.AppVersionViewModel;
import com.selvelio.zszn.service.DownLoadService;
import com.selvelio.zszn.ui.MainActivity;
import com.selvelio.zszn.ui.activitys.AboutusActivity;
import com.selvelio.zszn.ui.dialogs.DmDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Jobs 7-9: the update downloaded at launch and by hand, handed to the installer; contacting service. */
public class UpdateTest extends AccountTest {

    /**
     * Cast once from the inherited context, so that Robolectric shadows of this Application can
     * report the services and activities the screens start.
     */
    private final Application app = (Application) context();

    /**
     * Runs before every test because a file left in the view model would let download()'s await
     * pass at once with a stale file.
     */
    @Before
    public void noDownloadYet() {
        AppVersionViewModel.getInstance().setFile(null);
        AppVersionViewModel.getInstance().setApk(false);
    }

    /** Runs the download service that the screen started, as the system would, until the file is in. */
    private File download() throws Exception {
        // getNextStartedService removes the intent it returns, so each started service is read
        // once; callers first wait with peekNextStartedService, which leaves it queued.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not run started services by itself, so the test builds one from the
        // same intent and calls startCommand with flags 0 and start id 1.
        Robolectric.buildService(DownLoadService.class, intent).create().startCommand(0, 1);
        // The download finishes asynchronously, and the test waits until the service has published
        // the file through the view model.
        await(() -> AppVersionViewModel.getInstance().getFile() != null);
        File file = AppVersionViewModel.getInstance().getFile();
        assertEquals("stand-in update package", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        return file;
    }

    private void assertInstallerGets(File file) {
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Only the end of the data URI's path is compared with the file name, so the rest of the
        // URI is left unchecked.
        assertTrue(install.getData().getPath().endsWith(file.getName()));
    }

    @Test
    public void job7_anUpdateIsDownloadedAtLaunchAndInstalledFromTheDialog() throws Exception {
        login();
        // Setting sort to 27 on the first appVersion row makes the app offer a download; the test
        // that leaves it alone gets the no-newer-version toast instead.
        server.table("appVersion").get(0).addProperty("sort", "27");
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // Kept as a controller rather than only the activity so that the test can destroy it at
        // the end.
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> shadowOf(app).peekNextStartedService() != null);
        File file = download();
        settle();
        DmDialog dialog = (DmDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", dialog.getTv_dialog_dm_content().getText().toString());
        dialog.getTv_dialog_dm_next().performClick();
        assertInstallerGets(file);
        main.destroy();
    }

    @Test
    public void job8_checkingByHandDownloadsAndInstallsTheUpdate() throws Exception {
        login();
        server.table("appVersion").get(0).addProperty("sort", "27");
        AboutusActivity about = Robolectric.buildActivity(AboutusActivity.class).setup().get();
        assertEquals("version  2.6", text(about.findViewById(R.id.tv_about_code)));
        about.findViewById(R.id.tv_gx).performClick();
        await(() -> shadowOf(app).peekNextStartedService() != null);
        File file = download();
        settle();
        assertEquals("下载完成，点击安装", text(about.findViewById(R.id.tv_gx_note)));
        about.findViewById(R.id.tv_gx_note).performClick();
        assertInstallerGets(file);
    }

    @Test
    public void checkingWhenNoNewerVersionIsOfferedSaysSo() {
        login();
        AboutusActivity about = Robolectric.buildActivity(AboutusActivity.class).setup().get();
        about.findViewById(R.id.tv_gx).performClick();
        await(() -> "当前已是最新版本".equals(toast()));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void job9_contactCopiesTheWeChatIdOpensWeChatAndCalls() {
        AboutusActivity about = Robolectric.buildActivity(AboutusActivity.class).setup().get();
        about.findViewById(R.id.tv_lx_wm).performClick();
        settle();
        // The contact popup is a DialogFragment added with an empty tag, so it is found by that
        // tag.
        DialogFragment popup = (DialogFragment) about.getSupportFragmentManager().findFragmentByTag("");
        popup.getDialog().findViewById(R.id.tv_wx).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("example_service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("微信客服号已复制", toast());
        assertEquals("weixin://", shadowOf(about).getNextStartedActivity().getDataString());
        // Granted just before the mobile click, so the click is expected to start the CALL intent
        // directly.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        popup.getDialog().findViewById(R.id.tv_mobile).performClick();
        settle();
        Intent call = shadowOf(about).getNextStartedActivity();
        assertEquals("android.intent.action.CALL", call.getAction());
        assertTrue(call.getDataString().startsWith("tel:"));
    }

    @Test
    public void aForcedUpdateCannotBeDismissedWithBack() throws Exception {
        login();
        server.table("appVersion").get(0).addProperty("sort", "27");
        server.table("appVersion").get(0).addProperty("forced", 1);
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> shadowOf(app).peekNextStartedService() != null);
        download();
        settle();
        DmDialog dialog = (DmDialog) ShadowDialog.getLatestDialog();
        // onBackPressed is called on the dialog itself; with forced set to 1 on the version row,
        // the dialog must still be showing afterwards.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        main.destroy();
    }
}
