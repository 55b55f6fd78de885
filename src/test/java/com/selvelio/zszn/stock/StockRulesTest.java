/*
 * Drives the stock sale and loss screens with an empty quantity, a lone decimal point and a
 * quantity above the stock, and checks that each is refused. The @Before step logs in and puts a
 * tomato stock item holding 300 into the shared FarmKcViewModel singleton, which both screens
 * read, so it must run before any activity is built. open() then launches a screen with the
 * matching stockType "1". After settling pending work, each refusal test that counts rows expects
 * the stockRecord table to still hold two, meaning nothing was saved.
 */
package com.selvelio.zszn.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.selvelio.zszn.AppTest;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.FarmKcInfo;
import com.selvelio.zszn.http.viewmodels.FarmKcViewModel;
import com.selvelio.zszn.ui.activitys.KcLossActivity;
import com.selvelio.zszn.ui.activitys.KcOutNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The checks that the stock-out screens and the server make before a movement is stored. */
public class StockRulesTest extends AppTest {

    @Before
    public void chooseTomatoes() {
        login();
        // The stock of 300 is the ceiling that the over-stock test goes past by one.
        FarmKcInfo tomatoes = new com.google.gson.Gson().fromJson(
                "{\"cropId\":\"2\",\"cropName\":\"番茄\",\"stock\":300,\"stockCropId\":\"2_1\",\"stockType\":\"1\"}", FarmKcInfo.class);
        FarmKcViewModel.getInstance().setFarmKcInfo(tomatoes);
    }

    private <T extends android.app.Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(context(), type).putExtra("stockType", "1")).setup().get();
    }

    private int records() {
        return server.table("stockRecord").size();
    }

    @Test
    public void aSaleWithNoQuantityAsksForOne() {
        KcOutNewActivity sale = open(KcOutNewActivity.class);
        sale.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入出库数量", toast());
        // Settling lets any queued request reach the server before the rows are counted, so a late
        // write cannot slip past an early count.
        settle();
        assertEquals(2, records());
    }

    @Test
    public void aLossWithNoQuantityAsksForOne() {
        KcLossActivity loss = open(KcLossActivity.class);
        loss.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入损耗数量", toast());
    }

    @Test
    public void aSaleAboveTheStockIsRefusedAndTheFormStays() {
        KcOutNewActivity sale = open(KcOutNewActivity.class);
        ((EditText) sale.findViewById(R.id.tv_add_select_number)).setText("301");
        sale.findViewById(R.id.tv_save).performClick();
        settle();
        assertFalse(sale.isFinishing());
        assertEquals(2, records());
    }

    @Test
    public void aLossOfALoneDecimalPointAsksForAQuantity() {
        KcLossActivity loss = open(KcLossActivity.class);
        ((EditText) loss.findViewById(R.id.tv_add_select_number)).setText(".");
        loss.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入损耗数量", toast());
        settle();
        assertFalse(loss.isFinishing());
        assertEquals(2, records());
    }
}
