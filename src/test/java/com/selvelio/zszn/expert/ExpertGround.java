package com.selvelio.zszn.expert;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvelio.zszn.AppTest;
import com.selvelio.zszn.ui.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Helpers of the expert and disease job tests: the home screen. */
abstract class ExpertGround extends AppTest {

    /** Logs in and opens the main screen, whose first tab is the home dashboard. */
    protected MainActivity home() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }


    /** Lets the screen draw a frame, so that its views have their sizes and rows. */
    protected static void layOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

}
