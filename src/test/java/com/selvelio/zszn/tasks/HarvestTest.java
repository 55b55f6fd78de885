/*
 * Records a harvest for a crop on plot 2 and reads back what the server stored, then lists, views
 * and deletes plot 2's harvest records. The crop and plot come from the shared CaiShouViewModel
 * and MapViewModel singletons, which must be set before the screen or fragment is built; records()
 * does this for the list tests.
 */
package com.selvelio.zszn.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.http.entitys.MapInfo;
import com.selvelio.zszn.http.viewmodels.CaiShouViewModel;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.ui.activitys.FinishActivity;
import com.selvelio.zszn.ui.activitys.NsCsAdd2Activity;
import com.selvelio.zszn.ui.activitys.PickDetailsActivity;
import com.selvelio.zszn.ui.fragments.CsJlFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** Jobs 48-51: recording a harvest, and a plot's harvest records: browse, view, delete. */
public class HarvestTest extends TasksTest {

    @Test
    public void aHarvestOfAPlotsCropIsRecorded() {
        login();
        // The unit set on the second crop row is expected to reach the stock record written with
        // the harvest, so a harvest also adds stock in the crop's unit.
        server.table("crop").get(1).addProperty("cropCategoryUnit", "斤");
        CaiShouViewModel.getInstance().setCropInfo(new Gson().fromJson("{\"cropId\":\"2\",\"cropName\":\"番茄\",\"landId\":\"2\"}", CropInfo.class));
        NsCsAdd2Activity add = Robolectric.buildActivity(NsCsAdd2Activity.class).setup().get();
        assertEquals("番茄", text(add.findViewById(R.id.tv_ns_cz_class)));
        add.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入采收重量", toast());
        ((EditText) add.findViewById(R.id.et_input)).setText("120");
        add.findViewById(R.id.tv_save).performClick();
        await(add::isFinishing);
        next(add, FinishActivity.class);
        List<JsonObject> picks = server.table("pick");
        // Reading the last row picks the harvest just saved, whatever rows the table already held.
        JsonObject pick = picks.get(picks.size() - 1);
        assertEquals("2", pick.get("landId").getAsString());
        assertEquals(120, pick.get("pickOutput").getAsDouble(), 0);
        // No harvester was chosen on the form, yet pickUserId is expected to be "1".
        assertEquals("1", pick.get("pickUserId").getAsString());
        List<JsonObject> stock = server.table("stockRecord");
        assertEquals("斤", stock.get(stock.size() - 1).get("cropCategoryUnit").getAsString());
    }

    private FragmentActivity records() {
        login();
        MapViewModel.getInstance().setMapInfo(new Gson().fromJson("{\"landId\":\"2\"}", MapInfo.class));
        return host(new CsJlFragment());
    }

    @Test
    public void aPlotsHarvestRecordsAreListed() {
        FragmentActivity host = records();
        RecyclerView list = host.findViewById(R.id.lv_list);
        // The wait also requires the first row's details area, the control that clickIn taps
        // later.
        await(() -> list.getAdapter().getItemCount() == 1 && row(list, 0).findViewById(R.id.rl_details) != null);
        assertTrue(text(row(list, 0).findViewById(R.id.tv_cropName)).contains("番茄"));
    }

    @Test
    public void aHarvestRecordIsViewedAndDeletedWithItsTraceCode() {
        // A goodLevel of "5" is set so the detail screen shows it as 五星级, five-star.
        server.table("pick").get(0).addProperty("goodLevel", "5");
        FragmentActivity host = records();
        RecyclerView list = host.findViewById(R.id.lv_list);
        await(() -> list.getAdapter().getItemCount() == 1 && row(list, 0).findViewById(R.id.rl_details) != null);
        clickIn(list, 0, R.id.rl_details);
        PickDetailsActivity details = next(host, PickDetailsActivity.class);
        // The stored output is shown as a double, hence 300.0.
        assertEquals("300.0", text(details.findViewById(R.id.tv_pick_output)));
        assertEquals("人工", text(details.findViewById(R.id.tv_operation_mode)));
        assertEquals("五星级", text(details.findViewById(R.id.tv_good_level)));
        assertEquals("李田", text(details.findViewById(R.id.tv_pick_user_name)));
        details.findViewById(R.id.iv_right).performClick();
        confirmDm();
        await(details::isFinishing);
        assertEquals("删除成功", toast());
        // Deleting the harvest empties both the pick and card tables, so its trace code goes with
        // it.
        assertTrue(server.table("pick").isEmpty() && server.table("card").isEmpty());
    }
}
