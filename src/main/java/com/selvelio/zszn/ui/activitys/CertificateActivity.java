/*
 * Shows a paged, filterable list of certificates from the server, with row actions to open a web
 * page, save the certificate image to cache, or preview it in a dialog. The filters are held in
 * fields: search text, a start/end date range picked in two steps, and an origin type. Editing the
 * search text, clearing or completing the date range, choosing a type, pull-to-refresh and
 * load-more all call getList. getList reads those fields, requests one page, and either replaces
 * or appends the adapter data. initView wires the adapter and list listeners, and initData builds
 * the pickers and makes the first page-1 request.
 */
package com.selvelio.zszn.ui.activitys;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.netting.baselibrary.utils.TimerUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityCertificateBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CertificateInfo;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.ui.adapters.CertContentAdapter;
import com.selvelio.zszn.ui.dialogs.ImageShowDialog;
import com.selvelio.zszn.utils.ImageLoadUtils;
import com.selvelio.zszn.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CertificateActivity extends BaseActivity<ActivityCertificateBinding> {

    /**
     * Short month-day text of the chosen start date, kept so the end picker can label the chip as
     * "start ~ end".
     */
    private String startTextTimer = "";
    /**
     * pickerView picks the range start; endTimer picks the end and is opened by the start handler
     * rather than by a tab.
     */
    private TimePickerView pickerView, endTimer;
    private NullLay2Binding nullLay2Binding;
    private CertContentAdapter certContentAdapter;
    private List<String> typeList = new ArrayList<>();
    /**
     * Next page number to request: reset to 1 on refresh and raised after each successful
     * response, so after the first load it is 2 and load-more asks for page 2.
     */
    private int page = 1;
    private OptionsPickerView pvOptions;
    /**
     * Filter values sent with every list request; clearing the date chip and choosing the "all"
     * type store an empty string.
     */
    private String certificateNo = "";
    private String certOrigin = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * Holds the picked start until an end is chosen, so cancelling the end picker leaves the
     * applied beginTime unchanged.
     */
    private String pendingBeginTime = "";


    /**
     * Builds the adapter with an empty view and row child-click actions, and routes search edits
     * and pull-to-refresh to page-1 reloads and load-more to appends.
     */
    @Override
    protected void initView() {
        nullLay2Binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.null_lay_2, null, false);
        certContentAdapter = new CertContentAdapter(R.layout.item_certificate_lay);
        certContentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row actions are chosen by the id of the child view that was clicked, not by the
                // row.
                switch (view.getId()) {
                    case R.id.ll_lay:
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "合格证");
                        // The web page is keyed by the row's certificate number, appended as the
                        // query value.
                        bundle.putString("url", "https://web.app.example/#/pages/qualified/index?certNo=" + certContentAdapter.getData().get(position).getCertificateNo());
                        ActivityUtils.startActivityForBundleData(CertificateActivity.this, WebFxActivity.class, bundle);
                        break;
                    case R.id.tv_save:
                        // For saving, the image URL is the server's static base plus the row's
                        // image path; the preview at iv_look passes the row's path to the dialog
                        // without that prefix.
                        String imgUrl = HttpManager.getInstance().staticUrl() + certContentAdapter.getItem(position).getCertImg();
                        LogUtils.i("图片地址" + imgUrl);
                        // Loaded as a Bitmap into a CustomTarget so the pixels can be written to
                        // cache; a failed load only shows a toast and nothing is saved.
                        Glide.with(Super.getContext()).asBitmap().load(imgUrl).error(R.mipmap.logo).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (resource != null) {
                                    LogUtils.i("获取到图片" + resource);
                                    ImageLoadUtils.saveTitmapToCache(getApplicationContext(), resource);
                                    ToastUtils.showToastLong(getApplicationContext(), "保存成功");
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                ToastUtils.showToastLong(getApplicationContext(), "图片获取失败");
                            }

                            // Nothing to release here because the bitmap is never placed in a
                            // view; it is only used inside onResourceReady.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                        break;
                    case R.id.iv_look:
                        String imgUrl2 = certContentAdapter.getItem(position).getCertImg();
                        new ImageShowDialog().showImage(getSupportFragmentManager(), imgUrl2);
                        break;
                }
            }
        });
        // The empty view shows whenever the adapter holds no rows, for example after a refresh
        // returns no records.
        certContentAdapter.setEmptyView(nullLay2Binding.getRoot());
        binding.lvList.setAdapter(certContentAdapter);
        binding.llTitle.ivFin.setOnClickListener(v -> finish());
        binding.llTitle.tvTitle.setText("合格证");
        binding.llSearch.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including each typed character, starts a page-1 request with the
                // trimmed text as the certificate number filter.
                getList(true);
            }
        });
        binding.smRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(true);
            }
        });
        binding.smRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests the current page value and keeps existing rows.
                getList(false);
            }
        });

    }

    /**
     * Sets the header labels, builds the start, end and type pickers, maps the header tabs to
     * them, and issues the first refresh.
     */
    @Override
    protected void initData() {
        binding.llSearch.etInput.setHint("搜索合格证编号");
        binding.llTop.tvTop1.setText("开具日期");
        binding.llTop.tvTop2.setText("全部合格证类型");
        // Clearing the date chip drops both bounds, shows the default label again and reloads from
        // page 1.
        binding.llTop.ivTopTimerDelete1.setOnClickListener(v -> {
            beginTime = "";
            endTime = "";
            binding.llTop.llTop1.setVisibility(View.VISIBLE);
            binding.llTop.llTopTimer1.setVisibility(View.GONE);
            getList(true);
        });
        binding.llTop.llTopTimer1.setOnClickListener(v -> {
        });
        // Theme colour shared by the submit and cancel buttons of all three pickers.
        int color = getResources().getColor(R.color.colorTheme);
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Two formats from one date: the full timestamp is sent to the server, and the
                // short month-day text is shown on the chip.
                String yyyyMMddHHmmss = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                startTextTimer = TimerUtils.stampToDateMMDD(date.getTime());
                binding.llTop.llTopTimer1.setVisibility(View.VISIBLE);
                binding.llTop.llTop1.setVisibility(View.GONE);
                binding.llTop.tvTopTimerText1.setText(startTextTimer);
                pendingBeginTime = yyyyMMddHHmmss;
                // A range is picked in two steps. This handler holds the start aside and opens the
                // end picker; both bounds apply, and the list reloads, only once the end date is chosen.
                endTimer.show();
                ViewUtils.showClickTitleInit(getApplicationContext(), binding.llTop, 1);
            }
        }).setSubmitColor(color).setCancelColor(color).build();


        endTimer = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String yyyyMMddHHmmss = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                String stampToDateMMDD = TimerUtils.stampToDateMMDD(date.getTime());
                binding.llTop.llTopTimer1.setVisibility(View.VISIBLE);
                binding.llTop.llTop1.setVisibility(View.GONE);
                // Chip text joins the stored start label with this end label, e.g. a start label
                // of "03-01" and an end label of "03-15" give "03-01 ~ 03-15".
                binding.llTop.tvTopTimerText1.setText(startTextTimer + " ~ " + stampToDateMMDD);
                // Both bounds are committed together here, so beginTime is never applied without
                // an endTime from the same selection.
                beginTime = pendingBeginTime;
                endTime = yyyyMMddHHmmss;
                ViewUtils.showClickTitleInit(getApplicationContext(), binding.llTop, 1);
                getList(true);
            }
        }).setSubmitColor(color).setCancelColor(color).build();
        System.currentTimeMillis();

        // Tab 0 opens the start picker, tab 1 the type picker, and tab 2 does nothing; pvOptions
        // is built further down but is only used on a later click.
        ViewUtils.showClickTitle(getApplicationContext(), binding.llTop, new ViewUtils.CallBack() {
            @Override
            public void onClick(int index) {
                switch (index) {
                    case 0:
                        pickerView.show();
                        break;
                    case 2:
                        break;
                    case 1:
                        pvOptions.show();
                        break;
                }
            }
        });
        typeList.add("全部合格证类型");
        typeList.add("地产型合格证");
        typeList.add("外采型合格证");
        typeList.add("市场型合格证");


        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Index 0 ("all") maps to an empty origin; any other index is sent as its
                // position, e.g. the third entry (index 2) sends "2".
                certOrigin = options1 == 0 ? "" : String.valueOf(options1);
                String s = typeList.get(options1);
                binding.llTop.tvTop2.setText(s);
                ViewUtils.showClickTitleInit(getApplicationContext(), binding.llTop, 1);
                getList(true);
            }

        }).setSubmitColor(color).setCancelColor(color).build();
        pvOptions.setPicker(typeList);
        getList(true);
    }


    /**
     * Fetches one page using the current filter fields; isRefresh decides whether the page resets
     * and whether results replace or extend the list.
     */
    private void getList(boolean isRefresh) {//获取数据
        // Load-more keeps page, which already points to the next unfetched page.
        if (isRefresh) page = 1;
        // The search text is read again on every call, so refresh and load-more keep whatever is
        // typed.
        certificateNo = binding.llSearch.etInput.getText().toString().trim();
        HttpManager.getInstance().getCertList(certificateNo, beginTime, endTime, certOrigin, String.valueOf(page), new OkGoCallback<HttpLibResultModel<Data<CertificateInfo>>>() {

            @Override
            public void onSur(Response<HttpLibResultModel<Data<CertificateInfo>>> response) {
                if (isRefresh) {
                    certContentAdapter.getData().clear();
                }
                // A refresh replaces the adapter's data with the fetched page; load-more appends it.
                if (isRefresh) certContentAdapter.setNewInstance(response.body().getResult().getRecords());
                else certContentAdapter.addData(response.body().getResult().getRecords());
                // Raised after both refresh and load-more: a refresh fetching page 1 leaves 2, and
                // a load-more fetching 2 leaves 3. A failed request leaves the value as it was, so
                // a retry asks for the same page.
                page++;
                // Both indicators are finished whichever action started the request, so the
                // running one stops.
                binding.smRefresh.finishRefresh();
                binding.smRefresh.finishLoadMore();
            }

            @Override
            public void onErr(String msg) {
                // On error the message is shown as a toast and the current rows stay as they are.
                ToastUtils.showToastLong(getApplicationContext(), msg);
                binding.smRefresh.finishRefresh();
                binding.smRefresh.finishLoadMore();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_certificate;
    }


}
