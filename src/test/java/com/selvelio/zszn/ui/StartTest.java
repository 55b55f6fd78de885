/*
 * HelpActivity is run twice. With no stored login it finishes into LoginActivity. After login() it
 * finishes into MainActivity, and the test waits for three loads (the farm, an app check that is
 * no longer in audit, and the province list) before checking the names the fake server returns.
 */
package com.selvelio.zszn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.selvelio.zszn.AppTest;
import com.selvelio.zszn.http.user.CompanyViewModel;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.http.viewmodels.AddressViewModel;
import com.selvelio.zszn.http.viewmodels.AppVerInfoViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 1: a cold start routes by login state; the main shell loads the user, regions and app check. */
public class StartTest extends AppTest {

    @Test
    public void aColdStartWithNoTokenOpensLogin() throws Exception {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        await(() -> help.isFinishing());
        LoginActivity login = next(help, LoginActivity.class);
        assertNotNull(login);
    }

    @Test
    public void aColdStartWithAStoredTokenOpensMainWhichLoadsUserRegionsAndAppCheck() throws Exception {
        login();
        // Clearing the farm makes the later non-null wait prove that MainActivity fetched the farm
        // again, instead of reading what login() left behind.
        FarmViewModel.getInstance().setFarmInfo(null);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        await(() -> help.isFinishing());
        MainActivity main = next(help, MainActivity.class);
        await(() -> FarmViewModel.getInstance().getFarmInfo() != null && !AppVerInfoViewModel.getInstance().isAudit()
                && !AddressViewModel.getInstance().getProvinceInfoList().isEmpty());
        assertEquals("张农", UserModel.getInstance().getUserInfo().getRealname());
        assertEquals("绿野农业合作社", CompanyViewModel.getInstance().getCompanyInfo().getCompanyName());
        assertEquals("东园农场", FarmViewModel.getInstance().getFarmInfo().getFarmName());
        // The first entry of the region picker's first column is the first province loaded.
        assertEquals("北京市", AddressViewModel.getInstance().getOptions1Items().get(0));
        assertFalse(main.isFinishing());
    }
}
