package com.selvelio.zszn.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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
        await(() -> text(list, R.id.tv_wlw_count).endsWith("1") && text(list, R.id.tv_cam_count).endsWith("1"));
        return list;
    }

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
    public void allCamerasListsEveryCameraOfTheFarm() {
        WlwListActivity list = list();
        list.findViewById(R.id.tv_all_video).performClick();
        VideoAllActivity all = next(list, VideoAllActivity.class);
        await(() -> text(all, R.id.tv_cam_count).equals("摄像头.1"));
        assertEquals("一号地摄像头", text(row(all.findViewById(R.id.lv_video_list), 0), R.id.tv_deployDes));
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
        assertEquals("C0001", video.getIntent().getStringExtra("deviceSerial"));
        assertEquals(1, video.getIntent().getIntExtra("cameraNo", 0));
    }

    @Test
    public void withoutAFarmTheIotEntryOnlyAsksToSwitchFarm() {
        HomeFragment home = home();
        FarmViewModel.getInstance().setFarmInfo(null);
        home.getView().findViewById(R.id.iv_home_wlw).performClick();
        assertEquals("未获取到农场信息，请切换农场", toast());
        assertNull(shadowOf(home.getActivity()).getNextStartedActivity());
    }
}
