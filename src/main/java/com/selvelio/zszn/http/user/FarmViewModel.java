/*
 * Holds the current FarmInfo and a farm list in one shared instance, and answers whether a real
 * farm has been chosen. getFarmInfo fills in a placeholder whose farm ID is "-1". Both isFarmInfo
 * checks treat "-1" or an empty ID as no farm. A farm therefore counts as chosen only after
 * setFarmInfo stores one with some other ID.
 */
package com.selvelio.zszn.http.user;

import android.content.Context;

import com.netting.baselibrary.utils.ToastUtils;
import com.netting.baselibrary.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class FarmViewModel extends BaseViewModel {
    private FarmInfo farmInfo;

    private List<FarmInfo> farmInfoList;

    public static FarmViewModel getInstance() {
        return Holder.viewModel;
    }

    public void setFarmInfo(FarmInfo farmInfo) {
        this.farmInfo = farmInfo;
    }

    /**
     * The placeholder is created once and then kept; after setFarmInfo(null), the next read
     * creates a fresh "-1" placeholder.
     */
    public FarmInfo getFarmInfo() {
        try {
            if (farmInfo == null) {
                farmInfo = new FarmInfo();
                farmInfo.setFarmId("-1");
            }
        } catch (Exception e) {
        }
        return farmInfo;
    }

    /**
     * 判断是否有农场信息
     */
    public boolean isFarmInfo() {
        boolean istrue = false;
        try {
            // A null farm ID makes equals throw, which lands in the catch and leaves the result
            // false. An ID of "12", for example, gives true, while "-1" or "" gives false.
            String farmId = FarmViewModel.getInstance().getFarmInfo().getFarmId();
            if (farmId.equals("-1") || farmId.equals("")) {
                istrue = false;
            } else {
                istrue = true;
            }
        } catch (Exception e) {
        }
        return istrue;
    }


    /**
     * 判断是否有农场信息，没有时提示切换农场
     */
    public boolean isFarmInfo(Context context) {
        try {
            // Only the "-1" or empty case shows the toast; an exception, such as one from a null
            // ID, returns false without any toast.
            String farmId = FarmViewModel.getInstance().getFarmInfo().getFarmId();
            if (farmId.equals("-1") || farmId.equals("")) {
                ToastUtils.showToastShort(context, "未获取到农场信息，请切换农场");
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public void setFarmInfoList(List<FarmInfo> farmInfoList) {
        this.farmInfoList = farmInfoList;
    }

    /**
     * The same list object is returned on every call, so additions by callers are kept until
     * setFarmInfoList replaces it.
     */
    public List<FarmInfo> getFarmInfoList() {
        if (farmInfoList == null) {
            farmInfoList = new ArrayList<>();
        }
        return farmInfoList;
    }

    public static class Holder {
        public static FarmViewModel viewModel = new FarmViewModel();
    }
}
