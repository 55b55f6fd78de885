/*
 * Holds a list of MapInfo and a list of MapGroupInfo in one shared instance. Neither list has a
 * setter, so callers fill the returned lists directly.
 */
package com.selvelio.zszn.http.viewmodels;

import com.netting.baselibrary.viewmodel.BaseViewModel;
import com.selvelio.zszn.http.entitys.MapGroupInfo;
import com.selvelio.zszn.http.entitys.MapInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有地块信息
 */
public class AllMapViewModel extends BaseViewModel {


    private List<MapInfo> mapAllList;

    private List<MapGroupInfo> mapGroupInfoList;

    public static AllMapViewModel getInstance() {
        return AllMapViewModel.Holder.viewModel;
    }

    public List<MapInfo> getMapAllList() {
        if (mapAllList == null) {
            mapAllList = new ArrayList<>();
        }
        return mapAllList;
    }


    /**
     * 获取类型地块
     */
    public List<MapGroupInfo> getMapGroupInfoList() {
        // On first read the list is seeded with one default MapGroupInfo, so it starts with one
        // entry rather than none. Later reads return the same list, as callers left it.
        if (mapGroupInfoList == null) {
            mapGroupInfoList = new ArrayList<>();

            MapGroupInfo mapGroupInfo = new MapGroupInfo();
            mapGroupInfoList.add(mapGroupInfo);

        }

        return mapGroupInfoList;
    }


    public static class Holder {
        public static AllMapViewModel viewModel = new AllMapViewModel();
    }

}
