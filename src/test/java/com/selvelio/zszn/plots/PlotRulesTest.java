/*
 * Each test opens a plot or group screen straight after login, triggers an action that must be
 * refused or guarded, and asserts the toast shown. Tests that submit also check that the stub
 * server's tables keep their starting row counts. One test instead recreates the add form and
 * checks that the location note dialog survives the recreation.
 */
package com.selvelio.zszn.plots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.amap.api.maps.MapView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.ui.activitys.AddMapActivity;
import com.selvelio.zszn.ui.activitys.AddMapGroupActivity;
import com.selvelio.zszn.ui.activitys.DkAddActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The checks that plots and groups rest on: what is refused, with its toast, and nothing sent. */
public class PlotRulesTest extends PlotsTest {

    @Test
    public void aPlotWithNoNameOrNoAreaIsNotSent() {
        login();
        MapViewModel.getInstance().setMapInfo(null);
        DkAddActivity add = Robolectric.buildActivity(DkAddActivity.class).setup().get();
        settle();
        // An empty submit gives the name message first; once a name is typed, the area message
        // follows, so the name is checked before the area.
        add.findViewById(R.id.tv_qd).performClick();
        assertEquals("请输入地块名称", toast());
        ((EditText) add.findViewById(R.id.et_name)).setText("三号地");
        add.findViewById(R.id.tv_qd).performClick();
        assertEquals("请输入地块面积", toast());
        // Pending work is settled before the check that the land table still holds only its two
        // fixture rows.
        settle();
        assertEquals(2, server.table("land").size());
    }

    @Test
    public void theLocationNoteShownWhileAskingStaysWhenTheFormIsRecreated() {
        login();
        MapViewModel.getInstance().setMapInfo(null);
        ActivityController<DkAddActivity> add = Robolectric.buildActivity(DkAddActivity.class).setup();
        settle();
        add.get().findViewById(R.id.rl_lay_hz).performClick();
        settle();
        // Recreating the activity while the location note is up must bring the note back through
        // the fragment manager, where it is found by the tag it was shown under.
        add.recreate();
        settle();
        DialogFragment note = (DialogFragment) add.get().getSupportFragmentManager().findFragmentByTag("");
        assertTrue(text(note.requireView().findViewById(R.id.tv_context)).startsWith("当您使用APP时，会在查看地块位置"));
    }

    @Test
    public void aTapBeforeDrawingStartsOnlyAsksToStart() {
        login();
        MapViewModel.getInstance().setMapInfo(null);
        AddMapActivity draw = Robolectric.buildActivity(AddMapActivity.class).setup().get();
        settle();
        MapView map = draw.findViewById(R.id.map);
        // A tap at the map's centre before the start button is pressed only raises the start
        // prompt and adds no Circle overlay.
        PlotAddTest.tap(map, map.getWidth() / 2, map.getHeight() / 2);
        assertEquals("请点击开始绘制", toast());
        assertEquals(0, map.getMap().getOverlays().stream().filter(o -> o instanceof com.amap.api.maps.model.Circle).count());
    }

    @Test
    public void aGroupWithNoPlotIsRefused() {
        login();
        AddMapGroupActivity group = Robolectric.buildActivity(AddMapGroupActivity.class).setup().get();
        settle();
        group.findViewById(R.id.tv_save).performClick();
        assertEquals("至少选择一个地块", toast());
        // Only the fixture's single group row remains.
        assertEquals(1, server.table("landGroup").size());
    }
}
