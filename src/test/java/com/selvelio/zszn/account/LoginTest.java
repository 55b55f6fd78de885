/*
 * Tests login, the first-run privacy dialog, the agreement link, registration and an expired
 * token. Each test builds the activity under Robolectric and reads back the toast, the next
 * started activity and the server's tables. No one reads the captcha here: captcha() asks the
 * server for the code that belongs to the check key HttpManager last used. That lets a test type
 * the right code or a deliberately wrong one. The seeded data includes user "admin" with password
 * "123456" and real name "张农", and the user table holds two rows.
 */
package com.selvelio.zszn.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.netting.baselibrary.okgoutils.BaseHttpConfig;
import com.netting.baselibrary.utils.MmkvManager;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.http.user.CompanyInfo;
import com.selvelio.zszn.http.viewmodels.EnterpriseViewModel;
import com.netting.baselibrary.utils.LiveDataBus;
import com.selvelio.zszn.ui.LoginActivity;
import com.selvelio.zszn.ui.MainActivity;
import com.selvelio.zszn.ui.activitys.EnterpriseListActivity;
import com.selvelio.zszn.ui.activitys.RegisteredUserActivity;
import com.selvelio.zszn.ui.activitys.UserAgreementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 2-6: log in, the privacy dialog, the agreements, registering, a rejected token; and their rules. */
public class LoginTest extends AccountTest {

    private LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both conditions must hold: the server has its user table, and captcha() finds a code for
        // the current key, which exists once the screen has requested its captcha image.
        await(() -> server.table("user") != null && captchaDrawn());
        return login;
    }

    /**
     * Wraps captcha() for await lambdas, which cannot throw checked exceptions. A reflection
     * failure becomes an AssertionError, so the test fails instead of reading it as "not yet
     * drawn".
     */
    private boolean captchaDrawn() {
        try {
            return captcha() != null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Fills all four inputs and presses login in one step. agree sets the agreement box, so a test
     * can try both the ticked and the unticked case.
     */
    private void fill(LoginActivity login, String account, String password, String code, boolean agree) {
        ((EditText) login.findViewById(R.id.et_login_user_name)).setText(account);
        ((EditText) login.findViewById(R.id.et_login_user_password)).setText(password);
        ((EditText) login.findViewById(R.id.et_login_code)).setText(code);
        ((CheckBox) login.findViewById(R.id.box_xy)).setChecked(agree);
        login.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void job2_loginWithAccountPasswordAndCaptchaOpensMain() throws Exception {
        LoginActivity login = openLogin();
        fill(login, "admin", "123456", captcha(), true);
        await(login::isFinishing);
        assertEquals("登录成功了", toast());
        assertEquals("张农", UserModel.getInstance().getUserInfo().getRealname());
        // After a successful login the tenant header holds the user's tenant, "1", for later
        // requests.
        assertEquals("1", BaseHttpConfig.getInstance().getHttpHeaders().get("X-Tenant-Id"));
        // getNextStartedActivity returns the intent the login screen started, which must be for
        // MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCaptchaShowsTheErrorAndDrawsANewOne() throws Exception {
        LoginActivity login = openLogin();
        String drawn = captcha();
        // Picks a code that cannot match: "0000", or "1111" when the drawn code is "0000".
        fill(login, "admin", "123456", drawn.equals("0000") ? "1111" : "0000", true);
        // Waits both for the "验证码错误" toast and for a captcha to exist for the key now in use.
        await(() -> "验证码错误".equals(toast()) && captchaDrawn());
        assertFalse(UserModel.getInstance().isLogin());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void loginWithoutTheAgreementTickedOnlyAsksForIt() throws Exception {
        LoginActivity login = openLogin();
        String drawn = captcha();
        fill(login, "admin", "123456", drawn, false);
        settle();
        assertEquals("请同意《用户协议》和《隐私政策》", toast());
        // The captcha is the same as before, so no new one was drawn; with the box unticked the
        // app only shows the toast.
        assertEquals(drawn, captcha());
    }

    @Test
    public void job3_theFirstRunShowsThePrivacyDialogAndKeepsTheConsent() {
        // Clearing the ISYs flag makes the screen act as on a first run and show the privacy
        // dialog, which is found under the empty tag.
        MmkvManager.getSettings().putBoolean(LoginActivity.ISYs, false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        DialogFragment dialog = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("");
        dialog.getDialog().findViewById(R.id.tv_agree).performClick();
        settle();
        // Agreeing stores the flag as true and removes the dialog.
        assertTrue(MmkvManager.getSettings().getBoolean(LoginActivity.ISYs, false));
        assertNull(login.getSupportFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void job4_thePrivacyLinkOpensThePolicyPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView links = login.findViewById(R.id.tv_login_xy);
        Spanned text = (Spanned) links.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // The last ClickableSpan in tv_login_xy is the privacy link. Calling its onClick does what
        // a tap on that text would do.
        spans[spans.length - 1].onClick(links);
        UserAgreementActivity page = next(login, UserAgreementActivity.class);
        settle();
        ViewPager pager = page.findViewById(R.id.ll_vp);
        // The agreement page opens on tab 1, and that tab's WebView has loaded an address
        // containing "agreement/agreement".
        assertEquals(1, pager.getCurrentItem());
        WebView web = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("agreement/agreement"));
    }

    /**
     * Fills every field except the captcha and ticks the agreement. A password2 other than
     * "abc123" lets a caller test the mismatch case.
     */
    private RegisteredUserActivity openRegister(String phone, String password2) {
        RegisteredUserActivity register = Robolectric.buildActivity(RegisteredUserActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_login_user_mobile)).setText(phone);
        ((EditText) register.findViewById(R.id.et_login_user_name)).setText("王禾");
        ((EditText) register.findViewById(R.id.et_login_user_password)).setText("abc123");
        ((EditText) register.findViewById(R.id.et_login_user_password_2)).setText(password2);
        ((CheckBox) register.findViewById(R.id.box_xy)).setChecked(true);
        return register;
    }

    @Test
    public void job5_registerWithCaptchaAndAnEnterprise() throws Exception {
        RegisteredUserActivity register = openRegister("13900000009", "abc123");
        register.findViewById(R.id.tv_enterprise_select).performClick();
        EnterpriseListActivity list = next(register, EnterpriseListActivity.class);
        RecyclerView rows = list.findViewById(R.id.ll_list);
        awaitRows(rows, 2);
        // Tapping the second enterprise picks "丰收果蔬公司", company 2, and closes the list.
        tapRow(rows, 1);
        assertTrue(list.isFinishing());
        assertEquals("丰收果蔬公司", text(register.findViewById(R.id.tv_enterprise_select)));
        await(this::captchaDrawn);
        ((EditText) register.findViewById(R.id.et_login_code)).setText(captcha());
        register.findViewById(R.id.tv_login).performClick();
        await(register::isFinishing);
        assertEquals("注册成功,请登录", toast());
        // The new user with phone 13900000009 must have a member row in company 2. The two are
        // matched by the member's userId being equal to the user's id.
        assertTrue(server.table("member").stream().anyMatch(m -> m.get("companyId").getAsString().equals("2")
                && server.table("user").stream().anyMatch(u -> u.get("phone").getAsString().equals("13900000009")
                && u.get("id").equals(m.get("userId")))));
    }

    @Test
    public void registeringChecksThePasswordsAndTheCaptcha() {
        RegisteredUserActivity register = openRegister("13900000009", "abc124");
        register.findViewById(R.id.tv_login).performClick();
        // "abc124" against "abc123" fails the first check, before any company or captcha is looked
        // at.
        assertEquals("两次输入密码不一致", toast());
        ((EditText) register.findViewById(R.id.et_login_user_password_2)).setText("abc123");
        // Sets the chosen company directly and posts it on LiveDataBus under EnterpriseViewModel's
        // class name, so the enterprise check passes without opening the list.
        EnterpriseViewModel.getInstance().setSelect(new com.google.gson.Gson().fromJson("{companyId: '2', companyName: '丰收果蔬公司'}", CompanyInfo.class));
        LiveDataBus.get().with(EnterpriseViewModel.class.getName()).postValue(EnterpriseViewModel.getInstance());
        settle();
        register.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入验证码", toast());
        // The empty captcha stops registration, and the user table keeps its two seeded rows.
        assertEquals(2, server.table("user").size());
    }

    @Test
    public void job6_aRejectedTokenEndsTheSessionAndOpensLogin() {
        login();
        // Replacing the token with "expired" makes the server refuse the requests the main screen
        // sends when it starts.
        BaseHttpConfig.getInstance().getHttpHeaders().put("X-Access-Token", "expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> !UserModel.getInstance().isLogin());
        settle();
        // When the session ends, the token header is removed and the login screen opens.
        assertNull(BaseHttpConfig.getInstance().getHttpHeaders().get("X-Access-Token"));
        next(main, LoginActivity.class);
    }
}
