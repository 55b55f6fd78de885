/*
 * Tests the farm dashboard against the seeded data: the farm's name, its areas and counters, and
 * the latest notice. The notice opens the announcement list, and its first item opens a web page
 * whose URL carries the announcement's id.
 */
package com.selvelio.zszn.plots;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.selvelio.zszn.R;
import com.selvelio.zszn.ui.activitys.SystemMsgListActivity;
import com.selvelio.zszn.ui.activitys.WebFxActivity;
import com.selvelio.zszn.ui.fragments.HomeFragment;

import org.junit.Test;

/** Jobs 26 and 27: the farm dashboard and the announcements. */
public class HomeTest extends PlotsTest {

    @Test
    public void theDashboardShowsTheFarmsAreasCountersAndLatestNotice() {
        HomeFragment home = tab(HomeFragment.class);
        // The counters fill in after loading. The last one being non-empty is taken as the point
        // when all of them can be read.
        await(() -> !text(home.getView().findViewById(R.id.tv_hgz_number)).isEmpty());
        assertEquals("东园农场", text(home.getView().findViewById(R.id.tv_title_home)));
        assertEquals("12", text(home.getView().findViewById(R.id.tv_home_zon)));
        assertEquals("7.5", text(home.getView().findViewById(R.id.tv_zy_mj)));
        assertEquals("2", text(home.getView().findViewById(R.id.tv_zy_zl)));
        assertEquals("2", text(home.getView().findViewById(R.id.tv_number)));
        assertEquals("1", text(home.getView().findViewById(R.id.tv_hgz_number)));
        assertEquals("冬季防寒通知", text(home.getView().findViewById(R.id.tv_home_msg_context)));
    }

    @Test
    public void theNoticeOpensTheListWhoseItemOpensItsPage() {
        HomeFragment home = tab(HomeFragment.class);
        home.getView().findViewById(R.id.tv_home_msg_context).performClick();
        SystemMsgListActivity list = next(home.getActivity(), SystemMsgListActivity.class);
        settle();
        // The first row of the list is announcement 1.
        row(list.findViewById(R.id.lv_list), 0).performClick();
        WebFxActivity page = next(list, WebFxActivity.class);
        assertEquals("公告详情", text(page.findViewById(R.id.tv_web_title)));
        // The page loads the URL ending in announdetail?id=1.
        assertEquals(true, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("announdetail?id=1"));
    }
}
