package com.selvelio.zszn.iot;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelio.zszn.AppTest;
import com.selvelio.zszn.ui.activitys.WlwDetailsActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The ground of the IoT tests: the group screen as the device list opens it, rows, date picks. */
abstract class IotTest extends AppTest {

    /** The cameras' streams can't be reached here: the URL player's source never gets ready. */
    @Before
    public void streamsNeverPrepare() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(0, -1));
    }

    /** The device group screen of the seeded group, with the extras that WlwListActivity puts. */
    WlwDetailsActivity group() {
        login();
        Bundle extras = new Bundle();
        extras.putString("id", "1");
        extras.putString("title", "一号地设备组");
        WlwDetailsActivity details = Robolectric.buildActivity(WlwDetailsActivity.class,
                new android.content.Intent(context(), WlwDetailsActivity.class).putExtras(extras)).setup().get();
        settle();
        return details;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type);
    }


    static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    /** Opens a date picker by its field, turns its wheels to the day and confirms. */
    static void pickDate(Activity activity, View field, int year, int month, int day) {
        field.performClick();
        pickWheels(activity, "确定", year, month, day);
    }
}
