/*
 * Shows crop categories as titled sections, each holding a nested list of crop groups from
 * DiseaseClass.getList. Tapping a group reads the hosting activity's "type" intent extra. If it is
 * absent or equals "DiseaseTwoListActivity", the group's ID, name and image URL are passed on to
 * DiseaseTwoListActivity. Otherwise its ID and name go to IssuePostsActivity and the host activity
 * finishes.
 */
package com.selvelio.zszn.ui.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.StringUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.DiseaseClass;
import com.selvelio.zszn.http.entitys.DiseaseInfo;
import com.selvelio.zszn.ui.activitys.DiseaseTwoListActivity;
import com.selvelio.zszn.ui.activitys.IssuePostsActivity;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class DiseaseAllAdapter extends BaseQuickAdapter<DiseaseClass, DiseaseAllAdapter.DiseaseHolder> {

    /**
     * Only the three-argument constructor sets this; the item click handler in DiseaseHolder reads
     * it to get the intent and start activities.
     */
    private Activity activity;


    public DiseaseAllAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DiseaseAllAdapter(Activity activity,int layoutResId, List<DiseaseClass> data) {
        super(layoutResId, data);
        this.activity=activity;
    }

    @Override
    protected void convert( DiseaseHolder helper, DiseaseClass item) {
        helper.setText(R.id.tv_item_title, item.getCropCategoryName());
        // Each bind replaces the nested adapter's data with this category's group list, so a
        // recycled holder shows only the current category.
        helper.itemAdapter.setNewInstance(item.getList());
    }

    /**
     * An inner class so its click handler can reach the enclosing adapter's activity. Each holder
     * builds its nested list and registers the click listener once, when it is created.
     */
    class DiseaseHolder extends BaseViewHolder{

        private RecyclerView lv_item_list;
        private DiseaseItemAdapter itemAdapter;

        public DiseaseHolder(View view) {
            super(view);
            lv_item_list=view.findViewById(R.id.lv_item_list);
            itemAdapter=new DiseaseItemAdapter(R.layout.item_lay_all_item);
            lv_item_list.setAdapter(itemAdapter);
            itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    String type=activity.getIntent().getStringExtra("type");
                    // The group is read from the nested adapter at click time, so it follows
                    // whichever category is bound to this holder.
                    DiseaseInfo diseaseInfo=itemAdapter.getItem(position);
                    if(type==null||type.equals("DiseaseTwoListActivity")){
                        Bundle bundle = new Bundle();
                        bundle.putString("ID",diseaseInfo.getCropGroupId());
                        bundle.putString("Name",diseaseInfo.getCropGroupName());
                        bundle.putString("Url",diseaseInfo.getImgUrl());
                        ActivityUtils.startActivityForBundleData(activity, DiseaseTwoListActivity.class,bundle);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("ID",diseaseInfo.getCropGroupId());
                        bundle.putString("Name",diseaseInfo.getCropGroupName());
                        ActivityUtils.startActivityForBundleData(activity, IssuePostsActivity.class,bundle);
                        // On this branch the picker activity closes after handing the chosen group
                        // on.
                        activity.finish();

                    }
                }
            });

        }

    }

    /**
     * Static, so it can also be used on its own; the outer adapter builds one per section holder.
     */
    public static class DiseaseItemAdapter extends BaseQuickAdapter<DiseaseInfo, BaseViewHolder> {

        private String searchName="";

        public DiseaseItemAdapter(int layoutResId) {
            super(layoutResId);
        }

        public DiseaseItemAdapter(int layoutResId,  List<DiseaseInfo> data) {
            super(layoutResId, data);
        }

        /**
         * Unlike the company adapter's setter, this one does not redraw, so the caller must
         * refresh the list for a new search term to show.
         */
        public void setSearchName(String searchName) {
            this.searchName = searchName;
        }

        @Override
        protected void convert( BaseViewHolder helper, DiseaseInfo item) {
            RoundedImageView imageView=helper.getView(R.id.iv_image);
            ImageLoadUtils.load(getContext(),item.getImgUrl(),imageView);
            helper.setText(R.id.tv_name, StringUtils.getSearchText(item.getCropGroupName(),searchName));
        }
    }




}
