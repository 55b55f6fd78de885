/*
 * Screen that binds an ImageAdapter, built over the imageInfoList field, to the layout's image
 * list view; the list starts empty and initData adds nothing.
 */
package com.selvelio.zszn.ui.activitys;

import com.netting.baselibrary.base.BaseActivity;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityPsstTheIssueBinding;
import com.selvelio.zszn.http.entitys.ImageInfo;
import com.selvelio.zszn.ui.adapters.ImageAdapter;

import java.util.ArrayList;
import java.util.List;

//发布问题
public class PostTheIssueActivity extends BaseActivity<ActivityPsstTheIssueBinding> {

    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private ImageAdapter imageAdapter;

    @Override
    protected void initView() {
        // Built with the image_lay_h item layout and the shared list field, then attached here so
        // the list view has its adapter as soon as the view is set up.
        imageAdapter = new ImageAdapter(R.layout.image_lay_h, imageInfoList);
        binding.lvImageList.setAdapter(imageAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_psst_the_issue;
    }
}
