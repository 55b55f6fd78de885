/*
 * Covers the IoT entry on the home dashboard. home() logs in and returns the main screen's
 * HomeFragment, and list() opens the device list from its IoT icon and waits until both counts
 * have loaded. The tests then check the camera and group rows, paging in the all-cameras screen,
 * opening a group and then one of its cameras, and the refusal when the farm view model holds no
 * farm.
 */
package com.selvelio.zszn.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonObject;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.ui.MainActivity;
import com.selvelio.zszn.ui.activitys.VideoActivity;
import com.selvelio.zszn.ui.activitys.VideoAllActivity;
import com.selvelio.zszn.ui.activitys.WlwDetailsActivity;
import com.selvelio.zszn.ui.activitys.WlwListActivity;
import com.selvelio.zszn.ui.fragments.HomeFragment;
import com.selvelio.zszn.ui.fragments.VideoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;


/** Jobs 88, 89 and 92: the farm's cameras and device groups, all cameras, a group's cameras. */
public class DevicesTest extends IotTest {

    private HomeFragment home() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return fragment(main, HomeFragment.class);
    }

    private WlwListActivity list() {
        HomeFragment home = home();
        home.getView().findViewById(R.id.iv_home_wlw).performClick();
        WlwListActivity list = next(home.getActivity(), WlwListActivity.class);
        // Waits until both count labels end in 1, the expected camera and group counts, before any
        // rows are read.
        await(() -> text(list, R.id.tv_wlw_count).endsWith("1") && text(list, R.id.tv_cam_count).endsWith("1"));
        return list;
    }

    /**
     * Reads a view's text by id on an activity; the inherited text(View, int) does the same for
     * rows.
     */
    private static String text(android.app.Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    @Test
    public void theIotEntryListsTheFarmsCamerasAndDeviceGroups() {
        WlwListActivity list = list();
        assertEquals("摄像头·1", text(list, R.id.tv_cam_count));
        assertEquals("一号地摄像头", text(row(list.findViewById(R.id.lv_video_list), 0), R.id.tv_deployDes));
        assertEquals("物联网设备·1", text(list, R.id.tv_wlw_count));
        android.view.View group = row(list.findViewById(R.id.lv_list), 0);
        assertEquals("一号地设备组", text(group, R.id.tv_deployDes));
        assertEquals("1个", text(group, R.id.tv_item_jc_number));
        assertEquals("2个", text(group, R.id.tv_item_yc_number));
    }

    @Test
    public void allCamerasLoadAPageAtATimeAndRefreshFromTheFirst() {
        WlwListActivity list = list();
        // Copies the camera at index 1 eleven times with ids 3 to 13, giving 12 cameras in all.
        for (int i = 2; i <= 12; i++) {
            JsonObject camera = server.table("deploy").get(1).deepCopy();
            camera.addProperty("id", String.valueOf(i + 1));
            camera.addProperty("deployDes", "摄像头" + i);
            server.table("deploy").add(camera);
        }
        list.findViewById(R.id.tv_all_video).performClick();
        VideoAllActivity all = next(list, VideoAllActivity.class);
        View cameras = all.findViewById(R.id.lv_video_list);
        await(() -> text(all, R.id.tv_cam_count).equals("摄像头.12"));
        // The first page holds 10 of the 12 cameras.
        assertEquals(10, rows(cameras));
        // Pulling up loads the second page and appends the last two, so row 11 is the last copy.
        pull(all.findViewById(R.id.sm_refresh), -1);
        await(() -> rows(cameras) == 12);
        assertEquals("一号地摄像头", text(row(cameras, 0), R.id.tv_deployDes));
        assertEquals("摄像头12", text(row(cameras, 11), R.id.tv_deployDes));
        // A 13th camera is added, and a pull down reloads from the first page, so the count shows
        // 13 while only 10 rows remain.
        server.table("deploy").add(server.table("deploy").get(1).deepCopy());
        pull(all.findViewById(R.id.sm_refresh), 1);
        await(() -> text(all, R.id.tv_cam_count).equals("摄像头.13"));
        assertEquals(10, rows(cameras));
    }

    @Test
    public void aGroupOpensOnItsCamerasWhichOpenTheLiveView() {
        WlwListActivity list = list();
        row(list.findViewById(R.id.lv_list), 0).performClick();
        WlwDetailsActivity details = next(list, WlwDetailsActivity.class);
        settle();
        assertEquals("一号地设备组", text(details, R.id.tv_title));
        VideoFragment videos = fragment(details, VideoFragment.class);
        row(videos.getView().findViewById(R.id.lv_video_list), 0).performClick();
        VideoActivity video = next(details, VideoActivity.class);
        assertEquals("一号地摄像头", text(video, R.id.tv_title));
        // The camera's serial and channel number reach the live view as extras.
        assertEquals("C0001", video.getIntent().getStringExtra("deviceSerial"));
        assertEquals(1, video.getIntent().getIntExtra("cameraNo", 0));
    }

    @Test
    public void withoutAFarmTheIotEntryOnlyAsksToSwitchFarm() {
        HomeFragment home = home();
        // Clearing the farm after the home has loaded makes the IoT click stop at a toast without
        // starting any screen.
        FarmViewModel.getInstance().setFarmInfo(null);
        home.getView().findViewById(R.id.iv_home_wlw).performClick();
        assertEquals("未获取到农场信息，请切换农场", toast());
        assertNull(shadowOf(home.getActivity()).getNextStartedActivity());
    }
}
