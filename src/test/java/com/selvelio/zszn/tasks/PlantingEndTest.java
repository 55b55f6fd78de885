/*
 * Each test logs in, opens NsZyListActivity, waits for ZyViewModel to hold two crops and taps the
 * end button on row 1 to reach NsEndActivity. The first ticks one plot, confirms in the dialog
 * fragment and checks that only the second plant row on the fake server closes. The second checks
 * that select-all switches the shown row's box icon from unticked to ticked.
 */
package com.selvelio.zszn.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.http.viewmodels.ZyViewModel;
import com.selvelio.zszn.ui.activitys.NsEndActivity;
import com.selvelio.zszn.ui.activitys.NsZyListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 58 and 59: the farm's current crops, and ending plantings in bulk. */
public class PlantingEndTest extends TasksTest {

    @Test
    public void theCurrentCropsListLeadsToEndingTheSelectedPlantings() {
        login();
        NsZyListActivity list = Robolectric.buildActivity(NsZyListActivity.class).setup().get();
        await(() -> ZyViewModel.getInstance().getZyInfoList().size() == 2);
        // Position 1 is the row tapped below, so the crop name checked here belongs to the crop
        // being ended.
        CropInfo tomato = ZyViewModel.getInstance().getZyInfoList().get(1);
        assertEquals("番茄", tomato.getCropName());
        clickIn(list.findViewById(R.id.lv_list), 1, R.id.tv_end);

        NsEndActivity end = next(list, NsEndActivity.class);
        androidx.recyclerview.widget.RecyclerView plots = end.findViewById(R.id.lv_list);
        row(plots, 0).performClick();
        assertEquals("已选择1个种养档案", text(end.findViewById(R.id.tv_ts_note)));
        end.findViewById(R.id.tv_qd).performClick();
        dialogFragment(end).findViewById(R.id.tv_dialog_dm_next).performClick();
        // Row 1 closes while row 0 stays "false", so confirming ends only the ticked planting and
        // leaves the other one open.
        await(() -> server.table("plant").get(1).get("closed").getAsString().equals("true"));
        assertEquals("false", server.table("plant").get(0).get("closed").getAsString());
    }

    @Test
    public void selectAllTicksTheRowsShown() {
        login();
        NsZyListActivity list = Robolectric.buildActivity(NsZyListActivity.class).setup().get();
        await(() -> ZyViewModel.getInstance().getZyInfoList().size() == 2);
        clickIn(list.findViewById(R.id.lv_list), 1, R.id.tv_end);

        NsEndActivity end = next(list, NsEndActivity.class);
        // Settling first lets the end screen lay out its rows before the icon is read.
        settle();
        androidx.recyclerview.widget.RecyclerView plots = end.findViewById(R.id.lv_list);
        android.widget.ImageView box = row(plots, 0).findViewById(R.id.iv_box);
        // The row starts with the unticked icon, so the ticked icon read at the end can only come
        // from the select-all tap.
        assertEquals(R.mipmap.icon_char_box_no, shadowOf(box.getDrawable()).getCreatedFromResId());
        android.widget.CheckBox all = end.findViewById(R.id.box_all);
        all.setPressed(true);
        all.performClick();
        // The select-all tap counts one record as selected, the same count as ticking the one row
        // by hand in the other test.
        assertEquals("已选择1个种养档案", text(end.findViewById(R.id.tv_ts_note)));
        box = row(plots, 0).findViewById(R.id.iv_box);
        assertEquals(R.mipmap.icon_char_box_yes, shadowOf(box.getDrawable()).getCreatedFromResId());
    }
}
