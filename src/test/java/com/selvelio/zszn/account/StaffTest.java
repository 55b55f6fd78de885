/*
 * Tests the staff manager: the member list and its name search, adding a member with a role picked
 * on SelectRoleActivity, changing a member's role, and removing a member. openStaff runs before
 * each test and opens the list that the tests and helpers share. Server member rows are found by
 * keys such as "2@1". Three members are seeded, and the second list row is "李田" with role 2, "员工".
 * On the role screen, position 0 is "管理员" (role 1) and position 1 is "员工".
 */
package com.selvelio.zszn.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.viewmodels.RoleViewModel;
import com.selvelio.zszn.ui.activitys.AddStaffActivity;
import com.selvelio.zszn.ui.activitys.EtStaffActivity;
import com.selvelio.zszn.ui.activitys.SelectRoleActivity;
import com.selvelio.zszn.ui.activitys.StaffManagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 22-25: the staff list and search, adding a member with a role, changing the role, removing. */
public class StaffTest extends AccountTest {

    /**
     * Set again by openStaff before each test.
     */
    private StaffManagerActivity staff;
    private RecyclerView list;

    @Before
    public void openStaff() {
        // RoleViewModel is a singleton that outlives a single test, so clearing it stops a role
        // chosen earlier from carrying over.
        RoleViewModel.getInstance().setRoleInfo(null);
        login();
        staff = Robolectric.buildActivity(StaffManagerActivity.class).setup().get();
        list = staff.findViewById(R.id.lv_list);
        // Waits for two rows, because tests tap row 1 and search within these rows.
        awaitRows(list, 2);
    }

    private JsonObject member(String key) {
        return server.table("member").stream().filter(m -> m.get("key").getAsString().equals(key)).findFirst().orElse(null);
    }

    /** Picks the role at the position on the role screen that the given one opened, and confirms. */
    private void pickRole(android.app.Activity from, int position) {
        // Takes the role screen that from started and waits for its roles. It taps the row at
        // position and confirms with the title button, which must close the screen. settle lets
        // the choice reach from.
        SelectRoleActivity roles = next(from, SelectRoleActivity.class);
        RecyclerView rows = roles.findViewById(R.id.ll_role_list);
        awaitRows(rows, 2);
        row(rows, position).performClick();
        roles.findViewById(R.id.tv_title_ritht).performClick();
        assertTrue(roles.isFinishing());
        settle();
    }

    @Test
    public void job22_theStaffListIsSearchedByName() {
        assertEquals("李田", text(row(list, 1).findViewById(R.id.tv_user_name)));
        ((EditText) staff.findViewById(R.id.et_input)).setText("李");
        // The count is checked at once, without await, so the filter is applied as the text
        // changes; "李" leaves one row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("李田", text(row(list, 0).findViewById(R.id.tv_user_name)));
    }

    @Test
    public void job23_addingAMemberWithARole() {
        staff.findViewById(R.id.iv_right).performClick();
        AddStaffActivity add = next(staff, AddStaffActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("赵禾");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13900000003");
        add.findViewById(R.id.tv_js).performClick();
        // Position 1 is "员工", which the add screen then shows.
        pickRole(add, 1);
        assertEquals("员工", text(add.findViewById(R.id.tv_js)));
        add.findViewById(R.id.tv_title_ritht).performClick();
        await(add::isFinishing);
        assertEquals("添加成功", toast());
        awaitRows(list, 3);
        // The member table grows from three rows to four, and the staff list from two rows to
        // three.
        assertEquals(4, server.table("member").size());
    }

    @Test
    public void aMemberNeedsARole() {
        staff.findViewById(R.id.iv_right).performClick();
        AddStaffActivity add = next(staff, AddStaffActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("赵禾");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13900000003");
        // With no role picked, saving only shows "请选择角色". Confirming the role screen with nothing
        // chosen shows the same toast and keeps that screen open.
        add.findViewById(R.id.tv_title_ritht).performClick();
        assertEquals("请选择角色", toast());
        add.findViewById(R.id.tv_js).performClick();
        SelectRoleActivity roles = next(add, SelectRoleActivity.class);
        roles.findViewById(R.id.tv_title_ritht).performClick();
        assertEquals("请选择角色", toast());
        assertFalse(roles.isFinishing());
    }

    @Test
    public void job24_changingAMembersRole() {
        // A role picked before for a new member is not the next editor's to apply.
        staff.findViewById(R.id.iv_right).performClick();
        AddStaffActivity add = next(staff, AddStaffActivity.class);
        add.findViewById(R.id.tv_js).performClick();
        // Picks role 0 for a new member and leaves that screen open. The editor for "李田" must
        // still show its own role, "员工", and roleId "2".
        pickRole(add, 0);
        row(list, 1).performClick();
        EtStaffActivity edit = next(staff, EtStaffActivity.class);
        assertEquals("李田", text(edit.findViewById(R.id.et_name)));
        // The edit screen lists the member's two farms; the second one is "西园农场".
        await(() -> edit.<RecyclerView>findViewById(R.id.ll_farm_list).getAdapter().getItemCount() == 2);
        assertEquals("西园农场", text(row(edit.findViewById(R.id.ll_farm_list), 1).findViewById(R.id.tv_farm_name)));
        assertEquals("员工", text(edit.findViewById(R.id.et_role)));
        assertEquals("2", member("2@1").get("roleId").getAsString());
        edit.findViewById(R.id.et_role).performClick();
        // Picking "管理员" saves roleId 1 on the server with no further save step, and the screen
        // shows the new role.
        pickRole(edit, 0);
        await(() -> member("2@1").get("roleId").getAsString().equals("1"));
        assertEquals("管理员", text(edit.findViewById(R.id.et_role)));
    }

    @Test
    public void job25_removingAMember() {
        row(list, 1).performClick();
        EtStaffActivity edit = next(staff, EtStaffActivity.class);
        edit.findViewById(R.id.ll_delete).performClick();
        // tap takes the last shown "确定", the button of the confirmation on top.
        tap(edit, "确定");
        await(edit::isFinishing);
        assertNull(member("2@1"));
        // Once the member is removed, the staff list drops to one row.
        await(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aMemberRemovedWhileSearchedLeavesTheResults() {
        ((EditText) staff.findViewById(R.id.et_input)).setText("李");
        row(list, 0).performClick();
        EtStaffActivity edit = next(staff, EtStaffActivity.class);
        edit.findViewById(R.id.ll_delete).performClick();
        tap(edit, "确定");
        await(edit::isFinishing);
        // After removing the only match, the filtered list shows no rows.
        await(() -> rows(list) == 0);
    }
}
