/*
 * Lets the user write a question, choose a category on another screen and attach up to nine
 * images, then posts the question to the server. imageList drives the grid. It holds one entry per
 * uploaded image plus a placeholder of type "1" that acts as the add tile, kept at the end while
 * there is room. addImage asks for permissions and opens PictureSelector. Its compress engine
 * shrinks each picked file with Luban and uploads it at once, and each upload callback inserts the
 * returned URL before the placeholder. addQu later joins the non-placeholder URLs, sends them with
 * the description and category name as JSON, announces the new question on LiveDataBus and closes
 * the screen.
 */
package com.selvelio.zszn.ui.activitys;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.GlideEngine;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.StringUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityIssuePostsBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.ImageInfo;
import com.selvelio.zszn.http.msg.IssueMsgViewModel;
import com.selvelio.zszn.ui.adapters.ImageAdapter;
import com.selvelio.zszn.ui.dialogs.RxPermissionsDialog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class IssuePostsActivity extends BaseActivity<ActivityIssuePostsBinding> {
    private String classID = "";//分类的id
    private String className = "";//分类的名字
    /**
     * Rebuilt on every preview tap from the adapter data, with one entry per adapter item, so
     * viewer index i lines up with grid position i.
     */
    private List<Object> stringImageList = new ArrayList<>();
    private RxPermissionsDialog rxPermissionsDialog;

    private ImageAdapter imageAdapter;
    /**
     * Shared by the adapter, the delete handler, the upload callbacks and addQu. Uploaded images
     * are inserted before the trailing placeholder, so their order follows upload completion.
     */
    private List<ImageInfo> imageList = new ArrayList<>();//问题图片
    private int maxImage = 9;//最大图片限制
    /**
     * Recomputed in addImage before each pick and passed as the picker's selection cap.
     */
    private int numsy = 9;//剩余的能加的图
    /**
     * Counts compressed files whose upload has not answered yet. Each success or failure
     * decrements it, and addImage subtracts it from the free slots so that picks made during
     * uploads can't push past maxImage.
     */
    private int uploading = 0;//正在上传的图
    private RxPermissions rxPermissions;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_issue_posts;
    }

    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("发布问题");
        binding.llTitle.ivFin.setOnClickListener(v -> finish());
        rxPermissions = new RxPermissions(this);

        // Seeds the grid with only the add tile. Uploads are inserted at size()-1, which relies on
        // this entry staying last.
        imageList.add(new ImageInfo().setType("1"));//添加进去
        imageAdapter = new ImageAdapter(R.layout.image_lay_h, imageList);
        imageAdapter.setDelete(true);
        imageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Position i is the tapped row, so this removes that image or the
                        // placeholder itself.
                        imageList.remove(i);
                        boolean ss = false;
                        for (ImageInfo im : imageList) {
                            if (im.getType().equals("1")) {
                                ss = true;
                            }
                        }
                        // With nine images the placeholder was dropped, so deleting one would
                        // leave no add tile. Example: 9 images and no placeholder, delete one,
                        // leaving 8 images, and the placeholder is appended again.
                        if (!ss) {
                            imageList.add(imageList.size(), new ImageInfo().setType("1"));//添加进去
                        }
                        imageAdapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_image_item:
                        // The placeholder opens the picker. Any other item opens the full-screen
                        // viewer at its own position.
                        if (imageAdapter.getItem(i).getType().equals("1")) {
                            addImage();
                        } else {
                            stringImageList.clear();
                            for (ImageInfo info : imageAdapter.getData()) {
                                stringImageList.add(info.getImageUrl());
                            }
                            new XPopup.Builder(IssuePostsActivity.this)
                                    //如果要实现共享元素转场动画，XPopupView必须传入共享图片所在的原始ImageView
                                    .isTouchThrough(true)
                                    .asImageViewer(view.findViewById(R.id.iv_image_item), i, stringImageList, false
                                            , true, -1, -1, ConvertUtils.dp2px(10), false,
                                            Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                                                @Override
                                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                                    //iv_image_item图片更新回调，例如RecyclerView滚动时，因为图片是复用的，所以图片会变，此方法就会回调
                                                    //一般在RecyclerView滚动到超过了一屏幕的item个数时，因为复用的问题，会回调此方法
                                                    RecyclerView.ViewHolder srcHolder = binding.llImageList.findViewHolderForAdapterPosition(position);
                                                    popupView.updateSrcView(srcHolder == null ? null : (ImageView) srcHolder.itemView.findViewById(R.id.iv_image_item));
                                                }
                                            }
                                            , new SmartGlideImageLoader(true, R.mipmap.ic_launcher), null)
                                    .show();
                        }
                        break;
                }
            }
        });
        binding.llImageList.setAdapter(imageAdapter);
        binding.tvPosts.setOnClickListener(v -> {
            addQu();
        });
        binding.tvClassName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // classID and className are not set here. They arrive later only through
                // onNewIntent, from the extras "ID" and "Name".
                bundle.putString("type", "IssuePostsActivity");
                ActivityUtils.startActivityForBundleData(IssuePostsActivity.this, DiseaseListActivityy.class, bundle);
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent overwrites both values each time, and only className is sent with the
        // question (as "crops").
        classID = intent.getStringExtra("ID");
        className = intent.getStringExtra("Name");
        binding.tvClassName.setText(className);
    }
    /**
     * 提交问题
     */
    public void addQu() {
        // The trimmed description is required. Blank or whitespace-only text stops with a toast,
        // and no request is made.
        String name=binding.etComment.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showToastShort(this.getApplicationContext(), "请输入问题描述");
            return;
        }
        String images = "";
        // Joins the URLs of real images with commas, skipping the placeholder. Example: images a
        // and b give "a,b". No images give an empty "pic" value.
        for (ImageInfo info : imageList) {
            if (!info.getType().equals("1")) {
                if (images.equals("")) {
                    images = info.getImageUrl();
                } else {
                    images = images + "," + info.getImageUrl();
                }
            }
        }
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("crops", className);//问题分类
        stringMap.put("descs",name);
        stringMap.put("pic", images);
        // The request body is one JSON object with the keys crops, descs and pic.
        String newsJson = new Gson().toJson(stringMap);
        HttpManager.getInstance().addQuestion(newsJson, new OkGoCallback<HttpLibResultModel<Boolean>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Boolean>> response) {
                ToastUtils.showToastShort(getApplicationContext(),"提交成功");
                // Posts the IssueMsgViewModel instance on the bus key named after that class, so
                // observers of that key can react to the new question before this screen finishes.
                LiveDataBus.get().with(IssueMsgViewModel.class.getName()).postValue(IssueMsgViewModel.getInstance());
                finish();
            }

            @Override
            public void onErr(String msg) {

            }
        });
    }
    /**
     * 添加图片
     */
    public void addImage() {
        // Counts only finished uploads. Images still uploading are taken out separately through
        // uploading.
        int num = 0;
        for (ImageInfo info : imageList) {
            if (!info.getType().equals("1")) {
                num++;
            }
        }
        //然后计算剩余的数量
        numsy = maxImage - num - uploading;
        // When no slot is free, it returns silently, without a dialog or a toast.
        if (numsy <= 0) {
            return;
        }
        // The dialog is created on the first call and reused on later calls.
        if (rxPermissionsDialog == null) {
            rxPermissionsDialog = new RxPermissionsDialog("image");
        }
        // The explanation dialog stays up while the request runs. It is dismissed once
        // RxPermissions answers.
        rxPermissionsDialog.show(getSupportFragmentManager(), "");

        // RxPermissions emits a single true only when all three permissions are granted, and a
        // single false otherwise.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean permission) throws Exception {
                        // The dialog is dismissed on both outcomes. A denial just ends here,
                        // without opening the picker.
                        rxPermissionsDialog.dismiss();
                        if (permission) {
                            PictureSelector.create(IssuePostsActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(numsy)
                                    .setCompressEngine(new CompressFileEngine() {
                                        @Override
                                        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                                            // Luban compresses each selected source. Files under
                                            // 100 KB are passed through uncompressed.
                                            Luban.with(context)
                                                    .load(source)
                                                    .ignoreBy(100)
                                                    .setCompressListener(new OnNewCompressListener() {

                                                        @Override
                                                        public void onStart() {

                                                        }

                                                        @Override
                                                        public void onSuccess(String source, File compressFile) {
                                                            if (call != null) {
                                                                // The compressed path is handed back to the picker
                                                                // first. Then the upload is counted and started, so
                                                                // each image is uploaded while the picker is still
                                                                // finishing its flow.
                                                                call.onCallback(source, compressFile.getAbsolutePath());
                                                                uploading++;
                                                                HttpManager.getInstance().updateFile(compressFile, new OkGoCallback<HttpLibResultModel<String>>() {
                                                                    @Override
                                                                    public void onSur(Response<HttpLibResultModel<String>> response) {
                                                                        uploading--;
                                                                        // The response message carries the stored image URL.
                                                                        // Inserting at size()-1 puts it just before the
                                                                        // placeholder.
                                                                        imageList.add(imageList.size() - 1, new ImageInfo().setImageUrl(response.body().getMessage()));
                                                                        // Nine images plus the placeholder make ten items.
                                                                        // At that point the placeholder is removed so no add
                                                                        // tile remains. Example: the ninth upload returns,
                                                                        // the size becomes 10, and the type "1" entry is
                                                                        // dropped.
                                                                        if (imageList.size() >= maxImage + 1) {
                                                                            Iterator iter = imageList.iterator();
                                                                            while (iter.hasNext()) {
                                                                                ImageInfo si = (ImageInfo) iter.next();
                                                                                if (si.getType().equals("1")) {
                                                                                    iter.remove();
                                                                                }
                                                                            }
                                                                        }
                                                                        imageAdapter.notifyDataSetChanged();
                                                                    }

                                                                    @Override
                                                                    public void onErr(String msg) {
                                                                        // A failed upload frees its slot but adds nothing to
                                                                        // the grid.
                                                                        uploading--;
                                                                        ToastUtils.showToastShort(getApplicationContext(), "图片上传失败");
                                                                    }
                                                                });

                                                            }
                                                        }

                                                        @Override
                                                        public void onError(String source, Throwable e) {
                                                            if (call != null) {
                                                                // A null path tells the picker this source produced
                                                                // no compressed file. Nothing is uploaded for it.
                                                                call.onCallback(source, null);
                                                                ToastUtils.showToastShort(getApplicationContext(), "图片处理失败");
                                                            }
                                                        }
                                                    }).launch();
                                        }
                                    })
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                });
    }
}
