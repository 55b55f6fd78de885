/*
 * Binds a list of comments. Each comment row can expand an inner list of replies that is fetched
 * from the server when the row's toggle is tapped. Rows and replies both mark the work's author
 * and the signed-in user, whose IDs are captured by setZuoZeID. Tapping a reply's reply button
 * stores the row's holder and comment and fires CallBack. getCommentHf later reuses those stored
 * values to reload that comment's replies.
 */
package com.selvelio.zszn.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LogUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CommentHfInfo;
import com.selvelio.zszn.http.entitys.CommentInfo;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

/**
 * Requires setZuoZeID to be called before rows are bound, because both label checks in convert and
 * in HFAdapter compare against zuoZeID and uid.
 */
public class CommentAdapter extends BaseQuickAdapter<CommentInfo,CommentAdapter.CommentHolder> {
    private String zuoZeID="";
    public CallBack callBack;
    private String uid="";

    public CommentAdapter(int layoutResId) {
        super(layoutResId);

        // Registers the reply and like views of each comment row so the host's child-click
        // listener receives their taps.
        addChildClickViewIds(
                R.id.tv_hf,
                R.id.tv_dz
        );
    }

    public CommentAdapter(int layoutResId, List<CommentInfo> data) {
        super(layoutResId, data);

        addChildClickViewIds(
                R.id.tv_hf,
                R.id.tv_dz
        );

    }

    /**
     * Also reads the signed-in user's ID at this moment, so the "me" label reflects whoever is
     * logged in when this is called, not when rows are later bound.
     */
    public void setZuoZeID(String zuoZeID) {
        this.zuoZeID = zuoZeID;
        uid= UserModel.getInstance().getUserInfo().getId();

    }

    @Override
    protected void convert(CommentHolder helper, CommentInfo item) {
        RoundedImageView head=helper.getView(R.id.iv_head_image);
        TextView name=helper.getView(R.id.tv_comment_name);
        name.setText(item.getCommentUser_dictText());
        helper.setText(R.id.tv_comment_content,item.getContent());
        helper.setText(R.id.tv_timer,item.getCommentTime());
        helper.setText(R.id.tv_dz,item.getLikeCount()+"");

        // The avatar path is the server's static-file prefix followed by getSysOrgCode.
        ImageLoadUtils.load(getContext(),  HttpManager.getInstance().staticUrl()+item.getSysOrgCode(),head);
        LinearLayout ll_lay_hf=helper. getView(R.id.ll_lay_hf);
        TextView tv_zk_hf=helper.getView(R.id.tv_zk_hf);
        LogUtils.i("回复数量"+item.getReplycount());

        // For example, a replycount of 3 shows the toggle with the count in its label; with 0 the
        // whole toggle row is removed from layout.
        if(item.getReplycount()>0){
            tv_zk_hf.setText("展开"+item.getReplycount()+"条回复");
            ll_lay_hf.setVisibility(View.VISIBLE);
        }else {
            ll_lay_hf.setVisibility(View.GONE);

        }

        TextView tv_comment_zuoze=helper. getView(R.id.tv_comment_zuoze);
        TextView tv_comment_wo=helper.getView(R.id.tv_comment_wo);

        // Every bind starts with the reply list hidden, so a recycled holder never shows replies
        // from the comment it was previously bound to.
        helper.listCommentHf.setVisibility(View.GONE);
        // The tag records which comment this holder currently shows; the asynchronous reply loads
        // compare against it before touching the views.
        helper.itemView.setTag(R.id.hf_list, item);
        // The author label takes priority: when the commenter is the author, the "me" label is
        // hidden even if the commenter is also the current user.
        if(zuoZeID.equals(item.getCommentUser())){
            tv_comment_zuoze.setVisibility(View.VISIBLE);
            tv_comment_wo.setVisibility(View.GONE);

        }else {
            tv_comment_zuoze.setVisibility(View.GONE);
            if(uid.equals(item.getCommentUser())){
                tv_comment_wo.setVisibility(View.VISIBLE);
            }else {
                tv_comment_wo.setVisibility(View.GONE);
            }

        }

        // The label text doubles as the toggle state. When it holds the collapsed-state literal
        // set below, a tap hides the list; any other text, such as the initial count label,
        // expands it and fetches replies.
        ll_lay_hf.setOnClickListener(v->{
            if(tv_zk_hf.getText().equals("收起")){
                tv_zk_hf.setText("展开回复");
                helper.listCommentHf.setVisibility(View.GONE);
                tv_zk_hf.setCompoundDrawablesRelative(null,null
                        , ImageLoadUtils.getDrawable(getContext(),R.mipmap.icon_up_dow)
                        ,null);
            }else {
                tv_zk_hf.setText("收起");
                tv_zk_hf.setCompoundDrawablesRelative(null,null
                        , ImageLoadUtils.getDrawable(getContext(), R.mipmap.icon_up_top)
                        ,null);

                // This is set again on each expand and replaces any earlier listener, so the
                // callbacks capture the holder and comment bound now.
                helper.hfAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        CommentHfInfo commentHfInfo = helper.hfAdapter.getItem(position);
                        LogUtils.i("点击事件");
                        switch (view.getId()) {
                            case R.id.tv_hf_dz:
                                HttpManager.getInstance().like(commentHfInfo.getId(), new OkGoCallback<HttpLibResultModel<String>>() {
                                    @Override
                                    public void onSur(Response<HttpLibResultModel<String>> stringResponse) {
                                        // The count is raised locally by one once the like request
                                        // succeeds, without refetching; on error nothing changes.
                                        commentHfInfo.setLikeCount(commentHfInfo.getLikeCount()+1);
                                        helper.hfAdapter.notifyItemChanged(position);
                                    }

                                    @Override
                                    public void onErr(String msg) {

                                    }
                                });
                                break;
                            case R.id.tv_hf_hf:{
                                if(callBack!=null){
                                    // These are kept so getCommentHf can later refresh this
                                    // comment's replies in this holder.
                                    hfHolder=helper;
                                    hfcommentInfo=item;

                                    callBack.onItemClickHf(item);
                                }
                                break;
                            }
                        }
                    }
                });
                helper.listCommentHf.setVisibility(View.VISIBLE);
                HttpManager.getInstance().getCommentHf(item.getId(), new OkGoCallback<HttpLibResultModel<List<CommentHfInfo>>>() {
                    @Override
                    public void onSur(Response<HttpLibResultModel<List<CommentHfInfo>>> stringResponse) {
                        // The fetched replies are stored on the comment itself before the tag
                        // check, so the data is kept even if the holder was recycled in the
                        // meantime.
                        item.getCommentHfInfoList().clear();
                        item.getCommentHfInfoList().addAll(stringResponse.body().getResult());
                        LogUtils.i("点击了"+item.getContent()+helper.hfAdapter.getData().size());
                        LogUtils.i("点击了"+helper.hfAdapter);
                        // If the holder has since been rebound to another comment, its views are
                        // left alone.
                        if (helper.itemView.getTag(R.id.hf_list) != item) {
                            return;
                        }
                        helper.hfAdapter.setList(item.getCommentHfInfoList());
                        helper.hfAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onErr(String msg) {

                    }
                });
            }
        });


    }

    /**
     * Both stay null until a reply's reply button is tapped with a CallBack set, so getCommentHf
     * must only be called after that.
     */
    CommentHolder hfHolder	;
    CommentInfo hfcommentInfo;
    //更新评论回复信息
    public void getCommentHf() {
        HttpManager.getInstance().getCommentHf(hfcommentInfo.getId(), new OkGoCallback<HttpLibResultModel<List<CommentHfInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<CommentHfInfo>>> stringResponse) {
                hfcommentInfo.getCommentHfInfoList().clear();
                hfcommentInfo.getCommentHfInfoList().addAll(stringResponse.body().getResult());
                LogUtils.i("点击了"+hfcommentInfo.getContent()+hfHolder.hfAdapter.getData().size());
                LogUtils.i("点击了"+hfHolder.hfAdapter);
                if (hfHolder.itemView.getTag(R.id.hf_list) != hfcommentInfo) {
                    return;
                }
                hfHolder.hfAdapter.setList(hfcommentInfo.getCommentHfInfoList());
                hfHolder.hfAdapter.notifyDataSetChanged();

            }

            @Override
            public void onErr(String msg) {

            }
        });
    }

    /**
     * Each holder owns its own reply adapter and RecyclerView, created once and reused across
     * rebinds.
     */
    class CommentHolder extends BaseViewHolder{

        private RecyclerView listCommentHf;
        HFAdapter hfAdapter;
        private CallBack callBack;

        public CommentHolder(View view) {
            super(view);
            listCommentHf=view.findViewById(R.id.hf_list);
            hfAdapter=new HFAdapter(R.layout.item_hf_lay);
            listCommentHf.setAdapter(hfAdapter);

        }

    }

    /**
     * An inner class so it can read zuoZeID and uid from the enclosing adapter when labelling
     * replies.
     */
    class HFAdapter extends BaseQuickAdapter<CommentHfInfo,BaseViewHolder> {

        public HFAdapter(int layoutResId) {
            super(layoutResId);
            addChildClickViewIds(
                    R.id.tv_hf_hf,
                    R.id.tv_hf_dz
            );

        }

        public HFAdapter(int layoutResId, List<CommentHfInfo> data) {
            super(layoutResId, data);
            addChildClickViewIds(
                    R.id.tv_hf_hf,
                    R.id.tv_hf_dz
            );

        }

        @Override
        protected void convert(BaseViewHolder helper, CommentHfInfo item) {
            LogUtils.i("设置了数据");
            RoundedImageView head=helper.getView(R.id.iv_hf_head_image);
            TextView name=helper.getView(R.id.tv__hf_comment_name);
            name.setText(item.getCommentUser_dictText());
            helper.setText(R.id.tv_hf_comment_content,item.getContent());
            helper.setText(R.id.tv_hf_timer,item.getCommentTime());
            helper.setText(R.id.tv_hf_dz,item.getLikeCount()+"");
            ImageLoadUtils.load(getContext(), HttpManager.getInstance().staticUrl()+item.getSysOrgCode(),head);

            TextView tv_comment_zuoze=helper. getView(R.id.tv_hf_comment_zuoze);
            TextView tv_comment_wo=helper.getView(R.id.tv_hf_comment_wo);
            // This uses the same labelling rule as comment rows: the author label wins, and
            // otherwise "me" shows only for the current user's replies.
            if(zuoZeID.equals(item.getCommentUser())){
                tv_comment_zuoze.setVisibility(View.VISIBLE);
                tv_comment_wo.setVisibility(View.GONE);
            }else {
                tv_comment_zuoze.setVisibility(View.GONE);
                if(uid.equals(item.getCommentUser())){
                    tv_comment_wo.setVisibility(View.VISIBLE);
                }else {
                    tv_comment_wo.setVisibility(View.GONE);
                }

            }
        }
    }

    public void setCallBack(CallBack callBack){
        this.callBack=callBack;
    }
     public interface CallBack {
        void onItemClickHf(CommentInfo commentInfo);
    }



}
