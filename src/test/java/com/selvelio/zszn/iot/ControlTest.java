/*
 * Checks a device group's control tab, where the cabinet card and the irrigation list come from
 * the server's control table. The irrigation page loads a web view and exposes a JavaScript bridge
 * named android, and its startDetails call opens the records page.
 */
package com.selvelio.zszn.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.selvelio.zszn.R;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.ui.activitys.WebFxActivity;
import com.selvelio.zszn.ui.activitys.WlwDetailsActivity;
import com.selvelio.zszn.ui.activitys.WlwSwitchDetailsActivity;
import com.selvelio.zszn.ui.fragments.WlwSwitchFragment;

import org.junit.Test;

import java.lang.reflect.Method;

/** Job 96: a group's equipment control: control cabinets, irrigation, the web control pages. */
public class ControlTest extends IotTest {

    @Test
    public void theControlTabOpensTheIrrigationPageWhoseBridgeOpensItsRecords() throws Exception {
        WlwDetailsActivity details = group();
        details.findViewById(R.id.tv_top_title_3).performClick();
        View tab = fragment(details, WlwSwitchFragment.class).getView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_wlw_lay).getVisibility());
        // The cabinet card counts two items.
        assertEquals("2个", text(tab.findViewById(R.id.ll_wlw_lay), R.id.tv_item_jc_number));
        View irrigation = row(tab.findViewById(R.id.lv_list), 0);
        assertEquals("滴灌阀门", text(irrigation, R.id.tv_deployDes));
        irrigation.performClick();
        WlwSwitchDetailsActivity page = next(details, WlwSwitchDetailsActivity.class);
        assertEquals("滴灌阀门", text(page.findViewById(R.id.tv_web_title)));
        WebView web = page.findViewById(R.id.web_view);
        // The URL carries the farm id, the user's token, the group id and the irrigation deploy id
        // as query parameters.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("runningState?farmId=1&token=" + UserModel.getInstance().getToken() + "&groupId=1&deployId=2"));
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // getMethod finds the public startDetails on the bridge's runtime class, and setAccessible
        // lets the reflective call through even if that class itself is not public.
        Method startDetails = bridge.getClass().getMethod("startDetails", String.class);
        startDetails.setAccessible(true);
        startDetails.invoke(bridge, "/#/pages/irrigationRecords/irrigationRecords?deployId=2");
        WebFxActivity records = next(page, WebFxActivity.class);
        assertEquals("灌溉记录", text(records.findViewById(R.id.tv_web_title)));
    }

    @Test
    public void aGroupWithoutCabinetsHidesTheCabinetCard() {
        // Removing every control of kind cab leaves only the irrigation entries, so the card is
        // hidden while the list still shows.
        server.table("control").removeIf(c -> c.get("kind").getAsString().equals("cab"));
        WlwDetailsActivity details = group();
        View tab = fragment(details, WlwSwitchFragment.class).getView();
        assertEquals(View.GONE, tab.findViewById(R.id.ll_wlw_lay).getVisibility());
        assertEquals("滴灌阀门", text(row(tab.findViewById(R.id.lv_list), 0), R.id.tv_deployDes));
    }
}
