/*
 * Tests the profile screen: the name and phone shown, uploading an avatar, renaming, changing the
 * phone, logging out and cancelling the account. Each test logs in as user 1 and drives
 * MyDetailsActivity or a screen it starts. It then checks the server's user row through me(), the
 * UserModel held in memory, and which activity opens next. Confirmation dialogs are answered
 * through confirm().
 */
package com.selvelio.zszn.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.http.viewmodels.AppVerInfoViewModel;
import com.selvelio.zszn.ui.LoginActivity;
import com.selvelio.zszn.ui.activitys.EditNameActivity;
import com.selvelio.zszn.ui.activitys.EtMobileActivity;
import com.selvelio.zszn.ui.activitys.MyDetailsActivity;
import com.selvelio.zszn.ui.dialogs.DmDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 10-15: the profile, avatar, name, phone, logging out and cancelling the account. */
public class ProfileTest extends AccountTest {

    private MyDetailsActivity openProfile() {
        login();
        return Robolectric.buildActivity(MyDetailsActivity.class).setup().get();
    }

    /**
     * Returns user 1's server row, or null once the row is gone, which job15 waits for.
     */
    private JsonObject me() {
        return server.table("user").stream().filter(u -> u.get("id").getAsString().equals("1")).findFirst().orElse(null);
    }

    /**
     * Presses the next button of the most recently shown dialog. That dialog must be a DmDialog,
     * or the cast throws.
     */
    private void confirm() {
        ((DmDialog) ShadowDialog.getLatestDialog()).getTv_dialog_dm_next().performClick();
    }

    @Test
    public void job10_theProfileShowsMyNameAndPhone() {
        MyDetailsActivity profile = openProfile();
        assertEquals("张农", text(profile.findViewById(R.id.tv_user_name)));
        assertEquals("13800000001", text(profile.findViewById(R.id.tv_user_mobile)));
    }

    @Test
    public void job11_aChosenPictureIsUploadedAsMyAvatar() throws Exception {
        MyDetailsActivity profile = openProfile();
        // The picked picture is uploaded and saved as the avatar; the toast "修改成功" marks the end
        // of the exchange.
        pickPicture(profile, profile.findViewById(R.id.iv_image));
        await(() -> "修改成功".equals(toast()));
        String avatar = me().get("avatar").getAsString();
        assertTrue(avatar.startsWith("upload/"));
        assertEquals(avatar, UserModel.getInstance().getUserInfo().getAvatar());
        // The avatar is shown from the base URL plus "sys/common/static/" plus the path stored on
        // the server.
        assertEquals(server.baseUrl() + "sys/common/static/" + avatar, picture(profile.findViewById(R.id.iv_image)));
    }

    @Test
    public void job12_changingMyNameSavesItAndShowsIt() {
        MyDetailsActivity profile = openProfile();
        profile.findViewById(R.id.tv_user_name).performClick();
        EditNameActivity edit = next(profile, EditNameActivity.class);
        ((EditText) edit.findViewById(R.id.et_user_name)).setText("张新农");
        edit.findViewById(R.id.tv_title_ritht).performClick();
        await(edit::isFinishing);
        assertEquals("张新农", me().get("realname").getAsString());
        assertEquals("张新农", text(profile.findViewById(R.id.tv_user_name)));
    }

    @Test
    public void anEmptyNameIsNotSent() {
        login();
        EditNameActivity edit = Robolectric.buildActivity(EditNameActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.et_user_name)).setText(" ");
        edit.findViewById(R.id.tv_title_ritht).performClick();
        assertEquals("请输入昵称", toast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void job13_changingMyPhoneAsksForANewLogin() {
        MyDetailsActivity profile = openProfile();
        profile.findViewById(R.id.tv_user_mobile).performClick();
        EtMobileActivity edit = next(profile, EtMobileActivity.class);
        ((EditText) edit.findViewById(R.id.et_mobile)).setText("13900000001");
        edit.findViewById(R.id.tv_save).performClick();
        // Saving a new phone ends the session. The server row holds the new number, and the login
        // screen opens from the edit screen.
        await(() -> !UserModel.getInstance().isLogin());
        assertEquals("13900000001", me().get("phone").getAsString());
        next(edit, LoginActivity.class);
    }

    @Test
    public void aPhoneOfAnotherUserIsRefusedAndKeepsTheSession() {
        login();
        EtMobileActivity edit = Robolectric.buildActivity(EtMobileActivity.class).setup().get();
        // With no number typed, the app only asks for one.
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入要修改的手机号", toast());
        ((EditText) edit.findViewById(R.id.et_mobile)).setText("13800000002");
        edit.findViewById(R.id.tv_save).performClick();
        // 13800000002 belongs to another seeded user. The server refuses it, user 1 keeps the old
        // phone and the session stays open.
        await(() -> "该手机号已被使用".equals(toast()));
        assertEquals("13800000001", me().get("phone").getAsString());
        assertTrue(UserModel.getInstance().isLogin());
    }

    @Test
    public void job14_loggingOutEndsTheSession() {
        MyDetailsActivity profile = openProfile();
        profile.findViewById(R.id.tv_quit).performClick();
        confirm();
        assertFalse(UserModel.getInstance().isLogin());
        next(profile, LoginActivity.class);
    }

    @Test
    public void job15_cancellingTheAccountDeletesItOnTheServer() {
        // Clears isAudit before the screen is built; this test expects tv_zx to cancel the account
        // in that state.
        AppVerInfoViewModel.getInstance().isAudit = false;
        MyDetailsActivity profile = openProfile();
        profile.findViewById(R.id.tv_zx).performClick();
        confirm();
        // Waits until the server has deleted user 1. settle then lets the logout and the move to
        // the login screen finish.
        await(() -> me() == null);
        settle();
        assertFalse(UserModel.getInstance().isLogin());
        next(profile, LoginActivity.class);
    }
}
