/*
 * Walks the produce stock screens reached from the Home entry and checks both the views and the
 * rows written to the stub server's stockRecord table. The @Before step logs in, empties the two
 * FarmKcViewModel lists and opens KcListActivity, then waits until both lists are filled again.
 * Tests read tab 0 (harvested) or tab 1 (purchased) and follow into the sale, loss, buy-in, log
 * and record screens. Records are picked out by inStockType, which the tests use as 2 for buying
 * in, 4 for a sale and 5 for a loss.
 */
package com.selvelio.zszn.stock;

import static com.selvelio.zszn.stock.Ui.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selvelio.zszn.AppTest;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.viewmodels.FarmKcViewModel;
import com.selvelio.zszn.ui.MainActivity;
import com.selvelio.zszn.ui.activitys.KcDetailsLogActivity;
import com.selvelio.zszn.ui.activitys.KcListActivity;
import com.selvelio.zszn.ui.activitys.KcLossActivity;
import com.selvelio.zszn.ui.activitys.KcOutNewActivity;
import com.selvelio.zszn.ui.activitys.NcpKcStorageActivity;
import com.selvelio.zszn.ui.activitys.NcpListActivity;
import com.selvelio.zszn.ui.activitys.NcpLogDetailsActivity;
import com.selvelio.zszn.ui.activitys.NsSelectClassActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** Jobs 70-76: produce stock, from the Home entry to the in/out records. */
public class StockJobsTest extends AppTest {

    /**
     * Opened from Home in openStock; each form and log screen is started from it.
     */
    private KcListActivity stock;

    @Before
    public void openStock() {
        login();
        // The lists live in a singleton, so they are emptied first; otherwise the await below
        // could pass on rows left by an earlier test before this load arrives.
        FarmKcViewModel.getInstance().getFarmKcInfoList().clear();
        FarmKcViewModel.getInstance().getFarmKcInfoList2().clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.iv_home_ncpkc).performClick();
        stock = next(main, KcListActivity.class);
        await(() -> !FarmKcViewModel.getInstance().getFarmKcInfoList().isEmpty() && !FarmKcViewModel.getInstance().getFarmKcInfoList2().isEmpty());
    }

    private View tab(int index) {
        // Fragments are taken by position: 0 is the harvested tab and 1 the purchased tab, as
        // job70 reads them.
        return stock.getSupportFragmentManager().getFragments().get(index).getView();
    }

    private List<JsonObject> records(String inStockType) {
        // Keeps the stockRecord rows whose inStockType equals the given string, in table order.
        return server.table("stockRecord").stream().filter(r -> r.get("inStockType").getAsString().equals(inStockType)).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void job70_theTwoTabsShowHarvestedAndPurchasedStock() {
        View harvested = row(tab(0).findViewById(R.id.lv_list), 0);
        assertEquals("番茄", text(harvested.findViewById(R.id.tv_item_name)));
        assertEquals("库存量：300.0公斤", text(harvested.findViewById(R.id.tv_kc_number)));
        View bought = row(tab(1).findViewById(R.id.lv_list), 0);
        assertEquals("黄瓜", text(bought.findViewById(R.id.tv_item_name)));
        // The harvested tab hides its stock-in button, while job71 uses the one on the purchased
        // tab.
        assertEquals(View.GONE, tab(0).findViewById(R.id.tv_rk).getVisibility());
    }

    @Test
    public void job71_buyingInPicksACropAndStoresPurchasedStock() {
        // Giving the first crop its own unit lets the test show that the stored record takes the
        // unit from the chosen crop.
        server.table("crop").get(0).addProperty("cropCategoryUnit", "斤");
        tab(1).findViewById(R.id.tv_rk).performClick();
        NcpKcStorageActivity form = next(stock, NcpKcStorageActivity.class);
        form.findViewById(R.id.tv_add_select_class).performClick();
        // The crop picker is started for a result: the test builds it from the peeked intent, taps
        // its first row, and hands its result code and intent back to the form.
        Intent request = shadowOf(form).peekNextStartedActivityForResult().intent;
        NsSelectClassActivity crops = Robolectric.buildActivity(NsSelectClassActivity.class, request).setup().get();
        await(() -> rows(crops.findViewById(R.id.lv_list)) == 3);
        row(crops.findViewById(R.id.lv_list), 0).performClick();
        ShadowActivity shadow = shadowOf(crops);
        shadowOf(form).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("小麦", text(form.findViewById(R.id.tv_add_select_class)));
        ((EditText) form.findViewById(R.id.tv_add_select_number)).setText("50");
        form.findViewById(R.id.tv_save).performClick();
        await(form::isFinishing);
        JsonObject added = records("2").get(0);
        // The first crop has id 1, and the record keeps the typed 50 and that crop's unit.
        assertEquals("1", added.get("cropId").getAsString());
        assertEquals(50, added.get("stock").getAsInt());
        assertEquals("斤", added.get("cropCategoryUnit").getAsString());
        // The purchased list, which held one product, must reload with the new one added.
        await(() -> FarmKcViewModel.getInstance().getFarmKcInfoList2().size() == 2);
    }

    @Test
    public void job72_aSaleTakesStockOut() {
        row(tab(0).findViewById(R.id.lv_list), 0).findViewById(R.id.tv_ck_item).performClick();
        KcOutNewActivity sale = next(stock, KcOutNewActivity.class);
        assertEquals("库存量300.0公斤", text(sale.findViewById(R.id.tv_stock)));
        ((EditText) sale.findViewById(R.id.tv_add_select_number)).setText("100");
        sale.findViewById(R.id.tv_save).performClick();
        await(sale::isFinishing);
        assertEquals("提交成功", toast());
        // A sale is stored with inOutFlag 2.
        assertEquals(2, records("4").get(0).get("inOutFlag").getAsInt());
        // 300.0 less the 100 sold leaves 200 on the reloaded harvested list.
        await(() -> FarmKcViewModel.getInstance().getFarmKcInfoList().get(0).getStock() == 200f);
    }

    @Test
    public void job73_aLossIsRecordedWithItsReason() {
        row(tab(0).findViewById(R.id.lv_list), 0).findViewById(R.id.tv_sh_item).performClick();
        KcLossActivity loss = next(stock, KcLossActivity.class);
        loss.findViewById(R.id.tv_add_select_yuanyin).performClick();
        // The second reason (index 1) is stored as spoilageType 2.
        pick(loss, 1);
        assertEquals("运输损耗", text(loss.findViewById(R.id.tv_add_select_yuanyin)));
        ((EditText) loss.findViewById(R.id.tv_add_select_number)).setText("20");
        loss.findViewById(R.id.tv_save).performClick();
        await(loss::isFinishing);
        JsonObject record = records("5").get(0);
        assertEquals("2", record.get("spoilageType").getAsString());
        assertEquals(20, record.get("stock").getAsInt());
    }

    @Test
    public void job74and76_aProductsMovementsOpenOneRecord() {
        // Even with the bought-in record on the same crop, the harvested product's log must list
        // only its one harvest entry.
        server.table("stockRecord").get(1).addProperty("cropId", "2"); // 番茄 is also bought in
        row(tab(0).findViewById(R.id.lv_list), 0).findViewById(R.id.rl_details).performClick();
        KcDetailsLogActivity log = next(stock, KcDetailsLogActivity.class);
        await(() -> rows(log.findViewById(R.id.ll_list)) == 1);
        View first = row(log.findViewById(R.id.ll_list), 0);
        assertEquals("采收入库", text(first.findViewById(R.id.tv_kcsh)));
        assertEquals("+300.0kg", text(first.findViewById(R.id.tv_number)));
        first.performClick();
        NcpLogDetailsActivity one = next(log, NcpLogDetailsActivity.class);
        // The record's fields fill in after the screen opens, hence the wait for the crop name.
        await(() -> !text(one.findViewById(R.id.tv_crop_name)).isEmpty());
        assertEquals("番茄", text(one.findViewById(R.id.tv_crop_name)));
        assertEquals("李田", text(one.findViewById(R.id.tv_charge_user_name)));
        assertEquals("+300.0kg", text(one.findViewById(R.id.tv_number)));
    }

    @Test
    public void job75_theRecordsFilterByType() {
        stock.findViewById(R.id.iv_right).performClick();
        NcpListActivity records = next(stock, NcpListActivity.class);
        View list = records.findViewById(R.id.ll_list);
        await(() -> rows(list) == 1);
        assertEquals("番茄", text(row(list, 0).findViewById(R.id.tv_class)));
        records.findViewById(R.id.ll_top_1).performClick();
        // The fifth filter type selects sales; the list then empties, as no record of that type is
        // stored.
        row(records.findViewById(R.id.lv_list_type), 4).performClick();
        assertEquals("销售出库", text(records.findViewById(R.id.tv_top_1)));
        await(() -> rows(list) == 0);
    }

    @Test
    public void cancellingTheEndDateLeavesTheRecordsAsShown() {
        stock.findViewById(R.id.iv_right).performClick();
        NcpListActivity records = next(stock, NcpListActivity.class);
        View list = records.findViewById(R.id.ll_list);
        await(() -> rows(list) == 1);
        records.findViewById(R.id.ll_top_2).performClick();
        // An end date is set on the wheels, then the next step is cancelled; after a pull refresh
        // the list must still hold its one record.
        pickWheels(records, "下一步", 2026, 12, 5);
        pickWheels(records, "取消");
        pull(records.findViewById(R.id.ref_lay), 1);
        await(() -> true);
        assertEquals(1, rows(list));
    }
}
