/*
 * Drives the company and farm screens under Robolectric and checks two things afterwards: what the
 * screens show and what the server's tables now hold. Most tests log in, build one screen, act on
 * its views and follow the activity it starts next. They wait with await until replies have
 * landed, and only then assert. The assertions rely on seeded data: at least two companies, three
 * farms, and user 1 with company 1 and farm 1 as current. Server state is always read through row,
 * which looks straight into the server tables.
 */
package com.selvelio.zszn.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.user.CompanyViewModel;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.viewmodels.AddressViewModel;
import com.selvelio.zszn.ui.activitys.CompanyManagerActivity;
import com.selvelio.zszn.ui.activitys.EnterpriseEditActivity;
import com.selvelio.zszn.ui.activitys.FarmDetailsActivity;
import com.selvelio.zszn.ui.activitys.FarmManagerActivity;
import com.selvelio.zszn.ui.activitys.FarmNewActivity;
import com.selvelio.zszn.ui.activitys.FarmSwitchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 16-21: switching and editing the company; adding, switching, editing and deleting farms. */
public class CompanyFarmTest extends AccountTest {

    /**
     * Returns the first row of the named table whose field, read as a string, equals value, or
     * null when none match. If a row lacks the field, Gson's get returns null, so getAsString
     * throws.
     */
    private JsonObject row(String table, String key, String value) {
        return server.table(table).stream().filter(r -> r.get(key).getAsString().equals(value)).findFirst().orElse(null);
    }

    /**
     * Logs in before building the farm screen because every farm test needs a session. setup()
     * takes the activity through create, start and resume.
     */
    private FarmManagerActivity openFarms() {
        login();
        return Robolectric.buildActivity(FarmManagerActivity.class).setup().get();
    }

    @Test
    public void job16_switchingTheCompanyMakesItCurrent() {
        login();
        CompanyManagerActivity companies = Robolectric.buildActivity(CompanyManagerActivity.class).setup().get();
        RecyclerView list = companies.findViewById(R.id.lv_company_list);
        // Waits for two rows so that the tap on position 1 lands on the second company, which the
        // checks below expect to be company 2, "丰收果蔬公司".
        awaitRows(list, 2);
        tapRow(list, 1);
        // The switch is asynchronous. The company name in CompanyViewModel changing is the sign
        // that the reply has arrived, so the toast and finish checks come after it.
        await(() -> "丰收果蔬公司".equals(CompanyViewModel.getInstance().getCompanyInfo().getCompanyName()));
        assertEquals("切换成功", toast());
        assertTrue(companies.isFinishing());
        assertEquals("2", row("user", "id", "1").get("companyId").getAsString());
        // Switching the company also replaces the current farm with one of the new company's
        // farms, "果蔬基地".
        assertEquals("果蔬基地", FarmViewModel.getInstance().getFarmInfo().getFarmName());
    }

    @Test
    public void job17_editingTheCompanyProfileSavesIt() throws Exception {
        login();
        EnterpriseEditActivity edit = Robolectric.buildActivity(EnterpriseEditActivity.class).setup().get();
        // Waits until company 1's profile has filled the screen, so the address typed next is the
        // value that gets saved.
        await(() -> "绿野农业合作社".equals(text(edit.findViewById(R.id.tv_ent_name))));
        ((EditText) edit.findViewById(R.id.et_company_addr)).setText("示范路8号");
        pickPicture(edit, edit.findViewById(R.id.iv_update_logo));
        // The picked picture is uploaded first; the logo view's address contains "upload/" once
        // the upload is done.
        await(() -> picture(edit.findViewById(R.id.iv_update_logo)).contains("upload/"));
        edit.findViewById(R.id.tv_title_ritht).performClick();
        await(edit::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("示范路8号", row("company", "companyId", "1").get("companyAddr").getAsString());
        assertEquals("示范路8号", CompanyViewModel.getInstance().getCompanyInfo().getCompanyAddr());
        String logo = row("company", "companyId", "1").get("companyLogoUrl1").getAsString();
        // The shown logo is the base URL plus "sys/common/static/" plus the stored path. For
        // example, a stored "upload/a.png" is shown from baseUrl +
        // "sys/common/static/upload/a.png".
        assertEquals(server.baseUrl() + "sys/common/static/" + logo, picture(edit.findViewById(R.id.iv_update_logo)));
    }

    @Test
    public void withoutTheCompanyRightTheProfileCannotBeSaved() {
        // Moves member "1@1" to role 2 before logging in, so the session starts without the
        // company right.
        row("member", "key", "1@1").addProperty("roleId", "2");
        login();
        EnterpriseEditActivity edit = Robolectric.buildActivity(EnterpriseEditActivity.class).setup().get();
        // Rights arrive with the session reply, so the test waits for the save button to be hidden
        // and then checks that the category cannot be tapped.
        await(() -> !edit.findViewById(R.id.tv_title_ritht).isShown());
        assertFalse(edit.findViewById(R.id.tv_company_category_name).isClickable());
    }

    @Test
    public void job18_addingAFarmWithItsPlace() {
        FarmManagerActivity farms = openFarms();
        // Loads the province, city and district lists and waits for them, because the place picker
        // opened from tv_address draws its choices from AddressViewModel.
        HttpManager.getInstance().getCityList();
        await(() -> !AddressViewModel.getInstance().getProvinceInfoList().isEmpty());
        farms.findViewById(R.id.tv_title_ritht).performClick();
        FarmNewActivity add = next(farms, FarmNewActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("南园农场");
        add.findViewById(R.id.tv_address).performClick();
        // Confirms the picker as it opens. That keeps "北京市-市辖区-东城区", whose district the server
        // stores as town "110101". tap takes the last shown "确定", so the picker's button wins over
        // anything beneath it.
        tap(add, "确定");
        assertEquals("北京市-市辖区-东城区", text(add.findViewById(R.id.tv_address)));
        add.findViewById(R.id.tv_title_ritht).performClick();
        await(add::isFinishing);
        assertEquals("创建成功", toast());
        JsonObject farm = row("farm", "farmName", "南园农场");
        assertEquals("1", farm.get("companyId").getAsString());
        assertEquals("110101", farm.get("townId").getAsString());
    }

    @Test
    public void aFarmNeedsANameAndAPlace() {
        login();
        FarmNewActivity add = Robolectric.buildActivity(FarmNewActivity.class).setup().get();
        // The checks run in order. With no name the toast asks for the name; only once a name is
        // typed does the next save ask for the place.
        add.findViewById(R.id.tv_title_ritht).performClick();
        assertEquals("请输入农场名称", toast());
        ((EditText) add.findViewById(R.id.et_name)).setText("南园农场");
        add.findViewById(R.id.tv_title_ritht).performClick();
        assertEquals("请选择农场所在地", toast());
        // The farm table still holds its three seeded rows, so neither attempt created a farm.
        assertEquals(3, server.table("farm").size());
    }

    @Test
    public void job19_switchingTheFarmMakesItCurrent() {
        FarmManagerActivity farms = openFarms();
        // tv_select opens the farm picker. Row 1 there is the second farm, "西园农场", whose farm id
        // is 2.
        farms.findViewById(R.id.tv_select).performClick();
        FarmSwitchActivity pick = next(farms, FarmSwitchActivity.class);
        RecyclerView list = pick.findViewById(R.id.lv_list);
        awaitRows(list, 2);
        tapRow(list, 1);
        await(pick::isFinishing);
        assertEquals("切换成功", toast());
        assertEquals("2", row("user", "id", "1").get("farmId").getAsString());
        // The farm manager is still open beneath the picker, and it shows the new farm's name once
        // the picker finishes.
        assertEquals("西园农场", text(farms.findViewById(R.id.tv_farm_name)));
    }

    @Test
    public void job20_theFarmIntroductionIsShownAndSaved() {
        FarmManagerActivity farms = openFarms();
        farms.findViewById(R.id.tv_farm_js).performClick();
        FarmDetailsActivity details = next(farms, FarmDetailsActivity.class);
        // Waits for farm 1's details to load before editing, so the typed note is not replaced by
        // the loaded one.
        await(() -> "东园农场".equals(text(details.findViewById(R.id.et_add_input_name))));
        assertEquals("绿色种植", text(details.findViewById(R.id.et_add_input_kh)));
        ((EditText) details.findViewById(R.id.et_add_input_note)).setText("有机蔬菜基地");
        details.findViewById(R.id.tv_title_ritht).performClick();
        await(details::isFinishing);
        assertEquals("保存成功", toast());
        // The text in et_add_input_note is stored on the server as the farm's farmDesc.
        assertEquals("有机蔬菜基地", row("farm", "farmId", "1").get("farmDesc").getAsString());
    }

    /**
     * Presses delete, types word into the dialog and presses its next button. settle runs first so
     * the dialog fragment is added before it is looked up by its empty tag.
     */
    private DialogFragment askToDelete(FarmManagerActivity farms, String word) {
        farms.findViewById(R.id.tv_delete).performClick();
        settle();
        DialogFragment dialog = (DialogFragment) farms.getSupportFragmentManager().findFragmentByTag("");
        ((EditText) dialog.getDialog().findViewById(R.id.et_delete)).setText(word);
        dialog.getDialog().findViewById(R.id.tv_dialog_dm_next).performClick();
        return dialog;
    }

    @Test
    public void job21_deletingTheCurrentFarmAfterTypingTheWord() {
        FarmManagerActivity farms = openFarms();
        // Typing exactly "删除" confirms. Farm 1 is the current farm, so once it is deleted the
        // current farm becomes "西园农场".
        askToDelete(farms, "删除");
        await(farms::isFinishing);
        assertEquals("删除成功", toast());
        assertNull(row("farm", "farmId", "1"));
        assertEquals("西园农场", FarmViewModel.getInstance().getFarmInfo().getFarmName());
    }

    @Test
    public void anotherWordDeletesNothing() {
        FarmManagerActivity farms = openFarms();
        // "删" alone is not the required word, so the app asks for "删除" and the farm table keeps
        // its three rows.
        askToDelete(farms, "删");
        settle();
        assertEquals("请输入删除", toast());
        assertEquals(3, server.table("farm").size());
    }
}
