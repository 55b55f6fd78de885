/*
 * Lists the farm's traceability codes with paging and shows the farm's scan statistics above them.
 * initData and pull-to-refresh fetch both the first list page and the statistics, while load-more
 * fetches only the next list page. Each row offers three actions: opening the code's web page,
 * saving the QR image to the device cache, and showing a large image in a dialog. The adapter is
 * built over pickDTOList, so getList edits that list in place and then notifies the adapter.
 */
package com.selvelio.zszn.ui.activitys;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LogUtils;
import com.netting.baselibrary.utils.Super;
import com.netting.baselibrary.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityTraceabilityCardBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.FromCardInfo;
import com.selvelio.zszn.http.entitys.HomeCardInfo;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.ui.adapters.FromCardAdapter;
import com.selvelio.zszn.ui.dialogs.ImageShowDialog;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class CardTraceabilityActivity extends BaseActivity<ActivityTraceabilityCardBinding> {
    /**
     * The adapter keeps this same instance, so it is only cleared and added to, never reassigned;
     * a new list would not reach the adapter.
     */
    private List<FromCardInfo> pickDTOList = new ArrayList<>();
    private FromCardAdapter fromCardAdapter;
    private NullLay2Binding nullLay2Binding;
    /**
     * Next page to request. It is reset to 1 on refresh and advanced only when a page returns
     * records.
     */
    private int page = 1;

    @Override
    protected void initView() {
        nullLay2Binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.null_lay_2, null, false);
        binding.llTitle.tvTitle.setText("溯源码");
        binding.llTitle.ivFin.setOnClickListener(v -> finish());
        fromCardAdapter = new FromCardAdapter(R.layout.item_lay_traceability_card, pickDTOList);
        fromCardAdapter.setEmptyView(nullLay2Binding.getRoot());
        fromCardAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The child view id decides the action; a click on any other child falls through
                // and does nothing.
                switch (view.getId()) {
                    case R.id.ll_linear_lay:
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "溯源码");
                        // The item's trace code is appended as a query parameter to a fixed web
                        // page, which opens in the in-app web screen under the same title.
                        bundle.putString("url", "https://mobile.farmtrace.example/#/pages/logon/logon?traceCode=" + fromCardAdapter.getData().get(position).getTraceCode());
                        ActivityUtils.startActivityForBundleData(CardTraceabilityActivity.this, WebFxActivity.class, bundle);
                        break;
                    case R.id.tv_fx:
                        // The QR path is joined to the server's static base before loading.
                        String url = HttpManager.getInstance().staticUrl() + fromCardAdapter.getItem(position).getQrPic();
                        LogUtils.i("图片地址" + url);
                        // Loaded as a bitmap into a custom target rather than into a view, because
                        // the image is saved, not displayed.
                        Glide.with(Super.getContext())
                                .asBitmap()
                                //放置失败图片
                                .error(R.mipmap.logo)
                                //传入要加载的图片地址
                                .load(url).into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        // On failure Glide passes the logo fallback drawable here.
                                        // Nothing is saved; only the failure toast is shown.
                                        ToastUtils.showToastLong(getApplicationContext(), "图片获取失败");
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        if (resource != null) {
                                            LogUtils.i("获取到图片" + resource);
                                            // Only a delivered bitmap is written to the cache, and
                                            // success is announced after the save call returns.
                                            ImageLoadUtils.saveTitmapToCache(getApplicationContext(), resource);
                                            ToastUtils.showToastLong(getApplicationContext(), "保存成功");
                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                        break;
                    case R.id.tv_hb:
                        //显示二维码大图
                        String imgUrl = fromCardAdapter.getItem(position).getQrPic();
                        // tracePic is used when it is present and non-empty; null or "" falls back
                        // to the QR picture. For example, an item with only a QR picture shows the
                        // QR image.
                        if (fromCardAdapter.getItem(position).getTracePic() != null && !fromCardAdapter.getItem(position).getTracePic().equals("")) {
                            imgUrl = fromCardAdapter.getItem(position).getTracePic();
                        }
                        LogUtils.i("图片地址" + imgUrl);
                        new ImageShowDialog().showImage(getSupportFragmentManager(), imgUrl);
                        break;

                }
            }
        });
        binding.llList.setAdapter(fromCardAdapter);
        binding.rlList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(true);
                // Refresh also reloads the scan counters, which load-more does not.
                getCard();
            }
        });
        binding.rlList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(false);
            }
        });
    }

    @Override
    protected void initData() {
        getList(true);
        getCard();
    }

    private void getList(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        // The page number is sent as a string.
        HttpManager.getInstance().getFromCardList(String.valueOf(page), new OkGoCallback<HttpLibResultModel<Data<FromCardInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Data<FromCardInfo>>> response) {
                if (refresh) {
                    pickDTOList.clear();
                }
                // An empty page leaves page unchanged, so further load-more calls request the same
                // page again. On refresh, an empty first page still clears the old rows.
                if (response.body().getResult().getRecords().size() > 0) {
                    page++;
                    pickDTOList.addAll(response.body().getResult().getRecords());
                }
                // Notify runs even for empty results, so a refresh that cleared the list shows the
                // empty view.
                fromCardAdapter.notifyDataSetChanged();
                binding.rlList.finishRefresh();
                binding.rlList.finishLoadMore();
            }

            @Override
            public void onErr(String er) {
                // On error both gestures are finished without a failure flag, and the rows stay as
                // they were.
                binding.rlList.finishRefresh();
                binding.rlList.finishLoadMore();
                ToastUtils.showToastLong(getApplicationContext(), "获取失败");
            }
        });
    }

    private void getCard() {
        LogUtils.i("获取溯源码信息");
        // The statistics are per farm, keyed by the id of the farm held in FarmViewModel.
        String farmId = FarmViewModel.getInstance().getFarmInfo().getFarmId();
        HttpManager.getInstance().getHomeTjSy(farmId, new OkGoCallback<HttpLibResultModel<HomeCardInfo>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<HomeCardInfo>> response) {
                HomeCardInfo homeCardInfo = response.body().getResult();
                // Three counters are filled: the total and yesterday's count get text prefixes,
                // and today's count is shown as returned.
                binding.tvNumber.setText("总访问量 " + homeCardInfo.getTraceScanCount());
                binding.tvSymTodayNumber.setText(homeCardInfo.getTodayTraceScanCount());
                binding.tvSymYesterNumber.setText("昨日访问 " + homeCardInfo.getYesterTraceScanCount());
            }

            @Override
            public void onErr(String er) {
                // On error the counters keep their previous text.
                ToastUtils.showToastLong(getApplicationContext(), "获取失败");
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_traceability_card;
    }
}
