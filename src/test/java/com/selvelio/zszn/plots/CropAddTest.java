/*
 * Tests adding a cucumber planting to plot 1. The helper cucumber opens the first form and picks
 * the crop through NsSelectClassActivity. That screen is asked for a result, so the test builds it
 * from the captured intent and passes its result back by hand. The second form takes the area and
 * dates and submits, and the plant table grows from two rows to three. A row spacing with decimals
 * is refused, the form stays open and the table is unchanged.
 */
package com.selvelio.zszn.plots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selvelio.zszn.R;
import com.selvelio.zszn.ui.activitys.DkDetailsActivity;
import com.selvelio.zszn.ui.activitys.FinishActivity;
import com.selvelio.zszn.ui.activitys.NsSelectClassActivity;
import com.selvelio.zszn.ui.activitys.NsZyAdd2Activity;
import com.selvelio.zszn.ui.activitys.NsZyAddActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Job 42: a crop planting is added to a plot from its crop tab. */
public class CropAddTest extends PlotsTest {

    /** Opens the planting form from the plot's crop tab, with the third crop (cucumber) picked. */
    private NsZyAddActivity cucumber(DkDetailsActivity details) {
        // ll_add on the plot's crop tab opens the first form.
        crops(details).getView().findViewById(R.id.ll_add).performClick();
        NsZyAddActivity add = next(details, NsZyAddActivity.class);
        add.findViewById(R.id.tv_add_select_class).performClick();
        // Robolectric does not start the requested activity, so its intent is taken here.
        ShadowActivity.IntentForResult asked = shadowOf(add).getNextStartedActivityForResult();
        NsSelectClassActivity pick = org.robolectric.Robolectric.buildActivity(NsSelectClassActivity.class, asked.intent).setup().get();
        settle();
        // Row index 2 is the third crop.
        row(pick.findViewById(R.id.lv_list), 2).performClick();
        // Gives the form the picker's result code and intent, as the system would on return.
        shadowOf(add).receiveResult(asked.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        return add;
    }

    @Test
    public void aCropPickedWithItsVarietyAreaAndDatesIsPlantedOnThePlot() {
        // evening() comes first, and the saved start date is later expected at hour 18 of the
        // picked day.
        evening();
        NsZyAddActivity add = cucumber(details());
        assertEquals("黄瓜", text(add.findViewById(R.id.tv_add_select_class)));
        ((EditText) add.findViewById(R.id.et_add_input_class)).setText("津优");
        // The next button is the tv_login view inside ll_next.
        add.findViewById(R.id.ll_next).findViewById(R.id.tv_login).performClick();

        NsZyAdd2Activity add2 = next(add, NsZyAdd2Activity.class);
        settle();
        assertEquals("一号地", text(add2.findViewById(R.id.tv_select_dk)));
        // The plot has 4.0 left, so an area of 3 fits.
        assertEquals("剩余4.0", text(add2.findViewById(R.id.tv_plant_mj)));
        ((EditText) add2.findViewById(R.id.input_acre).findViewById(R.id.et_input)).setText("3");
        add2.findViewById(R.id.tv_yz_timer).performClick();
        // The first date is set to 2026-12-20. The second picker is accepted as it opens.
        pickDate(add2, 2026, 12, 20);
        add2.findViewById(R.id.tv_cs_timer).performClick();
        submitPicker(add2);
        add2.findViewById(R.id.ll_wc).findViewById(R.id.tv_login).performClick();
        // The new planting is the third row, index 2, once the table holds three.
        await(() -> server.table("plant").size() == 3);
        next(add2, FinishActivity.class);

        JsonObject plant = server.table("plant").get(2);
        assertEquals("黄瓜", plant.get("cropName").getAsString());
        assertEquals("津优", plant.get("cropBreed").getAsString());
        assertEquals("1", plant.get("landId").getAsString());
        assertEquals(3.0, plant.get("plantAcre").getAsDouble(), 0);
        assertEquals("1", plant.get("plantStandardId").getAsString());
        assertTrue(plant.get("plantStartDate").getAsString().startsWith("2026-12-20 18:"));
    }

    @Test
    public void aRowSpacingWithDecimalsIsRefusedAndTheFormStays() {
        NsZyAddActivity add = cucumber(details());
        add.findViewById(R.id.ll_next).findViewById(R.id.tv_login).performClick();

        NsZyAdd2Activity add2 = next(add, NsZyAdd2Activity.class);
        settle();
        ((EditText) add2.findViewById(R.id.input_acre).findViewById(R.id.et_input)).setText("3");
        add2.findViewById(R.id.tv_yz_timer).performClick();
        submitPicker(add2);
        add2.findViewById(R.id.tv_cs_timer).performClick();
        submitPicker(add2);
        // tv_gd is tapped before the spacing is entered.
        add2.findViewById(R.id.tv_gd).performClick();
        ((EditText) add2.findViewById(R.id.input_zjianju).findViewById(R.id.et_input)).setText("1.5");
        add2.findViewById(R.id.ll_wc).findViewById(R.id.tv_login).performClick();
        // The value 1.5 is refused with a toast, and only after pending work has run is the screen
        // checked to still be open.
        assertEquals("间距请输入整数", toast());
        settle();
        assertFalse(add2.isFinishing());
        assertEquals(2, server.table("plant").size());
    }
}
