/*
 * Drives the map-group screen end to end: after login it taps the map at a fixed coordinate, saves
 * under a typed name, then checks in the stub server that a new group row carries that name and
 * that the tapped plot's row carries the group's id.
 */
package com.selvelio.zszn.plots;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.widget.EditText;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.selvelio.zszn.R;
import com.selvelio.zszn.ui.activitys.AddMapGroupActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 37: a plot group is made by tapping plots on the map. */
public class MapGroupTest extends PlotsTest {

    @Test
    public void aTappedPlotBecomesANamedGroup() {
        login();
        AddMapGroupActivity group = Robolectric.buildActivity(AddMapGroupActivity.class).setup().get();
        settle();
        MapView map = group.findViewById(R.id.map);
        // The coordinate goes through the map's own projection, so the tap hits the same ground
        // point whatever the view's pixel size.
        Point at = map.getMap().getProjection().toScreenLocation(new LatLng(39.905, 116.425));
        PlotAddTest.tap(map, at.x, at.y);
        group.findViewById(R.id.tv_save).performClick();
        ((EditText) group.findViewById(R.id.et_input)).setText("西片区");
        group.findViewById(R.id.tv_confirm).performClick();
        await(group::isFinishing);
        JsonObject made = server.table("landGroup").get(1);
        assertEquals("西片区", made.get("name").getAsString());
        assertEquals(made.get("landGroupId").getAsString(), server.table("land").get(1).get("landGroupId").getAsString());
    }
}
