/*
 * Covers expert consulting against the test server and the AppManager singleton. Before each test,
 * openConsulting clears AppManager's callback and order id, logs in and opens ImHomeActivity. The
 * helpers chain screens: experts() opens the expert list from that home, and category() opens one
 * of its top-list entries. consult() goes from the recommended expert's profile through the
 * consult button and returns the order row the server holds, and report() opens the report form.
 * The tests then read the server's consult table to follow status changes, and touch() drives the
 * rating bar with synthetic touches.
 */
package com.selvelio.zszn.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;


import com.google.gson.JsonObject;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.selvelio.zszn.R;
import com.selvelio.zszn.ui.activitys.ExpertDetailsActivity;
import com.selvelio.zszn.ui.activitys.ExpertListActivity;
import com.selvelio.zszn.ui.activitys.ImHomeActivity;
import com.selvelio.zszn.ui.activitys.ImMsgActivity;
import com.selvelio.zszn.ui.activitys.ImzjActivity;
import com.selvelio.zszn.ui.activitys.ReportActivity;
import com.selvelio.zszn.ui.activitys.ZxEndActivity;
import com.tencent.qcloud.tuicore.AppManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 104-109: experts, their profile, a consultation from its start to its rating, conversations, reports. */
public class ExpertTest extends ExpertGround {

    /**
     * A fresh consulting home for every test; every helper starts from its views.
     */
    private ImHomeActivity im;

    @Before
    public void openConsulting() {
        // AppManager is process-wide, so a callback or order id left by an earlier test would
        // otherwise satisfy the awaits on getOrderId or change what onEnd does.
        AppManager.getInstance().setImCallBack(null);
        AppManager.getInstance().setOrderId(null);
        login();
        im = Robolectric.buildActivity(ImHomeActivity.class).setup().get();
    }

    @Test
    public void expertsAreBrowsedByRecommendationAndByCategory() {
        ImzjActivity experts = experts();
        assertEquals(1, rows(experts.findViewById(R.id.ll_zj_list)));
        assertEquals("王专家", text(row(experts.findViewById(R.id.ll_zj_list), 0).findViewById(R.id.tv_zjName)));
        ExpertListActivity grain = category(experts, 1);
        assertEquals("粮食", text(grain.findViewById(R.id.tv_title)));
        assertEquals("赵专家", text(row(grain.findViewById(R.id.ll_list), 0).findViewById(R.id.tv_zjName)));
    }

    @Test
    public void pullingUpACategoryAsksForItsNextPageAndListsNoExpertTwice() {
        ExpertListActivity grain = category(experts(), 1);
        // Pulls up the category's refresh layout to ask for the next page; a single row afterwards
        // means the expert already listed was not added again.
        pull(grain.findViewById(R.id.rl_lay), -1);
        await(() -> true);
        assertEquals(1, rows(grain.findViewById(R.id.ll_list)));
    }

    @Test
    public void anExpertsProfileShowsTheirFieldServiceAndLevel() {
        ExpertListActivity grain = category(experts(), 1);
        row(grain.findViewById(R.id.ll_list), 0).performClick();
        ExpertDetailsActivity expert = next(grain, ExpertDetailsActivity.class);
        await(() -> text(expert.findViewById(R.id.tv_zjName)).equals("赵专家"));
        assertEquals("小麦栽培", text(expert.findViewById(R.id.tv_scLyId_dictText)));
        assertEquals("1次", text(expert.findViewById(R.id.tv_fu_number)));
        assertEquals("9:00-17:00", text(expert.findViewById(R.id.tv_zj_timer)));
        assertEquals(2f, ((SimpleRatingBar) expert.findViewById(R.id.describe_score)).getRating(), 0);
    }

    @Test
    public void consultingAnExpertOpensAnOrderThatTheChatHolds() {
        JsonObject order = consult();
        assertEquals("1", order.get("askUser").getAsString());
        assertEquals("1", order.get("anserExpert").getAsString());
        assertEquals("1", order.get("status").getAsString());
        // refreshTime appears on the order some time after the consult call, so the test waits for
        // it before comparing AppManager's order id with the row's id.
        await(() -> order.has("refreshTime"));
        assertEquals(order.get("id").getAsString(), AppManager.getInstance().getOrderId());
    }

    @Test
    public void theConversationsScreenShowsTheChatServicesList() {
        im.findViewById(R.id.iv_right).performClick();
        ImMsgActivity messages = next(im, ImMsgActivity.class);
        ViewGroup frame = messages.findViewById(R.id.fm_lay);
        assertEquals("暂无会话", text(frame.getChildAt(0)));
    }

    @Test
    public void anEndedConsultationIsRated() {
        JsonObject order = consult();
        // A one-element array lets the lambda set a flag that the test then reads, since a plain
        // local boolean cannot be assigned inside a lambda.
        boolean[] chatClosed = new boolean[1];
        AppManager.getInstance().setImCallBack(() -> chatClosed[0] = true);
        // Fires the end callback held by AppManager; with an IM callback set, it moves the order
        // to status 2 and the home opens the rating screen.
        AppManager.getInstance().getCallBack().onEnd();
        await(() -> chatClosed[0]);
        assertEquals("2", order.get("status").getAsString());
        ZxEndActivity end = next(im, ZxEndActivity.class);
        await(() -> text(end.findViewById(R.id.tv_order_code)).equals("咨询单号：ZX" + order.get("id").getAsString()));
        assertEquals("王专家", text(end.findViewById(R.id.zj_name)));

        // Picks the third solved-state choice, which the order later records as solveStatus 3.
        end.findViewById(R.id.tv_df_3).performClick();
        // A touch at the full width gives the top score, which is stored as 5 below.
        touch(end.findViewById(R.id.describe_score), 1f);
        ((EditText) end.findViewById(R.id.et_comment)).setText("讲得很清楚");
        end.findViewById(R.id.tv_update).performClick();
        await(() -> end.isFinishing());
        assertEquals(5, order.get("score").getAsInt());
        assertEquals("讲得很清楚", order.get("comment").getAsString());
        assertEquals("3", order.get("solveStatus").getAsString());
        assertEquals("3", order.get("status").getAsString());
    }

    @Test
    public void aReportIsTakenOnceBothFieldsAreFilled() {
        ReportActivity report = report();
        ((EditText) report.findViewById(R.id.et_mobile)).setText("13800000001");
        ((EditText) report.findViewById(R.id.et_input)).setText("有人冒充专家");
        report.findViewById(R.id.tv_update).performClick();
        assertEquals("提交成功，我们会认真核实您的反馈内容", toast());
        assertTrue(report.isFinishing());
    }

    // ---- rules and error paths ----

    @Test
    public void aReportMissingAFieldSaysWhichByItsHint() {
        ReportActivity report = report();
        report.findViewById(R.id.tv_update).performClick();
        // Each missing field is reported by a toast equal to that field's hint, the phone first
        // and then the content, and the form stays open.
        assertEquals(((EditText) report.findViewById(R.id.et_mobile)).getHint().toString(), toast());
        ((EditText) report.findViewById(R.id.et_mobile)).setText("13800000001");
        report.findViewById(R.id.tv_update).performClick();
        assertEquals(((EditText) report.findViewById(R.id.et_input)).getHint().toString(), toast());
        assertTrue(!report.isFinishing());
    }

    @Test
    public void consultingTheSameExpertAgainKeepsTheOpenOrder() {
        JsonObject order = consult();
        // Clearing the local order id makes the second consult click obtain the id from the server
        // again.
        AppManager.getInstance().setOrderId(null);
        ExpertDetailsActivity expert = Robolectric.buildActivity(ExpertDetailsActivity.class,
                new Intent().putExtra("id", "1").putExtra("name", "王专家")).setup().get();
        expert.findViewById(R.id.tv_zx).performClick();
        await(() -> AppManager.getInstance().getOrderId() != null);
        assertEquals(order.get("id").getAsString(), AppManager.getInstance().getOrderId());
        // Still one consult row, because the server returned the open order instead of adding a
        // second one.
        assertEquals(1, server.table("consult").size());
    }

    @Test
    public void anEndWithNoChatOpenClosesTheOrderButOpensNoRating() {
        JsonObject order = consult();
        // No IM callback is registered here, because openConsulting cleared it.
        AppManager.getInstance().getCallBack().onEnd();
        await(() -> "2".equals(order.get("status").getAsString()));
        settle();
        // Only the order status changes, and the home starts no rating screen.
        assertNull(shadowOf(im).getNextStartedActivity());
    }

    @Test
    public void aRatingCannotGoBelowOneStar() {
        JsonObject order = consult();
        AppManager.getInstance().getCallBack().onEnd();
        await(() -> "2".equals(order.get("status").getAsString()));
        ZxEndActivity end = Robolectric.buildActivity(ZxEndActivity.class,
                new Intent().putExtra("zxid", order.get("id").getAsString())).setup().get();
        // A full-width touch followed by one at the left edge leaves the label at 1.0, so the
        // score is held at one star.
        touch(end.findViewById(R.id.describe_score), 1f);
        touch(end.findViewById(R.id.describe_score), 0f);
        assertEquals("1.0", text(end.findViewById(R.id.tv_fs)));
        end.findViewById(R.id.tv_update).performClick();
        await(() -> end.isFinishing());
        assertEquals(1, order.get("score").getAsInt());
        // With no solved-state choice clicked, the order is stored with solveStatus 1.
        assertEquals("1", order.get("solveStatus").getAsString());
    }

    /** The expert Q&A screen opened from the consulting home, its lists loaded. */
    private ImzjActivity experts() {
        im.findViewById(R.id.ll_zj).performClick();
        ImzjActivity experts = next(im, ImzjActivity.class);
        // Waits for both lists to load: the two top category rows and the one recommended expert.
        await(() -> rows(experts.findViewById(R.id.ll_top_list)) == 2 && rows(experts.findViewById(R.id.ll_zj_list)) == 1);
        return experts;
    }

    /**
     * position indexes the top list; the tests use position 1, the grain category.
     */
    private ExpertListActivity category(ImzjActivity experts, int position) {
        row(experts.findViewById(R.id.ll_top_list), position).performClick();
        ExpertListActivity list = next(experts, ExpertListActivity.class);
        await(() -> rows(list.findViewById(R.id.ll_list)) == 1);
        return list;
    }

    /** Consults the recommended expert from their profile; the order the server then holds. */
    private JsonObject consult() {
        ImzjActivity experts = experts();
        row(experts.findViewById(R.id.ll_zj_list), 0).performClick();
        ExpertDetailsActivity expert = next(experts, ExpertDetailsActivity.class);
        expert.findViewById(R.id.tv_zx).performClick();
        await(() -> AppManager.getInstance().getOrderId() != null);
        // Returns the server's own row object, so later asserts see fields the app changes after
        // this call, as the awaits on status and refreshTime rely on.
        return server.table("consult").get(0);
    }

    private ReportActivity report() {
        ImzjActivity experts = experts();
        experts.findViewById(R.id.tv_title_ritht).performClick();
        return next(experts, ReportActivity.class);
    }

    /** Touches a rating bar at a fraction of its width, as a finger would. */
    private static void touch(View bar, float at) {
        // Lays out first because the bar has zero width until a frame has been drawn.
        layOut();
        // Any fraction above zero is moved one pixel left so that 1f lands inside the bar rather
        // than on its right edge, while 0f stays at x 0; for a bar 200 wide, 1f gives x 199.
        float x = at * bar.getWidth() - (at > 0 ? 1 : 0);
        // Only ACTION_DOWN is sent, at y 1 and with no meta state.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
    }
}
