/*
 * Holds a list of MapPickInfo and a String-keyed map of MapPickInfo in one shared instance that
 * does not extend BaseViewModel. Neither has a setter. Both getters create an empty collection on
 * first read, and callers change the state by adding to or removing from the returned objects.
 */
package com.selvelio.zszn.http.viewmodels;

import com.selvelio.zszn.http.entitys.MapPickInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EndViewModel {

    //获取到的地块选择列表
    private List<MapPickInfo> mapInfoList;

    //已选择的列表
    private HashMap<String, MapPickInfo> selectList;

    public static EndViewModel getInstance() {
        return EndViewModel.Holder.viewModel;
    }

    public List<MapPickInfo> getEndMapInfoList() {
        if (mapInfoList == null) {
            mapInfoList = new ArrayList<>();
        }
        return mapInfoList;
    }

    public HashMap<String, MapPickInfo> getSelectList() {
        if (selectList == null) {
            selectList = new HashMap<>();
        }
        return selectList;
    }

    public static class Holder {
        public static EndViewModel viewModel = new EndViewModel();
    }
}
