/*
 * Checks the plot list tab and what can be done from a plot's details screen. Each test reaches
 * the screens through the PlotsTest helpers, which log in, open the main shell and tap a list row.
 * Edits, deletions and past crops are driven through the details' more menu and then verified
 * against the stub server's land and plant tables. The filter and details tests read only the
 * visible text.
 */
package com.selvelio.zszn.plots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.selvelio.zszn.R;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.ui.activitys.DkAddActivity;
import com.selvelio.zszn.ui.activitys.DkDetailsActivity;
import com.selvelio.zszn.ui.activitys.ZyHistoryListActivity;
import com.selvelio.zszn.ui.fragments.DkFragment;

import org.junit.Test;

/** Jobs 28, 31 to 34: the plot list and its crop filter, a plot's details, edit, delete and past crops. */
public class PlotDetailsTest extends PlotsTest {

    @Test
    public void thePlotListFiltersByCrop() {
        DkFragment list = tab(DkFragment.class);
        // Waits until the MapViewModel singleton holds both fixture plots before the first row is
        // read.
        await(() -> MapViewModel.getInstance().getMapInfoList().size() == 2);
        assertEquals("一号地", text(row(list.getView().findViewById(R.id.rl_list), 0).findViewById(R.id.tv_item_map_name)));
        list.getView().findViewById(R.id.ll_top_1).performClick();
        settle();
        // Picks the third entry of the crop filter; the list then narrows from two plots to one,
        // and the filter header shows the chosen crop.
        row(list.getActivity().findViewById(R.id.lv_list_type), 2).performClick();
        await(() -> MapViewModel.getInstance().getMapInfoList().size() == 1);
        assertEquals("番茄", text(list.getView().findViewById(R.id.tv_top_1)));
        assertEquals("二号棚", text(row(list.getView().findViewById(R.id.rl_list), 0).findViewById(R.id.tv_item_map_name)));
    }

    @Test
    public void aPlotsDetailsShowItsNameAreaTypeAndOutline() {
        DkDetailsActivity details = details();
        assertEquals("一号地", text(details.findViewById(R.id.tv_title)));
        // The area is shown with one decimal place, as 10.0.
        assertEquals("占地面积：10.0亩", text(details.findViewById(R.id.tv_mj)));
        assertEquals("大田", text(details.findViewById(R.id.tv_type)));
        assertEquals(android.view.View.VISIBLE, details.findViewById(R.id.map).getVisibility());
    }

    @Test
    public void aPlotIsEditedFromItsDetails() {
        DkAddActivity edit = editor(details());
        assertEquals("一号地", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_name)).setText("一号田");
        ((EditText) edit.findViewById(R.id.et_mu)).setText("12.5");
        edit.findViewById(R.id.tv_qd).performClick();
        await(edit::isFinishing);
        // Row 0 of the land table is the edited plot: name and area are stored as typed, and the
        // fill colour is sent along with them.
        assertEquals("一号田", server.table("land").get(0).get("landName").getAsString());
        assertEquals("12.5", server.table("land").get(0).get("landAcre").getAsString());
        assertEquals("#802E9D5A", server.table("land").get(0).get("fillColor").getAsString());
    }

    @Test
    public void aPlotWithoutAnOutlineIsSavedWithoutTheOneLeftByAnother() {
        // Blanks the second plot's outline on the server, then opens the first plot's editor
        // before the second's, so anything the first leaves in shared state could reach the second
        // save; the second plot must still be stored with an empty array.
        server.table("land").get(1).addProperty("shGisPath", "");
        editor(details());
        DkAddActivity edit = editor(details(1));
        edit.findViewById(R.id.tv_qd).performClick();
        await(edit::isFinishing);
        assertEquals("[]", server.table("land").get(1).get("shGisPath").getAsString());
    }

    /** Opens a plot's editor from its details' more menu. */
    private DkAddActivity editor(DkDetailsActivity details) {
        details.findViewById(R.id.iv_gd).performClick();
        details.findViewById(R.id.tv_et).performClick();
        DkAddActivity edit = next(details, DkAddActivity.class);
        settle();
        return edit;
    }

    @Test
    public void aDeletedPlotLeavesTheServerWithItsCrops() {
        DkDetailsActivity details = details();
        details.findViewById(R.id.iv_gd).performClick();
        details.findViewById(R.id.tv_delete).performClick();
        // The delete goes through a confirmation dialog, answered by PlotsTest.confirm.
        confirm();
        await(details::isFinishing);
        assertEquals("删除成功", toast());
        // One of the two plots remains, and no plant row still points at plot 1, so the plot's
        // crops are removed with it.
        assertEquals(1, server.table("land").size());
        assertTrue(server.table("plant").stream().noneMatch(p -> p.get("landId").getAsString().equals("1")));
    }

    @Test
    public void aPastCropIsListedAndDeleted() {
        // Marks the first plant as closed so that it appears in the past-crops list opened below.
        server.table("plant").get(0).addProperty("closed", "true");
        DkDetailsActivity details = details();
        details.findViewById(R.id.iv_gd).performClick();
        details.findViewById(R.id.tv_history).performClick();
        ZyHistoryListActivity history = next(details, ZyHistoryListActivity.class);
        settle();
        android.view.View row = row(history.findViewById(R.id.lv_list), 0);
        assertEquals("小麦", text(row.findViewById(R.id.tv_item_name)));
        row.findViewById(R.id.tv_delete).performClick();
        confirm();
        await(history::isFinishing);
        // After confirming, no plant with id 1 is left in the table.
        assertNull(server.table("plant").stream().filter(p -> p.get("plantId").getAsString().equals("1")).findFirst().orElse(null));
    }
}
