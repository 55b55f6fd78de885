/*
 * Walks a farming-task record from the tasks tab through plot, crop, supply, operator, date, mode
 * and photo choices to the saved mission, then checks filtering of the list, a harvest's trace
 * page and three refusals. form() and useSupply() chain activities with next(), each step starting
 * the following screen, so their calls follow the order a user moves through the screens. The
 * mission rows and the claimed supply's stockValueInMeter in the receive table are read back from
 * the test server to show what was sent, and, in the refusal tests, that nothing changed.
 */
package com.selvelio.zszn.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.MapInfo;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.ui.activitys.FinishActivity;
import com.selvelio.zszn.ui.activitys.MapSelectActivity;
import com.selvelio.zszn.ui.activitys.NsClassSelect2Activity;
import com.selvelio.zszn.ui.activitys.NsClassSelectActivity;
import com.selvelio.zszn.ui.activitys.NzLyActivity;
import com.selvelio.zszn.ui.activitys.NzlyNumberActivity;
import com.selvelio.zszn.ui.activitys.UserSelectActivity;
import com.selvelio.zszn.ui.activitys.WebFxActivity;
import com.selvelio.zszn.ui.fragments.CsJlFragment;
import com.selvelio.zszn.ui.fragments.NsFragment;

import org.junit.Test;

/** Jobs 52-54: recording a farming task, filtering the records, a harvest's traceability page. */
public class FarmingRecordTest extends TasksTest {

    /** The view of the dialog fragment that a fragment shows. */
    private View shownBy(androidx.fragment.app.Fragment fragment) {
        // Settling first lets pending fragment transactions commit so a dialog just requested is
        // attached; the first DialogFragment in the child manager is returned, and finding none
        // fails the test.
        settle();
        for (androidx.fragment.app.Fragment f : fragment.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return f.requireView();
            }
        }
        throw new AssertionError("no dialog shown");
    }

    /** Logs in and opens the form of the first task type from the tasks tab. */
    private NsClassSelect2Activity form() {
        login();
        MapViewModel.getInstance().init();
        NsFragment tab = new NsFragment();
        FragmentActivity main = host(tab);
        // The add icon opens a dialog on the tab whose add-task entry leads to the task-type list;
        // its first type opens the form.
        tab.requireView().findViewById(R.id.iv_add).performClick();
        shownBy(tab).findViewById(R.id.tv_add_ns).performClick();
        NsClassSelectActivity types = next(main, NsClassSelectActivity.class);
        row(types.findViewById(R.id.lv_list), 0).performClick();
        return next(types, NsClassSelect2Activity.class);
    }

    /** Picks the first claimed supply on the form and saves the given amount of it. */
    private void useSupply(NsClassSelect2Activity form, String number) {
        form.findViewById(R.id.tv_nz_select).performClick();
        NzLyActivity supplies = next(form, NzLyActivity.class);
        row(supplies.findViewById(R.id.ll_claimed_list), 0).performClick();
        NzlyNumberActivity amount = next(supplies, NzlyNumberActivity.class);
        ((EditText) amount.findViewById(R.id.input_mc).findViewById(R.id.et_input)).setText(number);
        amount.findViewById(R.id.tv_save).performClick();
        // Settling lets the amount screen's hand-off back to the form finish before the caller
        // goes on.
        settle();
    }

    @Test
    public void aFarmingTaskIsRecordedOnAPlotsCropWithSuppliesAndAPhotoAndListed() throws Exception {
        NsClassSelect2Activity form = form();
        assertEquals("施肥", text(form.findViewById(R.id.tv_title)));
        form.findViewById(R.id.tv_title_ritht).performClick();
        // Saving before any plot is chosen is refused with a prompt to choose one.
        assertEquals("请选择要种植的地块", toast());

        form.findViewById(R.id.tv_dk_select).performClick();
        MapSelectActivity map = next(form, MapSelectActivity.class);
        RecyclerView plots = map.findViewById(R.id.lv_list);
        row(plots, 0).performClick();
        // The crop choice opens as a dialog of the map screen's first fragment, and confirming it
        // with no crop ticked is refused.
        View crops = shownBy(map.getSupportFragmentManager().getFragments().get(0));
        crops.findViewById(R.id.tv_qd).performClick();
        assertEquals("至少选择一个作物", toast());
        row(crops.findViewById(R.id.lv_list_type), 0).performClick();
        crops.findViewById(R.id.tv_qd).performClick();
        map.findViewById(R.id.tv_qd).performClick();
        settle();
        assertEquals("一号地", text(form.findViewById(R.id.tv_dk_select)));

        form.findViewById(R.id.tv_nz_select).performClick();
        NzLyActivity supplies = next(form, NzLyActivity.class);
        row(supplies.findViewById(R.id.ll_claimed_list), 0).performClick();
        NzlyNumberActivity amount = next(supplies, NzlyNumberActivity.class);
        amount.findViewById(R.id.tv_save).performClick();
        // An empty amount is refused; 20 is then accepted.
        assertEquals("请填写正确的农资用量", toast());
        ((EditText) amount.findViewById(R.id.input_mc).findViewById(R.id.et_input)).setText("20");
        amount.findViewById(R.id.tv_save).performClick();
        assertTrue(amount.isFinishing());
        // Saving the amount finishes that screen and starts the form activity again rather than
        // only returning a result.
        assertEquals(NsClassSelect2Activity.class.getName(), shadowOf(amount).getNextStartedActivity().getComponent().getClassName());
        settle();

        form.findViewById(R.id.tv_ns_cz_user).performClick();
        UserSelectActivity users = next(form, UserSelectActivity.class);
        // Row 1 is the second user, and the saved mission is expected to carry chargeUserId "2".
        row(users.findViewById(R.id.lv_list), 1).performClick();
        settle();
        assertEquals("李田", text(form.findViewById(R.id.tv_ns_cz_user)));
        form.findViewById(R.id.tv_ns_cz_timer).performClick();
        // The three wheels take year, month and day, and the saved startTime is expected to begin
        // with 2026-12-10.
        pickWheels(form, "确定", 2026, 12, 10);
        form.findViewById(R.id.tv_ns_cz_type).performClick();
        // Wheel index 0 for the mode is expected to store operationMode "1".
        pickWheels(form, "确定", 0);
        pickPicture(form, form.findViewById(R.id.tv_image_select));
        await(() -> rows(form.findViewById(R.id.lv_image_list)) == 1);

        form.findViewById(R.id.tv_title_ritht).performClick();
        // One mission row is already present, so the new one is awaited as a second row and read
        // from index 1.
        await(() -> server.table("mission").size() == 2);
        next(form, FinishActivity.class);
        JsonObject mission = server.table("mission").get(1);
        assertEquals("1", mission.get("landId").getAsString());
        assertEquals("1", mission.get("sysMissionCategoryId").getAsString());
        assertEquals("小麦", mission.getAsJsonObject("fplant").get("cropName").getAsString());
        assertEquals("2", mission.get("chargeUserId").getAsString());
        assertEquals("1", mission.get("operationMode").getAsString());
        assertTrue(mission.get("startTime").getAsString().startsWith("2026-12-10"));
        JsonObject used = mission.getAsJsonArray("fmissionRes").get(0).getAsJsonObject();
        assertEquals("复合肥", used.get("agriResName").getAsString());
        assertEquals("20", used.get("number").getAsString());
        // The claimed supply drops from 80 to 60, the 20 used here; the decimal-amount test shows
        // the untouched 80.
        assertEquals(60, server.table("receive").get(0).get("stockValueInMeter").getAsDouble(), 0);

        // Hosting a new tasks tab loads the list again from the server, which now holds two
        // records.
        FragmentActivity again = host(new NsFragment());
        RecyclerView list = again.findViewById(R.id.lv_list_ns);
        await(() -> list.getAdapter().getItemCount() == 2);
        // Row 0 is expected to be the new 2026-12-10 record on the chosen plot.
        assertTrue(text(row(list, 0).findViewById(R.id.tv_item_ns_timer)).startsWith("2026-12-10"));
        assertEquals("一号地", text(row(list, 0).findViewById(R.id.tv_item_ns_dkcode)));
        String photo = mission.getAsJsonArray("imageInfoList").get(0).getAsJsonObject().get("imageUrl").getAsString();
        // The uploaded photo's stored address lies under the server's sys/common/static/upload/
        // path, and the row's first thumbnail must load that same address.
        assertTrue(photo, photo.startsWith(server.baseUrl() + "sys/common/static/upload/"));
        assertEquals(photo, picture(row(row(list, 0).findViewById(R.id.lv_item_image_list), 0).findViewById(R.id.iv_image_item)));
    }

    @Test
    public void theRecordsNarrowToTheChosenTypeAndDates() {
        login();
        // The added mission is category 2, dated 2026-12-12 on plot 2, so it is the record the
        // type filter keeps and the date filter drops.
        server.table("mission").add(new Gson().fromJson("{\"missionId\":\"9\",\"farmId\":\"1\",\"landId\":\"2\",\"landId_dictText\":\"二号棚\","
                + "\"sysMissionCategoryId\":\"2\",\"missionName\":\"打药\",\"startTime\":\"2026-12-12 08:00:00\",\"missionDesc\":\"\","
                + "\"imageInfoList\":[],\"fmissionRes\":[]}", JsonObject.class));
        FragmentActivity main = host(new NsFragment());
        RecyclerView list = main.findViewById(R.id.lv_list_ns);
        await(() -> list.getAdapter().getItemCount() == 2);

        main.findViewById(R.id.ll_top_1).performClick();
        RecyclerView types = main.findViewById(R.id.lv_list_type);
        // Row 2 of the type list keeps only the added record, while row 0 below brings both back.
        row(types, 2).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("打药", text(row(list, 0).findViewById(R.id.tv_item_ns_name)));
        assertEquals("打药", text(main.findViewById(R.id.tv_top_1)));

        main.findViewById(R.id.ll_top_1).performClick();
        row(types, 0).performClick();
        await(() -> list.getAdapter().getItemCount() == 2);
        main.findViewById(R.id.ll_top_2).performClick();
        // The first wheel set, confirmed with 下一步, is the start date and the second, confirmed
        // with 确定, the end; 2026-12-01 to 2026-12-06 leaves out the 12-12 record.
        pickWheels(main, "下一步", 2026, 12, 1);
        pickWheels(main, "确定", 2026, 12, 6);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("施肥", text(row(list, 0).findViewById(R.id.tv_item_ns_name)));
    }

    @Test
    public void aHarvestsTraceCodeOpensItsTracePage() {
        login();
        MapViewModel.getInstance().setMapInfo(new Gson().fromJson("{\"landId\":\"2\"}", MapInfo.class));
        FragmentActivity host = host(new CsJlFragment());
        RecyclerView list = host.findViewById(R.id.lv_list);
        // The wait also requires the first row's QR-code area, the control clickIn then taps.
        await(() -> list.getAdapter().getItemCount() == 1 && row(list, 0).findViewById(R.id.rl_qrCodeFlag) != null);
        clickIn(list, 0, R.id.rl_qrCodeFlag);
        WebFxActivity web = next(host, WebFxActivity.class);
        assertEquals("溯源码", text(web.findViewById(R.id.tv_web_title)));
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("?traceCode=T1"));
    }

    @Test
    public void aFarmingTaskWithADecimalSupplyAmountIsRefusedAndNotSent() {
        NsClassSelect2Activity form = form();

        form.findViewById(R.id.tv_dk_select).performClick();
        MapSelectActivity map = next(form, MapSelectActivity.class);
        row(map.findViewById(R.id.lv_list), 0).performClick();
        View crops = shownBy(map.getSupportFragmentManager().getFragments().get(0));
        row(crops.findViewById(R.id.lv_list_type), 0).performClick();
        crops.findViewById(R.id.tv_qd).performClick();
        map.findViewById(R.id.tv_qd).performClick();
        settle();

        // 2.5 is taken by the amount screen, but saving the form afterwards refuses it.
        useSupply(form, "2.5");

        form.findViewById(R.id.tv_title_ritht).performClick();
        assertEquals("请填写农资数量", toast());
        settle();
        // After settling, the mission table still holds one row and the supply keeps its 80, so
        // the refused form sent nothing and deducted nothing.
        assertEquals(1, server.table("mission").size());
        assertEquals(80, server.table("receive").get(0).get("stockValueInMeter").getAsDouble(), 0);
    }

    @Test
    public void aClaimedSupplyAlreadyChosenIsNotChosenTwice() {
        NsClassSelect2Activity form = form();
        useSupply(form, "20");

        form.findViewById(R.id.tv_nz_select).performClick();
        NzLyActivity again = next(form, NzLyActivity.class);
        // Tapping the same claimed supply again is refused with a toast, so one supply cannot be
        // chosen twice on a form.
        row(again.findViewById(R.id.ll_claimed_list), 0).performClick();
        assertEquals("已选择过此农资", toast());
    }

    @Test
    public void cancellingTheEndDateLeavesTheHarvestRecordsAsShown() {
        login();
        MapViewModel.getInstance().setMapInfo(new Gson().fromJson("{\"landId\":\"2\"}", MapInfo.class));
        FragmentActivity host = host(new CsJlFragment());
        RecyclerView list = host.findViewById(R.id.lv_list);
        await(() -> rows(list) == 1);
        host.findViewById(R.id.tv_timer).performClick();
        pickWheels(host, "下一步", 2026, 12, 5);
        // Cancelling the end date after a 2026-12-05 start is expected to leave the list alone:
        // after a pull to refresh it still shows its one row and the date label stays visible.
        pickWheels(host, "取消");
        pull(host.findViewById(R.id.rl_refresh), 1);
        settle();
        assertEquals(1, rows(list));
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_timer).getVisibility());
    }
}
