/*
 * Every test starts from stock(), which logs in and waits for AgriculturalViewModel to hold two
 * supplies, and then follows one screen flow to its toast and to the fake server's agriRecord or
 * receive table. NzRuAddActivity stocks in a supply picked from the catalogue. NzRuAdd2Activity
 * handles a listed supply: its heading shows whether it opened to stock in or to take out. Ledger
 * tests reach NzLogDetailsActivity either from one supply's ledger or from all records. The last
 * test holds its own ActivityController so it can close the stock-in screen itself.
 */
package com.selvelio.zszn.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.viewmodels.AgriculturalViewModel;
import com.selvelio.zszn.ui.activitys.NzAllDetailsActivity;
import com.selvelio.zszn.ui.activitys.NzDetailsActivity;
import com.selvelio.zszn.ui.activitys.NzKcAcquiredListActivity;
import com.selvelio.zszn.ui.activitys.NzKcListActivity;
import com.selvelio.zszn.ui.activitys.NzLogDetailsActivity;
import com.selvelio.zszn.ui.activitys.NzRuAdd2Activity;
import com.selvelio.zszn.ui.activitys.NzRuAddActivity;
import com.selvelio.zszn.ui.activitys.NzSelectListAllList;
import com.selvelio.zszn.ui.activitys.SpecsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Jobs 60-69: the supplies inventory, stock in and out, the ledgers, and claimed supplies. */
public class SuppliesTest extends TasksTest {

    /**
     * Row 0 in the tests refers to the first of these two loaded supplies, so the wait must finish
     * before any row is tapped.
     */
    private NzKcListActivity stock() {
        login();
        NzKcListActivity list = Robolectric.buildActivity(NzKcListActivity.class).setup().get();
        await(() -> AgriculturalViewModel.getInstance().getAgriculturalInfos().size() == 2);
        return list;
    }

    /**
     * Returns the newest row, the one a submit has just appended; an empty table makes get(-1)
     * throw IndexOutOfBoundsException.
     */
    private static JsonObject last(List<JsonObject> rows) {
        return rows.get(rows.size() - 1);
    }

    @Test
    public void theStockListNarrowsToTheSearchedName() {
        NzKcListActivity list = stock();
        // 400 is the first supply's starting stock, which the stock-in test raises to 405 and the
        // take-out test lowers to 300.
        assertEquals("400", String.valueOf(AgriculturalViewModel.getInstance().getAgriculturalInfos().get(0).getStockValueInMeter()));
        ((EditText) list.findViewById(R.id.et_input)).setText("吡");
        // Typing the single character narrows the list from two supplies to one.
        await(() -> AgriculturalViewModel.getInstance().getAgriculturalInfos().size() == 1);
        assertEquals("吡虫啉", AgriculturalViewModel.getInstance().getAgriculturalInfos().get(0).getAgriResName());
    }

    /** Picks the catalogue's first supply on the stock-in form and gives it a spec of 40 kg a bag. */
    private void pickTheFirstSupplyIn40kgBags(NzRuAddActivity add) {
        add.findViewById(R.id.tv_add).performClick();
        NzSelectListAllList pick = next(add, NzSelectListAllList.class);
        row(pick.findViewById(R.id.lv_list), 0).performClick();
        // Choosing a catalogue row finishes the picker, which hands the choice back to the
        // stock-in form.
        assertTrue(pick.isFinishing());
        settle();
        add.findViewById(R.id.tv_add_select_specs).performClick();
        SpecsActivity specs = next(add, SpecsActivity.class);
        // The test waits until the spec screen shows its bag unit, so the 40 is typed against that
        // unit.
        await(() -> text(specs.findViewById(R.id.tv_dw_number)).equals("袋"));
        ((EditText) specs.findViewById(R.id.tv_input)).setText("40");
        specs.findViewById(R.id.tv_save).performClick();
        settle();
    }

    @Test
    public void newSuppliesArePickedFromTheCatalogueGivenASpecAndStockedIn() {
        NzKcListActivity list = stock();
        list.findViewById(R.id.tv_rk).performClick();
        NzRuAddActivity add = next(list, NzRuAddActivity.class);
        add.findViewById(R.id.tv_title_ritht).performClick();
        // Submitting before a supply is picked is rejected with this toast.
        assertEquals("请选择农资", toast());

        pickTheFirstSupplyIn40kgBags(add);
        assertEquals("40kg/袋", text(add.findViewById(R.id.tv_add_select_specs)));

        ((EditText) add.findViewById(R.id.tv_add_number)).setText("3");
        add.findViewById(R.id.tv_title_ritht).performClick();
        await(add::isFinishing);
        assertEquals("添加成功", toast());
        JsonObject record = last(server.table("agriRecord"));
        assertEquals("1", record.get("agriResId").getAsString());
        // The stored meterValue is the 3 typed, not 3 × 40 = 120, even though the spec was set to
        // 40 kg a bag.
        assertEquals(3, record.get("meterValue").getAsDouble(), 0);
    }

    @Test
    public void moreOfAListedSupplyIsStockedIn() {
        NzKcListActivity list = stock();
        clickIn(list.findViewById(R.id.lv_list), 0, R.id.tv_nz_add);
        NzRuAdd2Activity in = next(list, NzRuAdd2Activity.class);
        // The add button opens this screen with the stock-in heading; the sub button opens the
        // same activity with the take-out heading.
        await(() -> text(in.findViewById(R.id.tv_add_select_class)).equals("采购入库"));
        in.findViewById(R.id.tv_title_ritht).performClick();
        // An empty quantity is rejected before anything is submitted.
        assertEquals("请输入入库数量", toast());
        ((EditText) in.findViewById(R.id.tv_add_number)).setText("5");
        in.findViewById(R.id.tv_title_ritht).performClick();
        await(in::isFinishing);
        assertEquals("入库成功", toast());
        // With no unit chosen the 5 counts in meter units: 400 + 5 = 405.
        await(() -> "405".equals(String.valueOf(AgriculturalViewModel.getInstance().getAgriculturalInfos().get(0).getStockValueInMeter())));
    }

    @Test
    public void suppliesAreTakenOutByThePack() {
        NzKcListActivity list = stock();
        clickIn(list.findViewById(R.id.lv_list), 0, R.id.tv_nz_sub);
        NzRuAdd2Activity out = next(list, NzRuAdd2Activity.class);
        await(() -> text(out.findViewById(R.id.tv_add_select_class)).equals("领用出库"));
        // box_2 switches the unit to bags, as the label checked next shows.
        out.findViewById(R.id.box_2).performClick();
        assertEquals("袋", text(out.findViewById(R.id.tv_number_dw)));
        ((EditText) out.findViewById(R.id.tv_add_number)).setText("2");
        out.findViewById(R.id.tv_title_ritht).performClick();
        await(out::isFinishing);
        assertEquals("出库成功", toast());
        JsonObject record = last(server.table("agriRecord"));
        assertEquals("2", record.get("inOutFlag").getAsString());
        // Two bags are stored as meterValue 100, so a bag counts as 50 here; inOutFlag "2" marks a
        // take-out, and stock falls from 400 to 400 − 100 = 300.
        assertEquals(100, record.get("meterValue").getAsDouble(), 0);
        await(() -> "300".equals(String.valueOf(AgriculturalViewModel.getInstance().getAgriculturalInfos().get(0).getStockValueInMeter())));
    }

    @Test
    public void aSuppliesLedgerOpensARecordWhichIsDeleted() {
        NzKcListActivity list = stock();
        clickIn(list.findViewById(R.id.lv_list), 0, R.id.ll_item_lay);
        NzDetailsActivity ledger = next(list, NzDetailsActivity.class);
        RecyclerView records = ledger.findViewById(R.id.lv_list);
        await(() -> records.getAdapter().getItemCount() == 2);
        row(records, 0).performClick();

        NzLogDetailsActivity record = next(ledger, NzLogDetailsActivity.class);
        await(() -> text(record.findViewById(R.id.tv_number)).equals("-100kg"));
        record.findViewById(R.id.iv_right).performClick();
        // Deleting needs the confirm tap after iv_right; the final check shows that the record
        // opened and deleted is recordId 2.
        record.findViewById(R.id.tv_confirm).performClick();
        await(record::isFinishing);
        assertEquals("删除成功", toast());
        assertFalse(server.table("agriRecord").stream().anyMatch(r -> r.get("recordId").getAsString().equals("2")));
    }

    @Test
    public void allRecordsOpenOneRecord() {
        NzKcListActivity list = stock();
        list.findViewById(R.id.iv_mx_list).performClick();
        NzAllDetailsActivity all = next(list, NzAllDetailsActivity.class);
        RecyclerView records = all.findViewById(R.id.lv_list);
        await(() -> records.getAdapter().getItemCount() == 3);
        row(records, 2).performClick();
        NzLogDetailsActivity record = next(all, NzLogDetailsActivity.class);
        // Row 2 is the third of the three records, and its amount reads +10kg.
        await(() -> text(record.findViewById(R.id.tv_number)).equals("+10kg"));
    }

    @Test
    public void aClaimedSupplyIsReturned() {
        NzKcListActivity list = stock();
        list.findViewById(R.id.iv_kc_list).performClick();
        NzKcAcquiredListActivity claimed = next(list, NzKcAcquiredListActivity.class);
        RecyclerView items = claimed.findViewById(R.id.lv_list);
        // The null check keeps waiting until the row is laid out with its return button; clickIn
        // would otherwise find no view to click.
        await(() -> items.getAdapter().getItemCount() == 1 && row(items, 0).findViewById(R.id.tv_th) != null);
        clickIn(items, 0, R.id.tv_th);
        confirmDm();
        await(() -> server.table("receive").isEmpty());
        // The record is found by recordId rather than with last(), because it need not be the
        // newest row.
        JsonObject takeOut = server.table("agriRecord").stream().filter(r -> r.get("recordId").getAsString().equals("2")).findFirst().get();
        assertEquals(20, takeOut.get("meterValue").getAsDouble(), 0);
    }

    @Test
    public void tappingTheChosenStockInUnitAgainKeepsItChosen() {
        NzKcListActivity list = stock();
        list.findViewById(R.id.tv_rk).performClick();
        // Closed at the end as the app closes it, which clears the shared selection.
        ActivityController<NzRuAddActivity> screen = Robolectric.buildActivity(
                NzRuAddActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        NzRuAddActivity add = screen.get();
        try {
            pickTheFirstSupplyIn40kgBags(add);
            CheckBox byMeter = add.findViewById(R.id.box_1);
            assertTrue(byMeter.isChecked());
            // A second tap on the unit already chosen must not untick it, so one of the two boxes
            // always stays chosen.
            byMeter.performClick();
            assertTrue(byMeter.isChecked());
            assertFalse(add.<CheckBox>findViewById(R.id.box_2).isChecked());
        } finally {
            // Placed in finally so the screen is destroyed even when an assertion above fails.
            screen.pause().stop().destroy();
        }
    }
}
