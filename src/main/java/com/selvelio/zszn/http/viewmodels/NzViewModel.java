/*
 * Shares agricultural input selection state through one instance: lists of claimed items and all
 * items, the current NzAllInfo and AgriculturalInfo, and a list of selected items. getSelectListID
 * rebuilds a lookup map from the selected list, so the map reflects the selection only as of the
 * last call. init clears the selected list but leaves the map as it was.
 */
package com.selvelio.zszn.http.viewmodels;

import com.netting.baselibrary.viewmodel.BaseViewModel;
import com.selvelio.zszn.http.entitys.AgriculturalInfo;
import com.selvelio.zszn.http.entitys.NzAllInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NzViewModel extends BaseViewModel {

    private List<AgriculturalInfo> claimedList;
    private List<NzAllInfo> allList;
    public NzAllInfo nzTypeInfo;
    public AgriculturalInfo agriculturalInfo;

    private List<NzAllInfo> selectNzList;
    /**
     * Keyed by agriResId followed directly by fromTypeId, and rebuilt only by getSelectListID.
     */
    private HashMap<String, NzAllInfo> nzAllInfoHashMap;


    public NzViewModel() {
        nzAllInfoHashMap = new HashMap<>();
    }

    public static NzViewModel getInstance() {
        return NzViewModel.Holder.viewModel;
    }

    public static class Holder {
        public static NzViewModel viewModel = new NzViewModel();
    }

    /**
     * Going through the getter ensures the list exists before it is cleared; nzAllInfoHashMap is
     * not touched here.
     */
    public void init() {
        getSelectNzList().clear();
    }

    public List<NzAllInfo> getSelectNzList() {
        if (selectNzList == null) {
            selectNzList = new ArrayList<>();
        }
        return selectNzList;
    }

    public void getSelectListID() {
        // The map is cleared first, so entries no longer in the selection disappear. Example: ids
        // "7" and "2" give the key "72".
        nzAllInfoHashMap.clear();
        // If getSelectNzList has never been called the list is still null, and the map stays
        // empty.
        if (selectNzList != null) {
            for (NzAllInfo info : selectNzList) {
                nzAllInfoHashMap.put(info.getAgriResId() + info.getFromTypeId(), info);
            }
        }
    }

    public HashMap<String, NzAllInfo> getNzAllInfoHashMap() {
        return nzAllInfoHashMap;
    }

    public List<NzAllInfo> getAllList() {
        if (allList == null) {
            allList = new ArrayList<>();
        }
        return allList;
    }

    public List<AgriculturalInfo> getClaimedList() {
        if (claimedList == null) {
            claimedList = new ArrayList<>();
        }
        return claimedList;
    }

    public void setNzInfo(NzAllInfo nzAllInfo) {
        this.nzTypeInfo = nzAllInfo;
    }

    public NzAllInfo getNzInfo() {
        return nzTypeInfo;
    }

    public void setAgriculturalInfo(AgriculturalInfo agriculturalInfo) {
        this.agriculturalInfo = agriculturalInfo;
    }

    public AgriculturalInfo getAgriculturalInfo() {
        return agriculturalInfo;
    }
}
