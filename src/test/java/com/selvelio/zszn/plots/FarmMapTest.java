package com.selvelio.zszn.plots;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.MapView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.selvelio.zszn.R;
import com.selvelio.zszn.ui.activitys.MapShowActivity;
import com.selvelio.zszn.ui.fragments.HomeFragment;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Jobs 35, 36, 38-40: the whole-farm map, its devices and its group menu. */
public class FarmMapTest extends PlotsTest {

    /** Opens the farm map from the dashboard's map entry, location allowed. */
    MapShowActivity farmMap() {
        shadowOf((android.app.Application) context()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeFragment home = tab(HomeFragment.class);
        home.getView().findViewById(R.id.tv_home_map).performClick();
        MapShowActivity map = next(home.getActivity(), MapShowActivity.class);
        settle();
        return map;
    }

    static void tapAt(MapShowActivity activity, LatLng at) {
        MapView map = activity.findViewById(R.id.map);
        Point p = map.getMap().getProjection().toScreenLocation(at);
        PlotAddTest.tap(map, p.x, p.y);
    }

    @Test
    public void theFarmsPlotsAreDrawnAndATappedPlotShowsItsInfo() {
        MapShowActivity map = farmMap();
        MapView view = map.findViewById(R.id.map);
        assertEquals(2, view.getMap().getOverlays().stream().filter(o -> o instanceof Polygon).count());
        tapAt(map, new LatLng(39.905, 116.425));
        settle();
        assertEquals(View.VISIBLE, map.findViewById(R.id.ll_land_info).getVisibility());
        assertEquals("二号棚", text(map.findViewById(R.id.tv_land_name)));
        assertEquals("大棚", text(map.findViewById(R.id.tv_land_type)));
        assertEquals("占地面积：2.0亩", text(map.findViewById(R.id.tv_land_mj)));
    }

    @Test
    public void aTappedDeviceShowsItsReadingsAndTodaysChart() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        for (String[] r : new String[][]{{"08:00:00", "15"}, {"10:00:00", "17"}}) {
            JsonObject reading = server.table("reading").get(0).deepCopy();
            reading.addProperty("time", today + " " + r[0]);
            reading.addProperty("value", r[1]);
            server.table("reading").add(reading);
        }
        MapShowActivity map = farmMap();
        MapView view = map.findViewById(R.id.map);
        await(() -> view.getMap().getOverlays().stream().filter(o -> o instanceof Marker).count() == 2);
        tapAt(map, new LatLng(39.905, 116.405));
        assertEquals("气象站", text(map.findViewById(R.id.iv_tj_title)));
        View temp = row(map.findViewById(R.id.lv_tj_list), 0);
        assertEquals("17", text(temp.findViewById(R.id.tv_number)));
        temp.performClick();
        View panel = map.findViewById(R.id.ll_tj_show_lay);
        LineChart chart = panel.findViewById(R.id.chart1);
        await(() -> chart.getVisibility() == View.VISIBLE);
        assertEquals("空气温度", text(panel.findViewById(R.id.tv_name)));
        assertEquals(2, chart.getData().getEntryCount());
        assertEquals(15f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(17f, chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0f);
    }
}
