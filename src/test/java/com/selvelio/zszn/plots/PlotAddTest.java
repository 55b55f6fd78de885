/*
 * Adds plots through the plot tab and the map-drawing screen and checks what reaches the stub
 * server. The static tap helper sends raw touch events to a map view and is reused by MapGroupTest
 * and PlotRulesTest. The main test draws a closed outline with taps, saves it into the open add
 * form, submits, and compares the stored path and area with an area recomputed by AMapUtils. It
 * then adds a second plot without drawing to show that nothing from the first carries over. A
 * separate test feeds a simulated position and checks that the locate button centres the camera
 * there.
 */
package com.selvelio.zszn.plots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.ui.activitys.AddMapActivity;
import com.selvelio.zszn.ui.activitys.DkAddActivity;
import com.selvelio.zszn.ui.fragments.DkFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Jobs 29 and 30: a plot is added with an outline drawn by taps on the map. */
public class PlotAddTest extends PlotsTest {

    /**
     * Sends a down and an up at the same pixel 50 ms apart with meta state 0, which the map
     * handles as one tap.
     */
    static void tap(View map, int x, int y) {
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aPlotDrawnByTapsIsSavedWithItsOutlineAndArea() {
        // Location permissions are granted before the flow starts, so the drawing screen opens
        // with location access already allowed.
        shadowOf((android.app.Application) context())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        // Clears the plot held by the MapViewModel singleton, so the form opens as a new plot
        // rather than for a plot set elsewhere.
        MapViewModel.getInstance().setMapInfo(null);
        DkFragment list = tab(DkFragment.class);
        list.getView().findViewById(R.id.iv_qd_add).performClick();
        DkAddActivity add = next(list.getActivity(), DkAddActivity.class);
        settle();
        add.findViewById(R.id.rl_lay_hz).performClick();
        AddMapActivity draw = next(add, AddMapActivity.class);
        settle();
        draw.findViewById(R.id.tv_start_hz).performClick();
        MapView map = draw.findViewById(R.id.map);
        // The taps use quarter and three-quarter offsets, e.g. for a 400 by 800 view (100,200),
        // (300,200), (300,600), then (100,200) again; that last tap closes a triangle, after which
        // the finish bar must be visible.
        int w = map.getWidth(), h = map.getHeight();
        tap(map, w / 4, h / 4);
        tap(map, w * 3 / 4, h / 4);
        tap(map, w * 3 / 4, h * 3 / 4);
        tap(map, w / 4, h / 4);
        assertEquals(View.VISIBLE, draw.findViewById(R.id.ll_finish).getVisibility());
        draw.findViewById(R.id.tv_save).performClick();
        // The open form (singleTask) comes back with the outline and its area.
        assertEquals(DkAddActivity.class.getName(), shadowOf(draw).getNextStartedActivity().getComponent().getClassName());
        settle();
        String acre = ((EditText) add.findViewById(R.id.et_mu)).getText().toString();
        ((EditText) add.findViewById(R.id.et_name)).setText("三号地");
        add.findViewById(R.id.tv_qd).performClick();
        await(add::isFinishing);

        // Row 2 is the new plot, because the fixture already holds two plots (PlotRulesTest counts
        // them).
        JsonObject land = server.table("land").get(2);
        assertEquals("三号地", land.get("landName").getAsString());
        // The path is stored as a JSON array of [longitude, latitude] pairs, hence the swapped
        // indices below; the closing tap adds no fourth vertex, so three are expected.
        double[][] path = new Gson().fromJson(land.get("shGisPath").getAsString(), double[][].class);
        assertEquals(3, path.length);
        List<LatLng> points = new ArrayList<>();
        for (double[] p : path) {
            points.add(new LatLng(p[1], p[0]));
        }
        // Recomputes the area from the stored vertices with the same 0.0015 factor and requires
        // the form's figure to match it within 0.01, so the saved area must belong to the saved
        // outline.
        double mu = AMapUtils.calculateArea(points) * 0.0015;
        assertTrue(mu > 0);
        assertEquals(mu, Double.parseDouble(acre), 0.01);
        assertEquals(acre, land.get("landAcre").getAsString());
        // The saved plot also carries an image path ending in .png.
        assertTrue(land.get("landImg").getAsString().endsWith(".png"));

        // The next plot, added without drawing, has no outline and no area.
        list.getView().findViewById(R.id.iv_qd_add).performClick();
        DkAddActivity plain = next(list.getActivity(), DkAddActivity.class);
        settle();
        // A form opened for a fresh plot must show the plain layout and an empty area field, with
        // no value left over from the drawn plot.
        assertEquals(View.VISIBLE, plain.findViewById(R.id.rl_lay).getVisibility());
        assertEquals("", text(plain.findViewById(R.id.et_mu)));
        ((EditText) plain.findViewById(R.id.et_name)).setText("四号地");
        ((EditText) plain.findViewById(R.id.et_mu)).setText("2");
        plain.findViewById(R.id.tv_qd).performClick();
        await(plain::isFinishing);
        // With no outline drawn, row 3 stores its path as an empty JSON array.
        assertEquals("[]", server.table("land").get(3).get("shGisPath").getAsString());
    }

    @Test
    public void theLocateButtonMovesTheMapToWhereThePhoneIs() {
        shadowOf((android.app.Application) context())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A GPS fix at 34.75, 113.62 is pushed into the shadow LocationManager before the screen
        // starts; after the tap, the camera target must equal it within 1e-6 degrees.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(34.75);
        here.setLongitude(113.62);
        here.setTime(System.currentTimeMillis());
        shadowOf(context().getSystemService(LocationManager.class)).simulateLocation(here);
        login();
        MapViewModel.getInstance().setMapInfo(null);
        AddMapActivity draw = Robolectric.buildActivity(AddMapActivity.class).setup().get();
        settle();
        draw.findViewById(R.id.iv_address_dw).performClick();
        LatLng target = ((MapView) draw.findViewById(R.id.map)).getMap().getCameraPosition().target;
        assertEquals(34.75, target.latitude, 1e-6);
        assertEquals(113.62, target.longitude, 1e-6);
    }
}
