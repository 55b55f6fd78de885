package com.selvelio.zszn.account;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvelio.zszn.AppTest;
import com.selvelio.zszn.http.HttpManager;

/** What the account, company, farm and staff tests share: the drawn captcha, lists and taps on popups. */
public abstract class AccountTest extends AppTest {

    /** The code that the captcha the app drew last shows (what the user reads off the image). */
    protected String captcha() throws Exception {
        java.lang.reflect.Field key = HttpManager.class.getDeclaredField("checkKey");
        key.setAccessible(true);
        return server.captcha(String.valueOf(key.getLong(HttpManager.getInstance())));
    }

    /** Waits until the list shows at least the given number of rows. */
    protected void awaitRows(RecyclerView list, int rows) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
    }

    /** Taps the last shown view with this text in the activity's window (popups and pickers lie on top). */
    protected void tap(Activity activity, String text) {
        View view = last(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text, view);
        view.performClick();
        settle();
    }

    private static View last(View view, String text) {
        View found = null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            found = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = last(((ViewGroup) view).getChildAt(i), text);
                found = inner != null ? inner : found;
            }
        }
        return found;
    }
}
