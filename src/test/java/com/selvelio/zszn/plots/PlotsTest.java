package com.selvelio.zszn.plots;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelio.zszn.AppTest;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.ui.activitys.DkDetailsActivity;
import com.selvelio.zszn.ui.fragments.DkFragment;
import com.selvelio.zszn.ui.fragments.ZYFragment;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.TimeZone;
import com.selvelio.zszn.ui.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The ground of the plot and crop tests: the main shell after login, and rows of lists. */
abstract class PlotsTest extends AppTest {

    private final TimeZone zone = TimeZone.getDefault();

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

    /** Opens the first plot of the plot tab (一号地) as its list row does. */
    DkDetailsActivity details() {
        return details(0);
    }

    /** Opens the plot of the given row of the plot tab as its list row does. */
    DkDetailsActivity details(int position) {
        DkFragment list = tab(DkFragment.class);
        await(() -> MapViewModel.getInstance().getMapInfoList().size() == 2);
        row(list.getView().findViewById(R.id.rl_list), position).findViewById(R.id.rl_lay).performClick();
        DkDetailsActivity details = next(list.getActivity(), DkDetailsActivity.class);
        settle();
        return details;
    }

    /** The crop list (ZYFragment) of the first plot's details. */
    ZYFragment crops(DkDetailsActivity details) {
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZYFragment) {
                return (ZYFragment) f;
            }
        }
        throw new AssertionError("no crop tab");
    }

    /** Presses the submit button of the picker shown last. */
    static void submitPicker(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(android.R.id.content).findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
    }

    /** Turns the year, month and day wheels of the picker shown last and submits. */
    static void pickDate(Activity activity, int year, int month, int day) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup wheels = (ViewGroup) ((ViewGroup) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0)).getChildAt(1);
        int[] values = {year, month, day};
        for (int i = 0; i < 3; i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(values[i]);
        }
        submitPicker(activity);
    }

    /** Sets the clock's zone so that it is now 18 o'clock: pickers built from now on keep 18 on their hidden hour wheel. */
    static void evening() {
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(18 - OffsetDateTime.now(ZoneOffset.UTC).getHour())));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Confirms the dialog shown last (DmDialog). */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_dm_next).performClick();
    }

}
