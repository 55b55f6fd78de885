/*
 * A multi-select dropdown of land groups loaded from the server when the panel is created. Taps
 * toggle a select flag stored on each MapGroupInfo, and the clear button resets every flag. The
 * confirm button joins the selected groups' ids and names into comma-separated strings, hands them
 * to the callback and closes, while a separate link asks the callback to create a new map.
 * setCallBack must run before the user taps confirm or the new-map link, since both call it
 * without a null check.
 */
package com.selvelio.zszn.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.MapGroupInfo;
import com.selvelio.zszn.ui.adapters.GroupAdapter;

import java.util.List;

public class GrouPopupView extends PartShadowPopupView {
    private TextView tv_newMap;
    private RecyclerView lv_group_list;
    private TextView tv_clear;
    private TextView tv_qd;
    private CallBack callBack;

    /**
     * Created after the click listeners are wired; those listeners only read it when tapped, after
     * onCreate has finished.
     */
    private GroupAdapter groupAdapter;

    public GrouPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_newMap = findViewById(R.id.tv_newMap);
        tv_newMap.setOnClickListener(v -> {
            callBack.onNewMap();
            dismiss();
        });

        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(v->{
            // Clear resets the flags but keeps the panel open and sends nothing to the callback.
            List<MapGroupInfo> data = groupAdapter.getData();
            for (MapGroupInfo info:data){
                info.setSelect(false);
            }
            groupAdapter.notifyDataSetChanged();

        });


        tv_qd = findViewById(R.id.tv_qd);
        tv_qd.setOnClickListener(v->{

            List<MapGroupInfo> data = groupAdapter.getData();
            String ids = "";
            String names="";
            // Join the selected groups' ids and names with commas
            for (MapGroupInfo info:data){
                if (info.isSelect()){
                    // An empty ids string marks the first match, which gets no leading comma.
                    // Example: selected groups with ids 3 and 7 and names A and B give "3,7" and
                    // "A,B"; with nothing selected both stay empty and the callback still fires.
                    if (ids.equals("")){
                        ids = info.getLandGroupId();
                        names = info.getName();
                    }else {
                        ids =ids + "," +  info.getLandGroupId();
                        names = names + "," +info.getName();
                    }
                }
            }
            callBack.onClick(ids,names);


            dismiss();
        });


        groupAdapter = new GroupAdapter(R.layout.lay_group_item);
        lv_group_list = (RecyclerView) findViewById(R.id.lv_group_list);
        lv_group_list.setAdapter(groupAdapter);






        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each tap flips the flag in place and redraws the list; nothing is reported until
                // confirm.
                boolean select = groupAdapter.getData().get(position).isSelect();
                groupAdapter.getData().get(position).setSelect(!select);
                groupAdapter.notifyDataSetChanged();

            }
        });

        HttpManager.getInstance().getGroupList2(new OkGoCallback<HttpLibResultModel<List<MapGroupInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<MapGroupInfo>>> response) {
                // Loading replaces all rows, so flags set before the response arrives are lost
                // with the old objects.
                groupAdapter.getData().clear();
                groupAdapter.getData().addAll(response.body().getResult());
                groupAdapter.notifyDataSetChanged();



            }

            @Override
            public void onErr(String message) {

            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onClick(String ids,String names);
        void onNewMap();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.lay_group_list;
    }

}
