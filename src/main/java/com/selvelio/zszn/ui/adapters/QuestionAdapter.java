/*
 * Binds QuestionInfo posts into cards. Each card shows the author, crop, description, publish
 * time, comment and view counts, an avatar and a strip of thumbnails. Each card's Holder owns its
 * own ImageAdapter for that strip, and convert swaps in the item's ImageInfo list. Tapping a
 * thumbnail opens an XPopup image viewer over all of that card's images, anchored to the tapped
 * view. The viewer is built with the Activity passed to setActivity, so setActivity must be called
 * before any thumbnail is tapped.
 */
package com.selvelio.zszn.ui.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.ImageInfo;
import com.selvelio.zszn.http.entitys.QuestionInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<QuestionInfo, QuestionAdapter.Holder> {
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * This is the host for the image viewer popup; it is read only when a thumbnail is tapped,
     * never during binding.
     */
    private Activity activity;

    public QuestionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public QuestionAdapter(int layoutResId, List<QuestionInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(Holder helper, QuestionInfo item) {

        helper.setText(R.id.tv_author_dictText, item.getAuthor_dictText());
        helper.setText(R.id.tv_crops_dictText, item.getCrops_dictText());
        helper.setText(R.id.tv_descs, item.getDescs());
        // The publish time is shown after a fixed "发布于" prefix, with no separator between them.
        helper.setText(R.id.tv_timer, "发布于" + item.getPublishTime());
        helper.setText(R.id.tv_commentCount, item.getCommentCount() + "");
        helper.setText(R.id.tv_viewCount, item.getViewCount() + "");
        // setNewInstance replaces the strip's data with this item's list, so a recycled Holder
        // does not keep the images of the question it showed before.
        helper.imageAdapter.setNewInstance(item.getImageInfoList());
        RoundedImageView view=helper.getView(R.id.iv_user_head);
        // The avatar path is built from the organisation code and appended to the server's
        // static-file base URL.
        ImageLoadUtils.load(getContext(),HttpManager.getInstance().staticUrl()+item.getSysOrgCode(),view);
    }

    /**
     * The class is non-static so that the thumbnail click handler can read the enclosing adapter's
     * activity field.
     */
    public class Holder extends BaseViewHolder {

        private RecyclerView ll_list;
        private ImageAdapter imageAdapter = new ImageAdapter(R.layout.image_lay_h);

        /**
         * This scratch list of image URLs is rebuilt from the strip's current data on every tap
         * and handed to the viewer.
         */
        private List<Object> stringImageList = new ArrayList<>();

        public Holder(View view) {
            super(view);
            ll_list = view.findViewById(R.id.ll_list);
            ll_list.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Clearing first keeps URLs from an earlier tap, or from an earlier bound
                    // question, out of the viewer.
                    stringImageList.clear();
                    for (ImageInfo item : imageAdapter.getData()) {
                        stringImageList.add(item.getImageUrl());
                    }
                    // position indexes both the strip and stringImageList because the URL list is
                    // filled in adapter order. The viewer therefore opens on the same image that
                    // was tapped, with that thumbnail as the opening animation's source.
                    new XPopup.Builder(activity).isTouchThrough(true).asImageViewer((ImageView) view.findViewById(R.id.iv_image_item), position, stringImageList, false, true, -1, -1, ConvertUtils.dp2px(10), false, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                        @Override
                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                            // Takes the thumbnail bound to the viewer's page index as the
                            // closing-animation target, or none when that thumbnail is not laid out.
                            RecyclerView.ViewHolder srcHolder = ll_list.findViewHolderForAdapterPosition(position);
                            popupView.updateSrcView(srcHolder == null ? null : (ImageView) srcHolder.itemView.findViewById(R.id.iv_image_item));
                        }
                    }, new SmartGlideImageLoader(true, R.mipmap.icon_image_deffent), null).show();
                }
            });
        }
    }

}
