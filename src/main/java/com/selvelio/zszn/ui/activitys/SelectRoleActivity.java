/*
 * Role picker: initData builds the adapter and fetches the role list, a tap on a row records that
 * row as the adapter's selection, and the confirm text in the title bar copies the selection into
 * the RoleViewModel singleton, posts the singleton on LiveDataBus under its class name and closes.
 * The cancel text closes without posting anything. The confirm listener reads roleAdapter, which
 * is assigned only in initData.
 */
package com.selvelio.zszn.ui.activitys;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityRoleSleectListBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.RoleInfo;
import com.selvelio.zszn.http.viewmodels.RoleViewModel;
import com.selvelio.zszn.ui.adapters.RoleAdapter;
import com.selvelio.zszn.utils.ColorUtils;

import java.util.List;

//选择角色
public class SelectRoleActivity extends BaseActivity<ActivityRoleSleectListBinding> {

    private RoleAdapter roleAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_role_sleect_list;
    }

    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("选择角色");
        // The back icon is hidden; the left text acts as cancel instead.
        binding.llTitle.ivFin.setVisibility(View.GONE);

        binding.llTitle.tvTitleLeft.setText("取消");
        binding.llTitle.tvTitleLeft.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleLeft.setTextColor(ColorUtils.getResColor(getApplicationContext(), R.color.colorText3));
        binding.llTitle.tvTitleLeft.setOnClickListener(v->{
            finish();
        });

        binding.llTitle.tvTitleRitht.setText("确定");
        binding.llTitle.tvTitleRitht.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRitht.setTextColor(ColorUtils.getResColor(getApplicationContext(), R.color.colorTheme));
        binding.llTitle.tvTitleRitht.setOnClickListener(v->{
            // A null selection stops the confirm with a toast, and nothing is posted.
            RoleInfo slectRole = roleAdapter.getSlectRole();
            if(slectRole == null){
                ToastUtils.showToastShort(getApplicationContext(), "请选择角色");
                return;
            }
            RoleViewModel.getInstance().setRoleInfo(slectRole);
            // The singleton itself is posted, so observers receive the same object whose role was
            // just set.
            LiveDataBus.get().with(RoleViewModel.class.getName()).postValue(RoleViewModel.getInstance());
            finish();
        });

    }

    @Override
    protected void initData() {
        roleAdapter = new RoleAdapter(R.layout.item_role_lay);
        roleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The selection is taken by position from the adapter's current data list.
                roleAdapter.setSlectRole(roleAdapter.getData().get(position));
            }
        });
        binding.llRoleList.setAdapter(roleAdapter);

        getList();
    }

    // 获取角色列表
    public void getList(){
        HttpManager.getInstance().getRoleList(new OkGoCallback<HttpLibResultModel<List<RoleInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<RoleInfo>>> response) {
                // The adapter's list is cleared and refilled in place, then notifyDataSetChanged
                // redraws every row; a repeated call replaces the rows instead of appending to
                // them.
                roleAdapter.getData().clear();
                roleAdapter.getData().addAll(response.body().getResult());
                roleAdapter.notifyDataSetChanged();
            }

            @Override
            public void onErr(String err) {

            }
        });
    }
}
