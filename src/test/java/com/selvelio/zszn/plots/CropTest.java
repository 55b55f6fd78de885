/*
 * Tests a plot's crop rows and the screens each row opens. Every test starts with wheat(), which
 * opens the first plot and stores its screen in details; the next() calls that follow need that
 * field. plant1 reads planting 1 back from the server table. Each test acts through the screens,
 * then checks the stored row or the opened page.
 */
package com.selvelio.zszn.plots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.ui.activitys.CropDetailsActivity;
import com.selvelio.zszn.ui.activitys.DiseaseTwoListActivity;
import com.selvelio.zszn.ui.activitys.DkDetailsActivity;
import com.selvelio.zszn.ui.activitys.FinishNsActivity;
import com.selvelio.zszn.ui.activitys.WebFxActivity;

import org.junit.Test;

/** Jobs 41, 43 to 47: a plot's current crops and what each crop row opens. */
public class CropTest extends PlotsTest {

    /**
     * Stays null until wheat() runs.
     */
    private DkDetailsActivity details;

    /** The first row of the first plot's crop list (小麦, planting 1). */
    private View wheat() {
        details = details();
        return row(crops(details).getView().findViewById(R.id.lv_list), 0);
    }

    private JsonObject plant1() {
        // Gives null once the planting is deleted, which the delete test checks.
        return server.table("plant").stream().filter(p -> p.get("plantId").getAsString().equals("1")).findFirst().orElse(null);
    }

    @Test
    public void aPlotListsItsCurrentCrops() {
        View row = wheat();
        assertEquals("小麦", text(row.findViewById(R.id.tv_item_name)));
        assertEquals("品种：济麦22", text(row.findViewById(R.id.tv_item_pz)));
        // The date and the word are separated by two spaces.
        assertEquals("2026-10-08  移栽", text(row.findViewById(R.id.tv_item_timer)));
    }

    @Test
    public void aCropsVarietyAndStartAreEditedAndSaved() {
        evening();
        // ll_lay opens the crop's details. The variety is edited through the input dialog, and the
        // start date is moved to 2026-10-09.
        wheat().findViewById(R.id.ll_lay).performClick();
        CropDetailsActivity crop = next(details, CropDetailsActivity.class);
        assertEquals("绿色食品标准", text(crop.findViewById(R.id.tv_plant_standard)));
        crop.findViewById(R.id.tv_crop_alias_name).performClick();
        ((EditText) crop.findViewById(R.id.et_input)).setText("烟农19");
        crop.findViewById(R.id.tv_confirm).performClick();
        crop.findViewById(R.id.tv_plant_start).performClick();
        pickDate(crop, 2026, 10, 9);
        crop.findViewById(R.id.tv_save).performClick();
        // Saving closes the screen after the request. The toast and the stored row are checked
        // only then.
        await(crop::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals("烟农19", plant1().get("cropBreed").getAsString());
        assertTrue(plant1().get("plantStartDate").getAsString().startsWith("2026-10-09 18:"));
    }

    @Test
    public void aCropIsDeletedFromItsDetails() {
        wheat().findViewById(R.id.ll_lay).performClick();
        CropDetailsActivity crop = next(details, CropDetailsActivity.class);
        crop.findViewById(R.id.iv_right).performClick();
        // Accepts the delete dialog.
        confirm();
        await(crop::isFinishing);
        assertEquals("删除成功", toast());
        assertEquals(null, plant1());
    }

    @Test
    public void aCropsPlantingIsEnded() {
        wheat().findViewById(R.id.tv_zy_end).performClick();
        FinishNsActivity end = next(details, FinishNsActivity.class);
        assertEquals("小麦", text(end.findViewById(R.id.tv_crop_name)));
        end.findViewById(R.id.tv_end_timer).performClick();
        pickDate(end, 2026, 12, 20);
        end.findViewById(R.id.tv_qd).performClick();
        await(end::isFinishing);
        // closed is stored as the string "true". Only the day of closeDate is checked, not its
        // hour.
        assertEquals("true", plant1().get("closed").getAsString());
        assertTrue(plant1().get("closeDate").getAsString().startsWith("2026-12-20 "));
    }

    @Test
    public void thePlantingModelPageOpensWithTheCropAndToken() {
        wheat().findViewById(R.id.tv_mx).performClick();
        WebFxActivity page = next(details, WebFxActivity.class);
        assertEquals("种植模型", text(page.findViewById(R.id.tv_web_title)));
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The URL must end with the plot id, the logged-in user's token, the crop name, and the
        // crop and planting ids.
        assertTrue(url, url.endsWith("landId=1&token=" + UserModel.getInstance().getToken() + "&cropName=小麦&cropId=1&plantId=1"));
    }

    @Test
    public void aCropsPestsAreListedAndOpen() {
        wheat().findViewById(R.id.tv_bch).performClick();
        DiseaseTwoListActivity pests = next(details, DiseaseTwoListActivity.class);
        settle();
        assertEquals("小麦", text(pests.findViewById(R.id.tv_disease_name)));
        // The second pest row opens a web page titled with its name, 蚜虫.
        View second = row(pests.findViewById(R.id.lv_list), 1);
        second.performClick();
        WebFxActivity page = next(pests, WebFxActivity.class);
        assertEquals("蚜虫", text(page.findViewById(R.id.tv_web_title)));
    }

    @Test
    public void aCropsOperationModeIsChangedAndSaved() {
        wheat().findViewById(R.id.ll_lay).performClick();
        CropDetailsActivity crop = next(details, CropDetailsActivity.class);
        assertEquals("机械", text(crop.findViewById(R.id.tv_operation_mode)));
        crop.findViewById(R.id.tv_operation_mode).performClick();
        // The mode starts as 机械. Accepting the picker as it opens gives 人工, which is stored as
        // "1".
        submitPicker(crop);
        assertEquals("人工", text(crop.findViewById(R.id.tv_operation_mode)));
        crop.findViewById(R.id.tv_save).performClick();
        await(crop::isFinishing);
        assertEquals("1", plant1().get("operationMode").getAsString());
    }

    @Test
    public void aCropWithItsForecastClearedIsSaved() {
        wheat().findViewById(R.id.ll_lay).performClick();
        CropDetailsActivity crop = next(details, CropDetailsActivity.class);
        crop.findViewById(R.id.tv_forecast_total_output).performClick();
        ((EditText) crop.findViewById(R.id.et_input)).setText("");
        crop.findViewById(R.id.tv_confirm).performClick();
        crop.findViewById(R.id.tv_save).performClick();
        await(crop::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals(0, plant1().get("forecastTotalOutput").getAsDouble(), 0);
    }
}
