/*
 * Tests the whole-farm map, opened from the dashboard with coarse location granted. Taps on the
 * map go through PlotAddTest.tap at screen points that the map's projection computes from
 * coordinates. Plots show as polygons and devices as markers. A tapped plot or device fills an
 * info panel. groupMenu is shared by the group tests: it opens the first group's menu and clicks
 * an entry by its text.
 */
package com.selvelio.zszn.plots;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Point;
import android.view.View;
import android.widget.EditText;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.selvelio.zszn.R;
import com.selvelio.zszn.ui.activitys.AddMapGroupActivity;
import com.selvelio.zszn.ui.activitys.MapShowActivity;
import com.selvelio.zszn.ui.fragments.HomeFragment;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/** Jobs 35, 36, 38-40: the whole-farm map, its devices and its group menu. */
public class FarmMapTest extends PlotsTest {

    /** Opens the farm map from the dashboard's map entry, location allowed. */
    MapShowActivity farmMap() {
        // Permission is granted before the screen opens.
        shadowOf((android.app.Application) context()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeFragment home = tab(HomeFragment.class);
        home.getView().findViewById(R.id.tv_home_map).performClick();
        MapShowActivity map = next(home.getActivity(), MapShowActivity.class);
        settle();
        return map;
    }

    @Test
    public void theFarmsPlotsAreDrawnAndATappedPlotShowsItsInfo() {
        MapShowActivity map = farmMap();
        MapView view = map.findViewById(R.id.map);
        // Two polygons, one for each seeded plot.
        assertEquals(2, view.getMap().getOverlays().stream().filter(o -> o instanceof Polygon).count());
        // Converts the coordinate, which lies inside 二号棚, into pixels on the map view.
        Point at = view.getMap().getProjection().toScreenLocation(new LatLng(39.905, 116.425));
        PlotAddTest.tap(view, at.x, at.y);
        settle();
        assertEquals(View.VISIBLE, map.findViewById(R.id.ll_land_info).getVisibility());
        assertEquals("二号棚", text(map.findViewById(R.id.tv_land_name)));
        assertEquals("大棚", text(map.findViewById(R.id.tv_land_type)));
        assertEquals("占地面积：2.0亩", text(map.findViewById(R.id.tv_land_mj)));
    }

    @Test
    public void aTappedDeviceShowsItsReadingsAndTodaysChart() {
        // Two readings for today, 15 and 17, are copied from the first seeded reading, so the
        // chart has data on any day the test runs.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        for (String[] r : new String[][]{{"08:00:00", "15"}, {"10:00:00", "17"}}) {
            JsonObject reading = server.table("reading").get(0).deepCopy();
            reading.addProperty("time", today + " " + r[0]);
            reading.addProperty("value", r[1]);
            server.table("reading").add(reading);
        }
        MapShowActivity map = farmMap();
        MapView view = map.findViewById(R.id.map);
        // Waits for both device markers, station and camera, before tapping.
        await(() -> view.getMap().getOverlays().stream().filter(o -> o instanceof Marker).count() == 2);
        // the station's icon, at its corner away from the camera's icon, which lies over it a few pixels north-east
        Point at = view.getMap().getProjection().toScreenLocation(new LatLng(39.905, 116.405));
        PlotAddTest.tap(view, at.x - 29, at.y + 29);
        assertEquals("气象站", text(map.findViewById(R.id.iv_tj_title)));
        View temp = row(map.findViewById(R.id.lv_tj_list), 0);
        // The row shows the latest reading, 17.
        assertEquals("17", text(temp.findViewById(R.id.tv_number)));
        temp.performClick();
        View panel = map.findViewById(R.id.ll_tj_show_lay);
        LineChart chart = panel.findViewById(R.id.chart1);
        await(() -> chart.getVisibility() == View.VISIBLE);
        assertEquals("空气温度", text(panel.findViewById(R.id.tv_name)));
        assertEquals(server.baseUrl() + "sys/common/static/app/device.png", picture(panel.findViewById(R.id.iv_icon)));
        // The chart holds just the two readings added above, 15 and then 17.
        assertEquals(2, chart.getData().getEntryCount());
        assertEquals(15f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(17f, chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0f);
    }

    /** Opens the group menu of the first group in the map's list and picks an entry. */
    static void groupMenu(MapShowActivity map, String entry) {
        // Opens the first group's setup menu.
        row(map.findViewById(R.id.lv_list_group), 0).findViewById(R.id.tv_group_setup).performClick();
        ArrayList<View> found = new ArrayList<>();
        // Several views may carry the entry's text, so the last one found is clicked.
        map.findViewById(android.R.id.content).findViewsWithText(found, entry, View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
    }

    @Test
    public void aTappedPlotJoinsTheGroupFromTheGroupMenu() {
        MapShowActivity map = farmMap();
        groupMenu(map, "地块管理");
        AddMapGroupActivity group = next(map, AddMapGroupActivity.class);
        settle();
        MapView view = group.findViewById(R.id.map);
        Point at = view.getMap().getProjection().toScreenLocation(new LatLng(39.905, 116.425));
        // Tapping 二号棚 on the group map adds it to the group. After saving, its landGroupId is "1"
        // and there is still one group.
        PlotAddTest.tap(view, at.x, at.y);
        group.findViewById(R.id.tv_save).performClick();
        await(group::isFinishing);
        assertEquals("1", server.table("land").get(1).get("landGroupId").getAsString());
        assertEquals(1, server.table("landGroup").size());
    }

    @Test
    public void aGroupIsRenamedFromTheGroupMenu() {
        MapShowActivity map = farmMap();
        groupMenu(map, "重命名");
        ((EditText) map.findViewById(R.id.et_input)).setText("北片区");
        map.findViewById(R.id.tv_confirm).performClick();
        // Waits until the list row shows the new name, then checks the server.
        await(() -> text(row(map.findViewById(R.id.lv_list_group), 0).findViewById(R.id.tv_name)).equals("北片区"));
        assertEquals("北片区", server.table("landGroup").get(0).get("name").getAsString());
    }

    @Test
    public void aDissolvedGroupIsGoneAndItsPlotsStay() {
        MapShowActivity map = farmMap();
        groupMenu(map, "解散编组");
        map.findViewById(R.id.tv_confirm).performClick();
        // Once the group is gone, the first row is 未分组. Both plots remain, with an empty
        // landGroupId.
        await(() -> text(row(map.findViewById(R.id.lv_list_group), 0).findViewById(R.id.tv_name)).equals("未分组"));
        assertEquals(0, server.table("landGroup").size());
        assertEquals(2, server.table("land").size());
        assertEquals("", server.table("land").get(0).get("landGroupId").getAsString());
    }
}
