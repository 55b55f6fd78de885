/*
 * Browses, edits and deletes farming records against the test server, and checks that a plot's
 * record list shows only that plot's records. listed() waits for exactly one item whose view type
 * is 0, the type these tests treat as a record row. details() opens the detail screen of mission
 * "1" directly and waits until its note has loaded, so edits and deletes start from the loaded
 * record.
 */
package com.selvelio.zszn.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.MapInfo;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.ui.activitys.EdtextActivity;
import com.selvelio.zszn.ui.activitys.NsDetailsActivity;
import com.selvelio.zszn.ui.fragments.NsFragment;
import com.selvelio.zszn.ui.fragments.NsJlFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 53, 55-57: farming records: browse, view and edit, delete, by plot. */
public class FarmingTest extends TasksTest {

    private RecyclerView listed(FragmentActivity host, int id) {
        RecyclerView list = host.findViewById(id);
        // Any other view type, or no item, counts as no record; the plot test relies on this to
        // detect an empty list.
        await(() -> list.getAdapter().getItemCount() == 1 && list.getAdapter().getItemViewType(0) == 0);
        return list;
    }

    @Test
    public void theFarmsRecordsAreListedAndOneOpens() {
        login();
        FragmentActivity host = host(new NsFragment());
        RecyclerView list = listed(host, R.id.lv_list_ns);
        row(list, 0).performClick();
        NsDetailsActivity details = next(host, NsDetailsActivity.class);
        await(() -> text(details.findViewById(R.id.tv_title)).equals("施肥"));
        assertEquals("一号地", text(details.findViewById(R.id.tv_dk_select)));
    }

    private NsDetailsActivity details() {
        login();
        Intent intent = new Intent(context(), NsDetailsActivity.class).putExtra(NsDetailsActivity.ID, "1");
        NsDetailsActivity details = Robolectric.buildActivity(NsDetailsActivity.class, intent).setup().get();
        await(() -> text(details.findViewById(R.id.tv_note_content)).equals("追肥"));
        return details;
    }

    @Test
    public void aRecordsNoteIsEditedAndSaved() {
        NsDetailsActivity details = details();
        details.findViewById(R.id.ll_note_content).performClick();
        EdtextActivity edit = next(details, EdtextActivity.class);
        ((EditText) edit.findViewById(R.id.et_live_new_title)).setText("追施尿素");
        edit.findViewById(R.id.tv_title_ritht).performClick();
        assertTrue(edit.isFinishing());
        // Robolectric does not hand the editor's result back by itself, so it is passed to the
        // detail screen here, before saving, so the screen sees the new note.
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent,
                shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        details.findViewById(R.id.tv_save).performClick();
        await(details::isFinishing);
        assertEquals("编辑成功", toast());
        // The server's copy of the mission must carry the edited note, not just the screen.
        assertEquals("追施尿素", server.table("mission").get(0).get("missionDesc").getAsString());
    }

    @Test
    public void aRecordIsDeleted() {
        NsDetailsActivity details = details();
        details.findViewById(R.id.iv_right).performClick();
        // The delete icon opens a confirmation, and tv_confirm accepts it.
        details.findViewById(R.id.tv_confirm).performClick();
        await(details::isFinishing);
        assertEquals("删除成功", toast());
        // An empty table shows that the one mission was removed on the server.
        assertTrue(server.table("mission").isEmpty());
    }

    @Test
    public void aPlotShowsOnlyItsOwnRecords() {
        login();
        MapViewModel.getInstance().setMapInfo(new Gson().fromJson("{\"landId\":\"1\"}", MapInfo.class));
        FragmentActivity host = host(new NsJlFragment());
        listed(host, R.id.lv_list);
        // Switching the shared plot to land 2 before hosting a second tab makes that tab load plot
        // 2, which is expected to have no record rows.
        MapViewModel.getInstance().setMapInfo(new Gson().fromJson("{\"landId\":\"2\"}", MapInfo.class));
        FragmentActivity other = host(new NsJlFragment());
        settle();
        RecyclerView none = other.findViewById(R.id.lv_list);
        assertTrue(none.getAdapter().getItemCount() == 0 || none.getAdapter().getItemViewType(0) != 0);
    }
}
