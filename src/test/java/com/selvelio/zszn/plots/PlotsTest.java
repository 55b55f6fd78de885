package com.selvelio.zszn.plots;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelio.zszn.AppTest;
import com.selvelio.zszn.ui.MainActivity;

import org.robolectric.Robolectric;

/** The ground of the plot and crop tests: the main shell after login, and rows of lists. */
abstract class PlotsTest extends AppTest {

    /** Logs in and opens the main shell; returns its fragment of the given type once loaded. */
    @SuppressWarnings("unchecked")
    <T extends Fragment> T tab(Class<T> type) {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type);
    }

    /** The view of a list's row at a position, the list laid out as on a screen. */
    static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
