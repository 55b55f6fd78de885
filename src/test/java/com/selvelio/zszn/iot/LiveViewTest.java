/*
 * Tests a camera's live view and its pan and tilt buttons. Each test goes through liveView, which
 * logs in, opens the IoT list, taps its one camera row and returns the video screen once it has
 * settled. Because the stream never gets ready, results are read from the log and from toasts
 * rather than from video. The fixed-camera test edits the deploy table before calling liveView, so
 * the screen loads the changed rows.
 */
package com.selvelio.zszn.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.selvelio.zszn.R;
import com.selvelio.zszn.ui.activitys.VideoActivity;
import com.selvelio.zszn.ui.activitys.WlwListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 90 and 91: a camera's live view, and its pan and tilt. */
public class LiveViewTest extends IotTest {

    /** The live view of the seeded camera, opened from the IoT list as the user taps it. */
    private VideoActivity liveView() {
        login();
        WlwListActivity list = Robolectric.buildActivity(WlwListActivity.class).setup().get();
        // Waits until exactly one row has loaded, so that row 0 exists before it is clicked.
        await(() -> ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.lv_video_list)).getAdapter().getItemCount() == 1);
        row(list.findViewById(R.id.lv_video_list), 0).performClick();
        VideoActivity video = next(list, VideoActivity.class);
        // The screen is returned only after its video view is hidden and pending work has run.
        await(() -> video.findViewById(R.id.video).getVisibility() == View.GONE);
        settle();
        return video;
    }

    /**
     * True when any log line under the tag equals the message exactly.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(message));
    }

    /**
     * Sends a real touch instead of performClick, so touch listeners run: a down at time 0 and an
     * up 10 ms later, both at 0,0.
     */
    private static void press(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void theLiveViewOfAnUnreachableCameraStaysOnItsLoadingState() {
        VideoActivity video = liveView();
        // Waits until VideoActivity has logged this exact line before checking the title and
        // loading views.
        await(() -> logged("VideoActivity", "handleMessage:114"));
        assertEquals("一号地摄像头", text(video.findViewById(R.id.tv_title)));
        assertEquals(View.VISIBLE, video.findViewById(R.id.iv_loading).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.iv_fm).getVisibility());
    }

    @Test
    public void panAndTiltOfABallCameraGoesToTheCamera() {
        VideoActivity video = liveView();
        press(video.findViewById(R.id.iv_top));
        // A single press must lead to exactly two failed PTZ results in the log, and no toast may
        // have shown.
        await(() -> ShadowLog.getLogsForTag("LogUtils").stream().filter(l -> l.msg.equals("controlPTZ ptzCtrl result: false")).count() == 2);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aFixedCameraRefusesPanAndTilt() {
        // Every deploy row becomes "gun" before the screen opens.
        for (JsonObject deploy : server.table("deploy")) {
            deploy.addProperty("deploySecondaryType", "gun");
        }
        VideoActivity video = liveView();
        press(video.findViewById(R.id.iv_left));
        assertEquals("不支持控制", toast());
        // Lets pending work run first, so the missing PTZ log proves the camera was never called.
        settle();
        assertEquals(false, logged("LogUtils", "controlPTZ ptzCtrl result: false"));
    }
}
