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

/** Helpers of the expert and disease job tests: the home screen, and a list's rows. */
abstract class ExpertGround extends AppTest {

    /** Logs in and opens the main screen, whose first tab is the home dashboard. */
    protected MainActivity home() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** The row at a list position, once the list has laid it out. */
    protected static View row(RecyclerView list, int position) {
        layOut();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Lets the screen draw a frame, so that its views have their sizes and rows. */
    protected static void layOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected static int rows(View list) {
        // The rows of data: an adapter that shows its empty view counts that as an item too.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData().size();
    }
}
