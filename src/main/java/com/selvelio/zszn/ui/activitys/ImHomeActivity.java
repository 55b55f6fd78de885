package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.AppManager;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityImHomeBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.QuestionInfo;
import com.selvelio.zszn.http.entitys.ZxOrdersInfo;
import com.selvelio.zszn.http.msg.IssueMsgViewModel;
import com.selvelio.zszn.http.msg.QuestionViewModel;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.ui.adapters.QuestionAdapter;
import com.selvelio.zszn.utils.Message;
import com.selvelio.zszn.utils.ViewUtils;

import java.util.HashMap;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

/**
 * 农技咨询 home screen: paged question list, an unread-message badge, and the AppManager callbacks
 * that create and end consultation orders.
 */
public class ImHomeActivity extends BaseActivity<ActivityImHomeBinding> {

    private QBadgeView qBadgeView;
    private NullLay2Binding nullLay2Binding;
    private QuestionAdapter questionAdapter;
    /**
     * Next page to request. It goes back to 1 on refresh and only moves forward when a page came
     * back with records.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_im_home;
    }

    @Override
    protected void initView() {

        nullLay2Binding = ViewUtils.getNullLay(getLayoutInflater());
        binding.llTitle.tvTitle.setText("农技咨询");
        binding.llTitle.ivFin.setOnClickListener(v -> {
            finish();
        });
        binding.llTitle.ivRight.setImageResource(R.mipmap.icon_msg_black);
        binding.llTitle.ivRight.setVisibility(View.VISIBLE);
        binding.llTitle.ivRight.setOnClickListener(v -> {
            ActivityUtils.startActivity(ImHomeActivity.this, ImMsgActivity.class);
        });

        binding.rlSq.setOnClickListener(v -> {
            ActivityUtils.startActivity(ImHomeActivity.this, ImSqActivity.class);
        });

        binding.llZj.setOnClickListener(v -> {
            ActivityUtils.startActivity(ImHomeActivity.this, ImzjActivity.class);
        });


        binding.rlLay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(true);
            }
        });

        binding.rlLay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(false);
            }
        });


        // Handles order events from the chat UI. onNewOrder gets the expert id and must report the
        // new order id through callBackRes. onEnd closes the order AppManager currently holds.
        AppManager.getInstance().setCallBack(new AppManager.CallBack() {
            @Override
            public void onNewOrder(String zjId, AppManager.CallBackRes callBackRes) {
                String uid = UserModel.getInstance().getUserInfo().getId();
                Map<String, Object> map = new HashMap<>();
                // The order pairs the logged-in user as asker with zjId as the answering expert.
                map.put("askUser", uid);
                map.put("anserExpert", zjId);
                String jsonStr = new Gson().toJson(map);
                HttpManager.getInstance().OrderAdd(jsonStr, new OkGoCallback<HttpLibResultModel<ZxOrdersInfo>>() {
                    @Override
                    public void onErr(String err) {

                    }

                    @Override
                    public void onSur(Response<HttpLibResultModel<ZxOrdersInfo>> response) {
                        ZxOrdersInfo ordersInfo = response.body().getResult();
                        // The order id is reported back before the status check, so the chat gets
                        // it whether or not the timer refresh below runs.
                        callBackRes.success(response.body().getResult().getId());
                        // Only status "1" (进行中) triggers refreshTimer; any other status just
                        // returns the id.
                        if (ordersInfo.getStatus().equals("1")) {
                            //进行中的咨询
                            HttpManager.getInstance().refreshTimer(response.body().getResult().getId(), new OkGoCallback<HttpLibResultModel<String>>() {
                                @Override
                                public void onErr(String err) {

                                }

                                @Override
                                public void onSur(Response<HttpLibResultModel<String>> response) {

                                }
                            });
                        }

                    }
                });
            }

            @Override
            public void onEnd() {
                // Uses the order id kept by AppManager, not a value captured in onNewOrder.
                String orderId = AppManager.getInstance().getOrderId();

                HttpManager.getInstance().endChat(orderId, new OkGoCallback<HttpLibResultModel<String>>() {
                    @Override
                    public void onErr(String err) {

                    }

                    @Override
                    public void onSur(Response<HttpLibResultModel<String>> response) {
                        // ZxEndActivity opens only when an IM callback is registered. onFin() runs
                        // first, then the order id is passed under "zxid".
                        if (AppManager.getInstance().getImCallBack() != null) {
                            AppManager.getInstance().getImCallBack().onFin();
                            Bundle bundle = new Bundle();
                            bundle.putString("zxid", orderId);
                            ActivityUtils.startActivityForBundleData(ImHomeActivity.this, ZxEndActivity.class, bundle);
                        }


                    }
                });
            }
        });


        // The first badge value counts unread messages in one-to-one (C2C) conversations only.
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        filter.setConversationType(V2TIMConversation.V2TIM_C2C);
        V2TIMManager.getConversationManager().getUnreadMessageCountByFilter(filter, new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                //显示未读数
                qBadgeView = Message.QBadge(getApplicationContext(), binding.llTitle.ivRight,
                        aLong, qBadgeView);
            }

            @Override
            public void onError(int i, String s) {

            }
        });

        // Later updates come from the total unread count, which has no C2C filter, so the badge
        // can change scope after the first update.
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                super.onTotalUnreadMessageCountChanged(totalUnreadCount);
                //总未读数量
                qBadgeView = Message.QBadge(getApplicationContext(), binding.llTitle.ivRight,
                        totalUnreadCount, qBadgeView);

            }
        });
    }

    @Override
    protected void initData() {
        questionAdapter = new QuestionAdapter(R.layout.im_lay_home);
        questionAdapter.setActivity(ImHomeActivity.this);
        binding.llImList.setAdapter(questionAdapter);
        // Shown whenever the adapter holds no items, for example after a refresh that returns no
        // records.
        questionAdapter.setEmptyView(nullLay2Binding.getRoot());
        questionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                QuestionInfo info = questionAdapter.getItem(position);

                Bundle bundle = new Bundle();
                bundle.putString("ID", info.getId());
                // The chosen question goes into the shared QuestionViewModel, and its id is also
                // passed in the bundle under "ID".
                QuestionViewModel.getInstance().setQuestionInfo(info);
                ActivityUtils.startActivityForBundleData(ImHomeActivity.this, IssueDetailsActivity.class, bundle);
            }
        });


        // Any post on this key reloads the list from page 1.
        LiveDataBus.get().with(IssueMsgViewModel.class.getName(), IssueMsgViewModel.class)
                .observe(this, new Observer<IssueMsgViewModel>() {
                    @Override
                    public void onChanged(IssueMsgViewModel issueMsgViewModel) {
                        getList(true);
                    }
                });

        // Redraws the current rows only; nothing is fetched again.
        LiveDataBus.get().with(QuestionViewModel.class.getName(), QuestionViewModel.class)
                .observe(this, new Observer<QuestionViewModel>() {
                    @Override
                    public void onChanged(QuestionViewModel questionViewModel) {
                        questionAdapter.notifyDataSetChanged();
                    }
                });


        getList(true);
    }


    /**
     * true reloads from page 1 and replaces the rows; false appends the next page.
     */
    public void getList(boolean is) {
        if (is) {
            page = 1;
        }
        HttpManager.getInstance().getQuestionList(String.valueOf(page), new OkGoCallback<HttpLibResultModel<Data<QuestionInfo>>>() {
            @Override
            public void onErr(String err) {
                binding.rlLay.finishLoadMore(false);
                binding.rlLay.finishRefresh(false);
            }

            @Override
            public void onSur(Response<HttpLibResultModel<Data<QuestionInfo>>> response) {
                if (is) {
                    // Clearing happens when the response arrives, so old rows stay visible while
                    // the request runs.
                    questionAdapter.getData().clear();
                }

                // Example: page 2 with 10 records moves page to 3. Page 2 with 0 records leaves it
                // at 2, so the next load-more asks for page 2 again.
                if (response.body().getResult().getRecords().size() > 0)
                    page++;

                questionAdapter.getData().addAll(response.body().getResult().getRecords());
                questionAdapter.notifyDataSetChanged();
                binding.rlLay.finishLoadMore();
                binding.rlLay.finishRefresh();
            }
        });
    }
}
