/*
 * Shows questions from getQuestionList in a pull-to-refresh list. Pull-down reloads from page 1,
 * pull-up fetches the next page, and the page counter advances only when a page returns records.
 * Tapping a question stores it in the QuestionViewModel singleton and opens its detail screen; the
 * add button opens the posting screen. Two LiveDataBus observers keep the list current: an
 * IssueMsgViewModel post reloads it, and a QuestionViewModel post redraws the existing rows.
 */
package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityImSqBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.QuestionInfo;
import com.selvelio.zszn.http.msg.IssueMsgViewModel;
import com.selvelio.zszn.http.msg.QuestionViewModel;
import com.selvelio.zszn.ui.adapters.QuestionAdapter;
import com.selvelio.zszn.utils.ViewUtils;

public class ImSqActivity extends BaseActivity<ActivityImSqBinding> {

    /**
     * Empty-state view shown by the adapter when there are no rows; it is created in initView and
     * attached in initData, so initView must run first.
     */
    private NullLay2Binding nullLay2Binding;
    /**
     * Next page number to request; refresh resets it to 1.
     */
    private int page = 1;
    private QuestionAdapter questionAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_im_sq;
    }

    @Override
    protected void initView() {

        binding.llTitle.tvTitle.setText("问答社区");
        binding.llTitle.ivFin.setOnClickListener(v -> {
            finish();
        });
        nullLay2Binding = ViewUtils.getNullLay(getLayoutInflater());

        binding.refLay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(true);
            }
        });

        binding.refLay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(false);
            }
        });


        binding.ivAdd.setOnClickListener(v -> {
            ActivityUtils.startActivityForBundleData(ImSqActivity.this, IssuePostsActivity.class, new Bundle());
        });
    }

    @Override
    protected void initData() {
        questionAdapter = new QuestionAdapter(R.layout.im_lay_home);
        questionAdapter.setActivity(ImSqActivity.this);
        binding.lvList.setAdapter(questionAdapter);
        questionAdapter.setEmptyView(nullLay2Binding.getRoot());
        questionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                QuestionInfo info = questionAdapter.getItem(position);

                Bundle bundle = new Bundle();
                bundle.putString("ID", info.getId());
                // The full item is handed over through the shared singleton, while the bundle
                // carries only its id under "ID".
                QuestionViewModel.getInstance().setQuestionInfo(info);
                ActivityUtils.startActivityForBundleData(ImSqActivity.this, IssueDetailsActivity.class, bundle);
            }
        });


        // This observer is bound to this activity's lifecycle; any IssueMsgViewModel post under
        // its class name reloads from page 1.
        LiveDataBus.get().with(IssueMsgViewModel.class.getName(), IssueMsgViewModel.class)
                .observe(this, new Observer<IssueMsgViewModel>() {
                    @Override
                    public void onChanged(IssueMsgViewModel issueMsgViewModel) {
                        getList(true);
                    }
                });

        getList(true);

        LiveDataBus.get().with(QuestionViewModel.class.getName(), QuestionViewModel.class)
                .observe(this, new Observer<QuestionViewModel>() {
                    @Override
                    public void onChanged(QuestionViewModel questionViewModel) {
                        // Redraws the current rows without a new request.
                        questionAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * is=true refreshes from page 1, false loads more. Example: the first load of 10 records moves
     * page to 2, and a pull-up requests "2"; if that returns no records, page stays 2 and the next
     * pull-up asks for page 2 again.
     */
    public void getList(boolean is) {
        if (is) {
            page = 1;
        }
        HttpManager.getInstance().getQuestionList(String.valueOf(page), new OkGoCallback<HttpLibResultModel<Data<QuestionInfo>>>() {
            @Override
            public void onErr(String err) {
                // Ends whichever indicator is active and marks it failed; the rows and the page
                // number are untouched.
                binding.refLay.finishLoadMore(false);
                binding.refLay.finishRefresh(false);
            }

            @Override
            public void onSur(Response<HttpLibResultModel<Data<QuestionInfo>>> response) {
                if (is) {
                    // Rows are cleared only once a refresh succeeds, so a failed refresh keeps the
                    // old list on screen.
                    questionAdapter.getData().clear();
                }

                // An empty page leaves the counter as is, so the same page is retried on the next
                // pull-up.
                if (response.body().getResult().getRecords().size() > 0)
                    page++;

                questionAdapter.getData().addAll(response.body().getResult().getRecords());
                questionAdapter.notifyDataSetChanged();
                // Both finish calls are made because this callback serves refresh and load-more
                // alike.
                binding.refLay.finishLoadMore();
                binding.refLay.finishRefresh();
            }
        });
    }
}
