package com.selvelio.zszn.tasks;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelio.zszn.AppTest;
import com.selvelio.zszn.R;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the farming, harvest and supplies job tests: reaching list rows and dialogs. */
public abstract class TasksTest extends AppTest {

    /** The view of a list's row, once the list has laid it out. */
    protected View row(RecyclerView list, int position) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        return row((View) list, position);
    }

    /** A fragment shown in a plain host activity, as its screen would show it. */
    protected FragmentActivity host(Fragment fragment) {
        FragmentActivity host = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** Clicks a view inside a list's row. */
    protected void clickIn(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
    }

    /** The view of the dialog fragment that the activity shows last. */
    protected View dialogFragment(FragmentActivity activity) {
        settle();
        DialogFragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                shown = (DialogFragment) f;
            }
        }
        assertTrue("no dialog shown", shown != null);
        return shown.getView();
    }

    /** Confirms the DmDialog shown last. */
    protected void confirmDm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shown", dialog != null && dialog.isShowing());
        dialog.findViewById(R.id.tv_dialog_dm_next).performClick();
    }
}
