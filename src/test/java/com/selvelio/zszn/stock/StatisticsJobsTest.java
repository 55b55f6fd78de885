/*
 * Checks the statistics tab of the main shell and the four screens its cards open. Tests first add
 * records through HttpManager with the store helper, which waits for the server's reply, then
 * build MainActivity, switch to the tab and read each card's figure. The expected values are the
 * fixture totals plus what the test added. Login runs before every test; openTab must run before
 * main or tj is read, and switchFarm drives the farm screens while the tab stays open.
 */
package com.selvelio.zszn.stock;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.netting.baselibrary.okgoutils.DialogCallback;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.selvelio.zszn.AppTest;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.ui.MainActivity;
import com.selvelio.zszn.ui.activitys.AreaActivity;
import com.selvelio.zszn.ui.activitys.FarmManagerActivity;
import com.selvelio.zszn.ui.activitys.FarmSwitchActivity;
import com.selvelio.zszn.ui.activitys.NzClTjActivity;
import com.selvelio.zszn.ui.activitys.NzTjActivity;
import com.selvelio.zszn.ui.activitys.NzYlTjActivity;
import com.selvelio.zszn.ui.fragments.TJFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.function.Consumer;

/** Jobs 83-87: the statistics tab and its four screens, each figure computed from stored records. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class StatisticsJobsTest extends AppTest {

    // Set by openTab; each statistics screen is expected to start from this activity.
    private MainActivity main;
    // Root view of the TJFragment, from which each card is found by id.
    private View tj;

    @Before
    public void signIn() {
        login();
    }

    private void openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Index 3 selects the statistics tab; the fragment is then found by type, not by position.
        main.showIndex(3);
        tj = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TJFragment).findFirst().get().getView();
    }

    /** Stores a record through the server as the app's own call does. */
    private void store(Consumer<OkGoCallback> call) {
        // A one-element array lets the anonymous callback flag completion, because captured locals
        // must be effectively final; an error reply fails the test at once with the server's
        // message.
        boolean[] done = new boolean[1];
        call.accept(new OkGoCallback() {
            @Override
            public void onSur(Response response) {
                done[0] = true;
            }

            @Override
            public void onErr(String msg) {
                throw new AssertionError(msg);
            }
        });
        await(() -> done[0]);
    }

    private void harvest(int kg) {
        // Posts a harvest of kg for crop 2 on plot 2, timed today at 08:00.
        store(cb -> HttpManager.getInstance().addBatch("{\"cropId\":\"2\",\"goodLevel\":\"1\",\"operationMode\":\"1\",\"pickOutput\":\"" + kg
                + "\",\"pickTime\":\"" + java.time.LocalDate.now() + " 08:00:00\",\"landId\":[\"2\"],\"pickUserId\":\"2\",\"remark\":\"\"}", cb));
    }

    // Reads the main number of a statistics card.
    private static String figure(View card, int id) {
        return text(card.findViewById(id));
    }

    @Test
    public void job83_theYearlyOverviewCountsANewHarvest() {
        harvest(50);
        openTab();
        // The harvest card shows 300 from the fixture (see the farm-switch test), so a 50 kg
        // harvest makes 350; the other cards keep their fixture values.
        await(() -> figure(tj.findViewById(R.id.item_lay_cl), R.id.tv_text_1).equals("350"));
        assertEquals("10500", figure(tj.findViewById(R.id.item_lay), R.id.tv_text_1));
        assertEquals("20", figure(tj.findViewById(R.id.item_lay_yl), R.id.tv_text_1));
        assertEquals("7.5", figure(tj.findViewById(R.id.item_lay_mj), R.id.tv_text_1));
    }

    @Test
    public void job84_suppliesInOutCountsANewStockIn() {
        // A stock-in of 300 raises the supplies total from the overview's 10500 (job83) to 10800.
        store(cb -> HttpManager.getInstance().addNz("{\"agriResId\":\"2\",\"agriResInOutCategoryId\":\"1\",\"inOutFlag\":\"1\",\"inOutUnitType\":\"1\",\"inOutValue\":\"300\"}", cb));
        openTab();
        tj.findViewById(R.id.item_lay).findViewById(R.id.ll_lay).performClick();
        NzTjActivity stats = next(main, NzTjActivity.class);
        await(() -> rows(stats.findViewById(R.id.lv_list)) == 2);
        assertEquals("10800 kg", text(stats.findViewById(R.id.tv_rk_number)));
        assertEquals("10300  公斤", text(row(stats.findViewById(R.id.lv_list), 1).findViewById(R.id.tv_rkl)));
    }

    @Test
    public void job85_suppliesUsageCountsATasksSupplies() {
        // A task using 5 of resource 2 lifts the usage total from the overview's 20 (job83) to 25.
        store(cb -> HttpManager.getInstance().addMission("{\"landId\":[\"1\"],\"chargeUserId\":\"1\",\"sysMissionCategoryId\":\"2\",\"sysMissionCategoryName\":\"打药\",\"startTime\":\""
                + java.time.LocalDate.now() + "\",\"res\":[{\"resId\":\"2\",\"num\":\"5\",\"fromTypeId\":\"2\"}]}", cb));
        openTab();
        tj.findViewById(R.id.item_lay_yl).findViewById(R.id.ll_lay).performClick();
        NzYlTjActivity stats = next(main, NzYlTjActivity.class);
        await(() -> rows(stats.findViewById(R.id.lv_list)) == 2);
        assertEquals("25 kg", text(stats.findViewById(R.id.tv_hj_number)));
        assertEquals("农药", text(row(stats.findViewById(R.id.lv_list), 1).findViewById(R.id.tv_rkl)));
    }

    @Test
    public void job86_yieldCountsANewHarvest() {
        harvest(50);
        openTab();
        tj.findViewById(R.id.item_lay_cl).findViewById(R.id.ll_lay).performClick();
        NzClTjActivity stats = next(main, NzClTjActivity.class);
        await(() -> rows(stats.findViewById(R.id.lv_list)) == 1);
        // On the yield screen the fixture's 300 plus the 50 kg harvest gives 350, in one row.
        assertEquals("350 kg", text(stats.findViewById(R.id.tv_hj_number)));
    }

    @Test
    public void job87_sownAreaCountsANewPlanting() {
        // addPlant is given a DialogCallback, which is built on an Activity, so a bare Activity is
        // started to host it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] done = new boolean[1];
        HttpManager.getInstance().addPlant("{\"cropId\":\"3\",\"landId\":[\"1\"],\"plantAcre\":2,\"plantStartDate\":\"" + java.time.LocalDate.now() + "\"}",
                new DialogCallback(host) {
                    @Override
                    public void onSur(Response response) {
                        done[0] = true;
                    }

                    @Override
                    public void onErr(String msg) {
                        throw new AssertionError(msg);
                    }
                });
        await(() -> done[0]);
        openTab();
        tj.findViewById(R.id.item_lay_mj).findViewById(R.id.ll_lay).performClick();
        AreaActivity stats = next(main, AreaActivity.class);
        await(() -> rows(stats.findViewById(R.id.lv_list)) == 3);
        // Planting 2 on plot 1 lifts the sown area from the overview's 7.5 (job83) to 9.5.
        assertEquals("9.5 亩", text(stats.findViewById(R.id.tv_hj_number)));
    }

    /** Switches the current farm as the drawer's farm screen does, tapping the farm at the position. */
    private void switchFarm(int position) {
        FarmManagerActivity farms = Robolectric.buildActivity(FarmManagerActivity.class).setup().get();
        farms.findViewById(R.id.tv_select).performClick();
        FarmSwitchActivity pick = next(farms, FarmSwitchActivity.class);
        RecyclerView list = pick.findViewById(R.id.lv_list);
        // Both farms must be listed before a row is tapped; the pick screen finishing marks the
        // switch as done.
        await(() -> rows(list) == 2);
        tapRow(list, position);
        await(pick::isFinishing);
    }

    @Test
    public void theOverviewFollowsTheFarmWhenSwitchedAwayAndBack() {
        openTab();
        await(() -> figure(tj.findViewById(R.id.item_lay_cl), R.id.tv_text_1).equals("300"));
        switchFarm(1);
        // The second farm has no harvest, so the card drops to 0, and switching back must restore
        // 300 on the same tab without reopening it.
        await(() -> figure(tj.findViewById(R.id.item_lay_cl), R.id.tv_text_1).equals("0"));
        switchFarm(0);
        await(() -> figure(tj.findViewById(R.id.item_lay_cl), R.id.tv_text_1).equals("300"));
    }

    @Test
    public void cancellingTheEndDateLeavesEachScreensTotalAsShown() {
        openTab();
        // The two lists are parallel: card i opens screen i.
        int[] cards = {R.id.item_lay, R.id.item_lay_yl, R.id.item_lay_cl, R.id.item_lay_mj};
        List<Class<? extends Activity>> screens = List.of(NzTjActivity.class, NzYlTjActivity.class, NzClTjActivity.class, AreaActivity.class);
        for (int i = 0; i < cards.length; i++) {
            tj.findViewById(cards[i]).findViewById(R.id.ll_lay).performClick();
            Activity stats = next(main, screens.get(i));
            View total = stats.findViewById(R.id.tv_hj_number);
            await(() -> !text(total).isEmpty());
            // The total is recorded once loaded, before any date is changed.
            String shown = text(total);
            stats.findViewById(R.id.ll_top_2).performClick();
            // Turns the end-date wheels to a date in the year 2100, then cancels the next step;
            // the pull refresh that follows must leave the total as first shown.
            pickWheels(stats, "下一步", 2100, 1, 1);
            pickWheels(stats, "取消");
            View refresh = stats.findViewById(R.id.ref_lay);
            // Some screens have no ref_lay; the pull then goes to rl_lay.
            pull(refresh != null ? refresh : stats.findViewById(R.id.rl_lay), 1);
            await(() -> true);
            // The screen's class name is the assertion message, so a failure names which of the
            // four screens changed.
            assertEquals(screens.get(i).getSimpleName(), shown, text(total));
        }
    }
}
