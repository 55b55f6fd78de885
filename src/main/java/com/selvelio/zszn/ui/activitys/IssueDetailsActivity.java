/*
 * Shows one question, its images and its comments, and lets the user like, comment on and reply to
 * comments. getDetails runs at start, on pull-to-refresh and after a top-level comment: it reads
 * the "ID" extra into id, loads the question, records a view and reloads the comments. The id
 * field is shared by the comment list and by comment submission, so sending needs getDetails to
 * have run first. One InputTextMsgDialog is created on first use and reused; each opening rebinds
 * its send listener to the chosen parent id and to whether success reloads the whole page or calls
 * commentAdapter.getCommentHf.
 */
package com.selvelio.zszn.ui.activitys;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.ui.dialog.InputTextMsgDialog;
import com.netting.baselibrary.utils.LiveDataBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityIssueDetailsBinding;
import com.selvelio.zszn.databinding.NullLay3Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CommentInfo;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.ImageInfo;
import com.selvelio.zszn.http.entitys.QuestionInfo;
import com.selvelio.zszn.http.msg.QuestionViewModel;
import com.selvelio.zszn.ui.adapters.CommentAdapter;
import com.selvelio.zszn.ui.adapters.ImageAdapter;
import com.selvelio.zszn.utils.ImageLoadUtils;
import com.selvelio.zszn.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class IssueDetailsActivity extends BaseActivity<ActivityIssueDetailsBinding>{

    /**
     * Image URLs for the viewer, typed as Object to suit the viewer's list argument; rebuilt from
     * the adapter's current data on every tap.
     */
    private List<Object> stringImageList = new ArrayList<>();
    private ImageAdapter imageAdapter;
    private NullLay3Binding nullLay2Binding;
    private CommentAdapter commentAdapter;

    /**
     * Created on the first call to showinputTextMsgDialog and reused after that.
     */
    private InputTextMsgDialog inputTextMsgDialog;
    /**
     * Sent as the page parameter of the comment list request.
     */
    private int page=1;
    /**
     * Question id taken from the intent; the comment list and comment submission both use it.
     */
    private String id;
    private String commentId="";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_issue_details;
    }

    @Override
    protected void initView() {
        binding.llTitle.ivFin.setOnClickListener(view -> {finish();});
        binding.llTitle.tvTitle.setText("问题详情");
        nullLay2Binding = ViewUtils.getNullLay3(getLayoutInflater());

        binding.tvInputComment.setOnClickListener(view -> {
            // Top-level comment: an empty name gives the default hint, "0" is sent as the parent
            // id, and isList true makes a successful send reload the whole page.
            showinputTextMsgDialog("","0",true);
        });
        imageAdapter = new ImageAdapter(R.layout.image_lay_h);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The list is rebuilt on each tap so the viewer matches the images currently
                // bound.
                stringImageList.clear();
                for ( ImageInfo info : imageAdapter.getData()){
                    stringImageList.add(info.getImageUrl());
                }
                // The viewer opens at the tapped position, starting from the tapped thumbnail, and
                // loads images through SmartGlideImageLoader with the launcher icon as
                // placeholder.
                new XPopup.Builder(IssueDetailsActivity.this).isTouchThrough(true) .asImageViewer((ImageView) view.findViewById(R.id.iv_image_item),position, stringImageList,  false, true, -1, -1, ConvertUtils.dp2px(10), false, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                    @Override
                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        // When the viewer swipes, its source view moves to the thumbnail at the
                        // new position, so the close animation lands there, or to none when that
                        // thumbnail is not laid out.
                        RecyclerView.ViewHolder srcHolder = binding.llIssueLay.llList.findViewHolderForAdapterPosition(position);
                        popupView.updateSrcView(srcHolder == null ? null : (ImageView) srcHolder.itemView.findViewById(R.id.iv_image_item));
                    }

                }, new SmartGlideImageLoader(true,R.mipmap.ic_launcher),  null).show();

            }
        });
        binding.llIssueLay.llList.setAdapter(imageAdapter);

        commentAdapter = new CommentAdapter(R.layout.item_comment_lay);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentInfo commentInfo = commentAdapter.getItem(position);
                int id = view.getId();
                // The like is counted locally only after the request succeeds, and only that row
                // is redrawn; on failure the count is left unchanged.
                if (id == R.id.tv_dz) {
                    HttpManager.getInstance().like(commentInfo.getId(), new OkGoCallback<HttpLibResultModel<String>>() {
                        @Override
                        public void onSur(Response<HttpLibResultModel<String>> response) {
                            int like = commentInfo.getLikeCount();
                            like++;
                            commentInfo.setLikeCount(like);
                            commentAdapter.notifyItemChanged(position);
                        }

                        @Override
                        public void onErr(String eMsg) {

                        }
                    });

                } else if (id == R.id.tv_hf) {

                    // Reply to a comment: the commenter's display name becomes the hint, the
                    // comment id the parent, and success reloads the page.
                    showinputTextMsgDialog(commentInfo.getCommentUser_dictText(),commentInfo.getId(),true);
                }
            }
        });

        // Replies started from inside a comment row pass isList false, so success calls
        // commentAdapter.getCommentHf instead of reloading the page.
        commentAdapter.setCallBack(new CommentAdapter.CallBack() {
            @Override
            public void onItemClickHf(CommentInfo info) {
                showinputTextMsgDialog(info.getCommentUser_dictText(),info.getId(),false);
            }
        });
        binding.lvCommentList.setAdapter(commentAdapter);
        binding.refLay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDetails();
            }
        });
    }

    @Override
    protected void initData() {
        getDetails();
    }

    public void getDetails(){
        // The id is read again on every call, including refreshes.
        id = getIntent().getStringExtra("ID");
        HttpManager.getInstance().getIssueDetails(id,new OkGoCallback<HttpLibResultModel<QuestionInfo>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<QuestionInfo>> response) {
                setDetails(response.body().getResult());
                // Only this request ends the refresh indicator; the view-count and comment
                // requests do not affect it.
                binding.refLay.finishRefresh();
            }

            @Override
            public void onErr(String eMsg) {
                binding.refLay.finishRefresh(false);
            }
        });

        HttpManager.getInstance().addLook(id, new OkGoCallback<HttpLibResultModel<String>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<String>> response) {
                // The view count lives in the QuestionViewModel singleton, not in this screen, so
                // it is raised there and the singleton is posted on LiveDataBus under its class
                // name for observers to redraw; this assumes the singleton already holds a
                // QuestionInfo.
                int view = QuestionViewModel.getInstance().getQuestionInfo().getViewCount();
                view++;
                QuestionViewModel.getInstance().getQuestionInfo().setViewCount(view);
                LiveDataBus.get().with(QuestionViewModel.class.getName()).postValue(QuestionViewModel.getInstance());
            }

            @Override
            public void onErr(String eMsg) {

            }
        });

        // Comments are requested right away, alongside the two requests above, with no wait for
        // their results.
        getList();

    }

    private void getList(){
        HttpManager.getInstance().getCommentList( String.valueOf(page),id,new OkGoCallback<HttpLibResultModel<Data<CommentInfo>>>() {

            @Override
            public void onSur(Response<HttpLibResultModel<Data<CommentInfo>>> response) {
                // Each successful response replaces the list rather than appending to it.
                commentAdapter.getData().clear();
                commentAdapter.getData().addAll(response.body().getResult().getRecords());
                commentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onErr(String eMsg) {
            }
        });
    }

    public void setDetails(QuestionInfo info){
        binding.llIssueLay.tvAuthorDictText.setText(info.getAuthor_dictText());
        binding.llIssueLay.tvCropsDictText.setText(info.getCrops_dictText());
        binding.llIssueLay.tvDescs.setText(info.getDescs());
        binding.llIssueLay.tvTimer.setText("发布于"+info.getPublishTime());
        // Concatenating with "" turns the int into text, because TextView.setText with an int
        // argument would look it up as a string resource id.
        binding.llIssueLay.tvCommentCount.setText(""+info.getCommentCount());
        binding.llIssueLay.tvViewCount.setText(""+info.getViewCount());
        // Replaces the adapter's image list with the question's images.
        imageAdapter.setNewInstance(info.getImageInfoList());

        commentAdapter.setZuoZeID(info.getCreateBy());

        // The avatar URL is the static base URL with the question's sysOrgCode appended.
        String urls = HttpManager.getInstance().staticUrl() + info.getSysOrgCode();
        ImageLoadUtils.load(getApplicationContext(),urls,binding.llIssueLay.ivUserHead);

        imageAdapter.notifyDataSetChanged();

    }

    /**
     * toName sets the hint, pid is the parent comment id ("0" for a top-level comment), and isList
     * chooses between reloading the page and calling getCommentHf after a successful send.
     */
    public void showinputTextMsgDialog(String toName,String pid,boolean isList) {
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(this, R.style.dialogBlackBack);
            inputTextMsgDialog.show();
        } else {
            inputTextMsgDialog.show();
        }
        // The listener is replaced on every call, so a send uses the pid and isList of the latest
        // opening rather than those of the one that created the dialog.
        inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                HttpManager.getInstance().comment(msg, pid, id, new OkGoCallback<HttpLibResultModel<String>>() {
                    @Override
                    public void onSur(Response<HttpLibResultModel<String>> response) {

                        if (isList){
                            getDetails();
                        }else {
                            commentAdapter.getCommentHf();
                        }

                    }

                    @Override
                    public void onErr(String eMsg) {

                    }
                });
            }
            //dialog隐藏的时候
            @Override
            public void dismiss() {

            }
        });

        // A null or empty name gives the generic comment hint; any other name shows "回复：" followed
        // by it.
        if (toName == null || toName.equals("")){
            inputTextMsgDialog.setHint("发表评论…");
        }else {
            inputTextMsgDialog.setHint("回复："+toName);
        }
    }

}
