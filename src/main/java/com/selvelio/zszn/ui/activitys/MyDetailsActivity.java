/*
 * Shows the logged-in user's phone, name and avatar, and offers logout, account cancellation,
 * avatar change and links to edit the phone and the name. The fields are read from the UserModel
 * singleton at start and read again whenever UserModel is posted on LiveDataBus under its class
 * name. An avatar change goes: permissions, pick one image, compress with Luban, upload, set the
 * avatar to the uploaded path, reload user info. Logout and cancellation each need a DmDialog
 * confirmation and end at LoginActivity via startActivityAndClear.
 */
package com.selvelio.zszn.ui.activitys;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.Observer;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.GlideEngine;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityMyDetailsBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.UserInfo;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.http.viewmodels.AppVerInfoViewModel;
import com.selvelio.zszn.ui.LoginActivity;
import com.selvelio.zszn.ui.dialogs.DmDialog;
import com.selvelio.zszn.ui.dialogs.RxPermissionsDialog;
import com.selvelio.zszn.utils.ImageLoadUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class MyDetailsActivity extends BaseActivity<ActivityMyDetailsBinding> {
    /**
     * Set in initView; addImage depends on initView having run first.
     */
    private RxPermissions rxPermissions;
    private RxPermissionsDialog rxPermissionsDialog;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_details;
    }

    @Override
    protected void initView() {
        // RxPermissions is bound to this activity and used for each avatar change.
        rxPermissions=new RxPermissions(this);

        binding.tvQuit.setOnClickListener(v -> {
            DmDialog dm= new DmDialog.Builder(this).setContent("您确定要退出登录？").setCallBack(new DmDialog.CallBack() {
                @Override
                public void next() {
                    // quit is called first, then the login screen is opened through
                    // startActivityAndClear.
                    HttpManager.getInstance().quit();
                    ActivityUtils.startActivityAndClear(MyDetailsActivity.this, LoginActivity.class);
                }
                @Override
                public void cancel() {
                }
            }).getDmDialog();
            dm.show();
        });

        // In audit mode the cancellation button is hidden, so its listener below cannot be reached
        // by a tap.
        if (AppVerInfoViewModel.getInstance().isAudit()){
            binding.tvZx.setVisibility(View.GONE);
        }
        binding.tvZx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This second DmDialog has its own warning text and callback, separate from the
                // logout dialog.
                DmDialog dm= new DmDialog.Builder(MyDetailsActivity.this).setContent("账号注销不可逆，是否注销当前账号？").setCallBack(new DmDialog.CallBack() {
                    @Override
                    public void next() {
                        // Runs only after confirmation. Any success response goes to login
                        // whatever Boolean the body holds. On error the user stays here and the
                        // message is shown.
                        HttpManager.getInstance().Zx(new OkGoCallback<HttpLibResultModel<Boolean>>() {
                            @Override
                            public void onSur(Response<HttpLibResultModel<Boolean>> response) {
                                ActivityUtils.startActivityAndClear(MyDetailsActivity.this, LoginActivity.class);
                            }

                            @Override
                            public void onErr(String msg) {
                                ToastUtils.showToastShort(getApplicationContext(), msg);
                            }
                        });
                    }
                    @Override
                    public void cancel() {
                    }
                }).getDmDialog();
                dm.show();
            }
        });

        binding.ivImage.setOnClickListener(v -> {
            addImage();
        });
        binding.tvUserMobile.setOnClickListener(v -> {
            ActivityUtils.startActivity(this,EtMobileActivity.class);
        });
        binding.ivFin.setOnClickListener(v -> {
            finish();
        });
        binding.tvUserName.setOnClickListener(v->{
            ActivityUtils.startActivity(this,EditNameActivity.class);
        });
    }

    public void addImage(){
        // The explanation dialog is created once and reused. It is shown during the request and
        // dismissed when RxPermissions answers; the picker opens only when all three
        // permissions are granted.
        if (rxPermissionsDialog == null) {
            rxPermissionsDialog = new RxPermissionsDialog("image");
        }
        rxPermissionsDialog.show(getSupportFragmentManager(), "");
        // RxPermissions emits a single Boolean here, true only when all three permissions are
        // granted; on a refusal the dialog closes and nothing else happens.
        rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                rxPermissionsDialog.dismiss();
                if (aBoolean){
                    // The gallery shows images only and allows one pick, and the compress engine
                    // below does the rest of the work.
                    PictureSelector.create(MyDetailsActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .setCompressEngine(new CompressFileEngine() {
                                @Override
                                public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                                    // ignoreBy(100) makes Luban leave files under 100 KB
                                    // uncompressed; the compressed file, or the source kept as is,
                                    // arrives in onSuccess.
                                    Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                                        @Override
                                        public void onStart() {

                                        }
                                        @Override
                                        public void onSuccess(String source, File compressFile) {
                                            if (call != null) {
                                                // The picker receives the source mapped to the
                                                // compressed path; the upload starts only when this
                                                // callback is present.
                                                call.onCallback(source, compressFile.getAbsolutePath());
                                                // Chain: upload file, then set the avatar to the
                                                // returned path, then reload user info, then toast.
                                                // A failed upload or avatar update shows the message;
                                                // a failed reload stops silently.
                                                HttpManager.getInstance().updateFile(compressFile, new OkGoCallback<HttpLibResultModel<String>>() {
                                                    @Override
                                                    public void onSur(Response<HttpLibResultModel<String>> s) {
                                                        // The display URL joins staticUrl and the returned
                                                        // path with no separator added, so a base S and a
                                                        // path p give Sp.
                                                        String image=HttpManager.getInstance().staticUrl()+s.body().getMessage();
                                                        // The server gets the relative path from the upload,
                                                        // not the full display URL.
                                                        HttpManager.getInstance().updateUserHead(s.body().getMessage(), new OkGoCallback<HttpLibResultModel<Boolean>>() {
                                                            @Override
                                                            public void onSur(Response<HttpLibResultModel<Boolean>> s) {
                                                                //显示图
                                                                ImageLoadUtils.load(getApplicationContext(),image, binding.ivImage);
                                                                // Uses a raw OkGoCallback; the success toast shows
                                                                // only after the reload succeeds.
                                                                HttpManager.getInstance().getUserInfo(new OkGoCallback() {
                                                                    @Override
                                                                    public void onSur(Response s) {
                                                                        ToastUtils.showToastShort(getApplicationContext(), "修改成功");
                                                                    }
                                                                    @Override
                                                                    public void onErr(String msg) {

                                                                    }
                                                                });
                                                            }
                                                            @Override
                                                            public void onErr(String msg) {
                                                                ToastUtils.showToastShort(getApplicationContext(), msg);
                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onErr(String msg) {
                                                        ToastUtils.showToastShort(getApplicationContext(), msg);
                                                    }
                                                });
                                            }
                                        }
                                        @Override
                                        public void onError(String source, Throwable e) {
                                            if (call != null) {
                                                // On a compression failure the picker gets a null
                                                // path for this source, and the user sees a toast.
                                                call.onCallback(source, null);
                                                ToastUtils.showToastShort(getApplicationContext(), "图片处理失败");
                                            }
                                        }
                                    }).launch();
                                }
                            })
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                // Both result handlers are empty, because the upload already
                                // happens inside the compress engine.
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
    @Override
    protected void initData() {
        // When no user info is stored the views keep their layout defaults.
        UserInfo u=UserModel.getInstance().getUserInfo();
        if (u!=null){
            binding.tvUserMobile.setText(u.getPhone());
            binding.tvUserName.setText(u.getRealname());
            // The avatar URL is built as staticUrl plus the stored avatar path, the same joining
            // used after an upload.
            ImageLoadUtils.loadHead(getApplicationContext(),HttpManager.getInstance().staticUrl()+u.getAvatar(),binding.ivImage);
        }
        // The posted instance is ignored; the handler reads the singleton again and repeats the
        // start-up fill.
        LiveDataBus.get().with(UserModel.class.getName(),UserModel.class).observe(this, new Observer<UserModel>() {
            @Override
            public void onChanged(UserModel userModel) {
                UserInfo u=UserModel.getInstance().getUserInfo();
                if (u!=null){
                    binding.tvUserMobile.setText(u.getPhone());
                    binding.tvUserName.setText(u.getRealname());
                    ImageLoadUtils.loadHead(getApplicationContext(),HttpManager.getInstance().staticUrl()+u.getAvatar(),binding.ivImage);
                }
            }
        });
    }
}
