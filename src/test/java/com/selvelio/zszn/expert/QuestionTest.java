/*
 * Exercises the community question and answer screens against the test server, which starts with
 * one question carrying one comment. community() logs in and opens the community list from the
 * consulting home, and details() opens the seeded question from that list, so most tests build on
 * both. The posting tests fill in the form, including a round trip through the disease library to
 * pick the crop, and then read the server's question and comment tables. send() fills in and
 * submits whichever comment dialog was shown last.
 */
package com.selvelio.zszn.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selvelio.zszn.R;
import com.selvelio.zszn.ui.MainActivity;
import com.selvelio.zszn.ui.activitys.DiseaseListActivityy;
import com.selvelio.zszn.ui.activitys.ImHomeActivity;
import com.selvelio.zszn.ui.activitys.ImSqActivity;
import com.selvelio.zszn.ui.activitys.IssueDetailsActivity;
import com.selvelio.zszn.ui.activitys.IssuePostsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Jobs 98-103: the consulting home, the community Q&A, posting, reading, commenting and liking. */
public class QuestionTest extends ExpertGround {

    /**
     * Text of the seeded question, which appears both in the feed and on its details page.
     */
    private static final String SEEDED = "番茄叶片发黄是什么原因？";

    @Test
    public void theConsultingHomeShowsTheQuestionFeed() {
        MainActivity main = home();
        main.findViewById(R.id.rl_im).performClick();
        ImHomeActivity im = next(main, ImHomeActivity.class);
        RecyclerView feed = im.findViewById(R.id.ll_im_list);
        await(() -> rows(feed) == 1);
        assertEquals(SEEDED, text(row(feed, 0).findViewById(R.id.tv_descs)));
        assertEquals("李田", text(row(feed, 0).findViewById(R.id.tv_author_dictText)));
    }

    @Test
    public void theCommunityListsTheQuestions() {
        ImSqActivity sq = community();
        // The seeded question's comment count shows as 1.
        assertEquals("1", text(row(sq.findViewById(R.id.lv_list), 0).findViewById(R.id.tv_commentCount)));
    }

    @Test
    public void aQuestionIsPostedWithAPhotoUnderTheCropPickedFromTheLibrary() throws Exception {
        ImSqActivity sq = community();
        sq.findViewById(R.id.iv_add).performClick();
        // The form is built as a controller from the intent that the community started, so that it
        // can later receive newIntent.
        ActivityController<IssuePostsActivity> posts = Robolectric.buildActivity(IssuePostsActivity.class,
                shadowOf(sq).getNextStartedActivity()).setup();
        posts.get().findViewById(R.id.tv_class_name).performClick();
        DiseaseListActivityy library = next(posts.get(), DiseaseListActivityy.class);
        RecyclerView all = library.findViewById(R.id.ll_list_class_all);
        await(() -> rows(all) == 3);
        // Row 2 of the library is a category, and the first crop in its nested list is picked.
        row(row(all, 2).findViewById(R.id.lv_item_list), 0).performClick();
        // The library answers the pick by starting the form again and finishing itself.
        Intent picked = shadowOf(library).getNextStartedActivity();
        assertTrue(library.isFinishing());
        // The pick returns to the form already open: it is delivered as a new intent.
        ActivityInfo info = context().getPackageManager().getActivityInfo(new ComponentName(context(), IssuePostsActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // Robolectric does not route the started intent back to the open form, so the test
        // delivers it the way singleTask launch mode would, after checking that the manifest
        // declares that mode.
        posts.newIntent(picked);
        assertEquals("番茄", text(posts.get().findViewById(R.id.tv_class_name)));

        // Picking a picture from the first image cell grows the image list from one row to two.
        pickPicture(posts.get(), row(posts.get().findViewById(R.id.ll_image_list), 0).findViewById(R.id.iv_image_item));
        await(() -> rows(posts.get().findViewById(R.id.ll_image_list)) == 2);
        ((EditText) posts.get().findViewById(R.id.et_comment)).setText("番茄果实开裂怎么办？");
        posts.get().findViewById(R.id.tv_posts).performClick();
        await(() -> posts.get().isFinishing());
        assertEquals("提交成功", toast());
        // Index 1, because the seeded question sits at index 0.
        JsonObject question = server.table("question").get(1);
        assertEquals("番茄", question.get("crops_dictText").getAsString());
        assertEquals("番茄果实开裂怎么办？", question.get("descs").getAsString());
        await(() -> rows(sq.findViewById(R.id.lv_list)) == 2);
        String pic = question.getAsJsonArray("imageInfoList").get(0).getAsJsonObject().get("imageUrl").getAsString();
        // The uploaded picture's URL must lie under the server's upload path, and the first row of
        // the community list shows it, so the new question is listed first.
        assertTrue(pic, pic.startsWith(server.baseUrl() + "sys/common/static/upload/"));
        assertEquals(pic, picture(row(row(sq.findViewById(R.id.lv_list), 0).findViewById(R.id.ll_list), 0).findViewById(R.id.iv_image_item)));
    }

    @Test
    public void aQuestionOpensWithItsCommentsAndCountsAView() {
        IssueDetailsActivity details = details();
        assertEquals(SEEDED, text(details.findViewById(R.id.tv_descs)));
        assertEquals("可能是缺氮，建议追施氮肥。", text(row(details.findViewById(R.id.lv_comment_list), 0).findViewById(R.id.tv_comment_content)));
        // Opening the page raises viewCount on the server asynchronously, so the test waits until
        // it reads 1.
        await(() -> server.table("question").get(0).get("viewCount").getAsInt() == 1);
    }

    @Test
    public void aCommentIsPostedOnTheQuestion() {
        IssueDetailsActivity details = details();
        details.findViewById(R.id.tv_input_comment).performClick();
        send("用尿素每亩10公斤");
        RecyclerView comments = details.findViewById(R.id.lv_comment_list);
        await(() -> rows(comments) == 2);
        JsonObject comment = server.table("comment").get(1);
        assertEquals("用尿素每亩10公斤", comment.get("content").getAsString());
        // pid 0 marks a top-level comment, unlike the replies in later tests, whose pid is 1.
        assertEquals("0", comment.get("pid").getAsString());
        // commentCount rises from the seeded 1 to 2.
        assertEquals(2, server.table("question").get(0).get("commentCount").getAsInt());
    }

    @Test
    public void aCommentAndAReplyAreLiked() {
        // A reply is made by copying the seeded comment and giving it id 2 and pid 1 before the
        // page loads, so it is served as a reply to that comment.
        JsonObject reply = server.table("comment").get(0).deepCopy();
        reply.addProperty("id", "2");
        reply.addProperty("pid", "1");
        server.table("comment").add(reply);
        IssueDetailsActivity details = details();
        RecyclerView comments = details.findViewById(R.id.lv_comment_list);
        row(comments, 0).findViewById(R.id.tv_dz).performClick();
        await(() -> "1".equals(text(row(comments, 0).findViewById(R.id.tv_dz))));
        // Replies load only once the reply row has been expanded.
        row(comments, 0).findViewById(R.id.ll_lay_hf).performClick();
        RecyclerView replies = row(comments, 0).findViewById(R.id.hf_list);
        await(() -> rows(replies) == 1);
        row(replies, 0).findViewById(R.id.tv_hf_dz).performClick();
        await(() -> "1".equals(text(row(replies, 0).findViewById(R.id.tv_hf_dz))));
        assertEquals(1, server.table("comment").get(0).get("likeCount").getAsInt());
        // reply is the same object that was added to the table, so it carries the like count the
        // server wrote.
        assertEquals(1, reply.get("likeCount").getAsInt());
    }

    // ---- rules and error paths ----

    @Test
    public void aQuestionWithNoDescriptionIsRefused() {
        ImSqActivity sq = community();
        sq.findViewById(R.id.iv_add).performClick();
        IssuePostsActivity posts = next(sq, IssuePostsActivity.class);
        posts.findViewById(R.id.tv_posts).performClick();
        assertEquals("请输入问题描述", toast());
        settle();
        // Still only the seeded question after the refused post.
        assertEquals(1, server.table("question").size());
        assertTrue(!posts.isFinishing());
    }

    @Test
    public void repliesShowUnderTheirCommentOnceExpandedAndAReplyToAReplyJoinsThem() {
        IssueDetailsActivity details = details();
        RecyclerView comments = details.findViewById(R.id.lv_comment_list);
        row(comments, 0).findViewById(R.id.tv_hf).performClick();
        send("谢谢");
        // Replying to a comment raises its replycount on the server, and the expand label then
        // offers one reply.
        await(() -> server.table("comment").get(0).get("replycount").getAsInt() == 1);
        await(() -> text(row(comments, 0).findViewById(R.id.tv_zk_hf)).equals("展开1条回复"));
        row(comments, 0).findViewById(R.id.ll_lay_hf).performClick();
        RecyclerView replies = row(comments, 0).findViewById(R.id.hf_list);
        await(() -> rows(replies) == 1);
        assertEquals("谢谢", text(row(replies, 0).findViewById(R.id.tv_hf_comment_content)));
        assertEquals(View.VISIBLE, row(replies, 0).findViewById(R.id.tv_hf_comment_wo).getVisibility());

        row(replies, 0).findViewById(R.id.tv_hf_hf).performClick();
        send("不客气");
        await(() -> rows(replies) == 2);
        // A reply to a reply is stored with the top comment's id as its pid, so it joins the same
        // thread.
        assertEquals("1", server.table("comment").get(2).get("pid").getAsString());
    }

    /** Logs in and opens the community from the consulting home; its list loaded. */
    ImSqActivity community() {
        login();
        ImHomeActivity im = Robolectric.buildActivity(ImHomeActivity.class).setup().get();
        im.findViewById(R.id.rl_sq).performClick();
        ImSqActivity sq = next(im, ImSqActivity.class);
        await(() -> rows(sq.findViewById(R.id.lv_list)) == 1);
        return sq;
    }

    /** The seeded question opened from the community, its comments loaded. */
    IssueDetailsActivity details() {
        ImSqActivity sq = community();
        row(sq.findViewById(R.id.lv_list), 0).performClick();
        IssueDetailsActivity details = next(sq, IssueDetailsActivity.class);
        await(() -> rows(details.findViewById(R.id.lv_comment_list)) == 1);
        return details;
    }

    /** Types into the open comment bar and sends. */
    static void send(String text) {
        // The comment bar is a dialog, so the latest shown dialog is taken, and the assert fails
        // at once if none opened.
        Dialog bar = ShadowDialog.getLatestDialog();
        assertNotNull(bar);
        ((EditText) bar.findViewById(com.netting.baselibrary.R.id.et_input_message)).setText(text);
        bar.findViewById(com.netting.baselibrary.R.id.tv_send).performClick();
    }
}
