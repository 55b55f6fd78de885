/*
 * Tests environment monitoring against the seeded server data: a group's environment tab, a
 * reading's history, and the alert list. The station 气象站 has two readings. Temperature is 21.0,
 * inside 5~35, and humidity is 92, above 30~85. The history helper opens the history screen
 * straight from its extras, while the first and last tests reach it by tapping through the
 * screens.
 */
package com.selvelio.zszn.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.selvelio.zszn.R;
import com.selvelio.zszn.ui.activitys.AlertListActivity;
import com.selvelio.zszn.ui.activitys.WlwDetailsActivity;
import com.selvelio.zszn.ui.activitys.WlwHistoryListActivity;
import com.selvelio.zszn.ui.activitys.WlwJcdDetailsActivity;
import com.selvelio.zszn.ui.activitys.WlwListActivity;
import com.selvelio.zszn.ui.fragments.WlwDetailsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 93, 94 and 95: a group's environment monitoring, a sensor's history, the alerts. */
public class MonitoringTest extends IotTest {

    /**
     * Counts the adapter's items, not the rows laid out on screen.
     */
    private static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** The history screen of a reading, with the extras that WlwJcdDetailsActivity puts. */
    private WlwHistoryListActivity history(String item) {
        login();
        // The deploy id "1" and the reading key, such as "temp" or "hum", are the only extras the
        // screen is given.
        Intent intent = new Intent(context(), WlwHistoryListActivity.class)
                .putExtra(WlwHistoryListActivity.DeployId, "1").putExtra(WlwHistoryListActivity.SurvItem, item);
        WlwHistoryListActivity history = Robolectric.buildActivity(WlwHistoryListActivity.class, intent).setup().get();
        // A filled station name is the sign that the data has loaded.
        await(() -> !text(history.findViewById(R.id.tv_jcd_name)).isEmpty());
        return history;
    }

    @Test
    public void theEnvironmentTabListsStationsWhichOpenTheirReadings() {
        WlwDetailsActivity details = group();
        // Switches to the environment tab, whose fragment holds a nested list: one outer row per
        // device type, and an inner lv_list of stations.
        details.findViewById(R.id.ll_2).performClick();
        View stations = fragment(details, WlwDetailsFragment.class).getView().findViewById(R.id.lv_wlw_details);
        View type = row(stations, 0);
        assertEquals("气象站", text(type, R.id.tv_title_wlw));
        View station = row(type.findViewById(R.id.lv_list), 0);
        assertEquals("2个", text(station, R.id.tv_item_jc_number));
        station.performClick();
        WlwJcdDetailsActivity readings = next(details, WlwJcdDetailsActivity.class);
        // Waits for both readings of the station before reading row 0.
        await(() -> count(readings.findViewById(R.id.lv_wlw_jcd)) == 2);
        assertEquals("气象站", text(readings.findViewById(R.id.tv_title)));
        assertEquals("监测指标 ·2", text(readings.findViewById(R.id.tv_number)));
        View temp = row(readings.findViewById(R.id.lv_wlw_jcd), 0);
        assertEquals("空气温度", text(temp, R.id.iv_wlw_name));
        assertEquals("21.0", text(temp, R.id.tv_wlw_value));
        temp.performClick();
        WlwHistoryListActivity history = next(readings, WlwHistoryListActivity.class);
        await(() -> !text(history.findViewById(R.id.tv_de_name)).isEmpty());
        assertEquals("空气温度", text(history.findViewById(R.id.tv_de_name)));
    }

    @Test
    public void aSensorsHistoryOverAChosenRangeShowsAsListAndChart() {
        WlwHistoryListActivity history = history("temp");
        assertEquals("气象站", text(history.findViewById(R.id.tv_jcd_name)));
        assertEquals("21.0", text(history.findViewById(R.id.tv_unit_name_1)));
        assertEquals("正常：5~35", text(history.findViewById(R.id.tv_unit_fw)));
        assertEquals(View.GONE, history.findViewById(R.id.iv_zs).getVisibility());
        // Picking 2026-12-15 as the start reloads the list. Two readings are expected, the second
        // at 2026-12-16 08:00.
        pickDate(history, history.findViewById(R.id.tv_start_timer), 2026, 12, 15);
        assertEquals("2026-12-15", text(history.findViewById(R.id.tv_start_timer)));
        View list = history.findViewById(R.id.lv_list);
        await(() -> count(list) == 2);
        assertEquals("18.5", text(row(list, 0), R.id.tv_data));
        assertEquals("2026-12-16 08:00:00", text(row(list, 1), R.id.tv_timer));
        // Switching to the chart hides the list. The chart's first entry is 21.0, while the list's
        // first row shows 18.5, so the two show the readings in a different order.
        history.findViewById(R.id.tv_switch_zx).performClick();
        LineChart chart = history.findViewById(R.id.chart1);
        assertEquals(View.VISIBLE, chart.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(2, chart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(21.0f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
    }

    @Test
    public void aReadingAboveItsRangeIsMarkedHigh() {
        WlwHistoryListActivity history = history("hum");
        assertEquals("正常：30~85", text(history.findViewById(R.id.tv_unit_fw)));
        // Humidity of 92 is over 85, so the value turns red and the iv_zs mark shows.
        assertEquals(View.VISIBLE, history.findViewById(R.id.iv_zs).getVisibility());
        assertEquals(history.getResources().getColor(R.color.red),
                ((android.widget.TextView) history.findViewById(R.id.tv_unit_name_1)).getCurrentTextColor());
        // A width above zero shows that each of the three views got room in the layout.
        for (int id : new int[] {R.id.tv_unit_name_1, R.id.tv_unit_name_dw, R.id.iv_zs}) {
            assertTrue(history.findViewById(id).getWidth() > 0);
        }
    }

    @Test
    public void theAlertsOfTheChosenRangeAreListed() {
        login();
        WlwListActivity list = Robolectric.buildActivity(WlwListActivity.class).setup().get();
        list.findViewById(R.id.iv_right).performClick();
        AlertListActivity alerts = next(list, AlertListActivity.class);
        settle();
        View rows = alerts.findViewById(R.id.lv_list_msg);
        // A start of 2026-12-16 narrows the alerts to one, counted in the adapter's data.
        pickDate(alerts, alerts.findViewById(R.id.tv_start_timer), 2026, 12, 16);
        await(() -> alerts.alertAdapter.getData().size() == 1);
        View alert = row(rows, 0);
        assertEquals("气象站", text(alert, R.id.tv_item_deviceName));
        assertEquals("空气湿度", text(alert, R.id.tv_item_name));
        assertEquals("92", text(alert, R.id.tv_unit_name));
        assertEquals("正常：30~85", text(alert, R.id.tv_unit_fw));
        assertEquals(View.VISIBLE, alert.findViewById(R.id.iv_zs_title).getVisibility());
        // The alert opens the history of its own reading, so the title and the value 92 carry
        // over.
        alert.performClick();
        WlwHistoryListActivity history = next(alerts, WlwHistoryListActivity.class);
        await(() -> text(history.findViewById(R.id.tv_de_name)).equals("空气湿度"));
        assertEquals("92", text(history.findViewById(R.id.tv_unit_name_1)));
    }
}
