/*
 * Keeps map land selection state in one shared instance: a lazily created MapInfo list, a single
 * chosen MapInfo, a multiple-selection flag and a map of selected entries. getTotal sums the land
 * area of the selected entries. init and initCs both clear the selection and the flag, and init
 * also drops the single choice.
 */
package com.selvelio.zszn.http.viewmodels;

import com.selvelio.zszn.http.entitys.MapInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MapViewModel {


    private List<MapInfo> mapInfoList;
    private MapInfo mapInfo;

    public boolean isMultipleSelection = false;
    /**
     * The caller chooses the keys, and a key holds one MapInfo, so adding an existing key replaces
     * the entry instead of counting it twice in getTotal.
     */
    private HashMap<String, MapInfo> selectList;

    public MapViewModel() {

    }

    public static MapViewModel getInstance() {
        return MapViewModel.Holder.viewModel;
    }

    public void init() {
        if (selectList != null) {
            selectList.clear();
        }

        mapInfo = null;
        isMultipleSelection = false;
    }

    public void initCs() {
        if (selectList != null) {
            selectList.clear();
        }
        isMultipleSelection = false;
    }

    public List<MapInfo> getMapInfoList() {
        if (mapInfoList == null) {
            mapInfoList = new ArrayList<>();
        }
        return mapInfoList;
    }

    public void setMapInfo(MapInfo mapInfo) {
        this.mapInfo = mapInfo;
    }

    public MapInfo getMapInfo() {
        return mapInfo;
    }

    public void setMultipleSelection(boolean multipleSelection) {
        isMultipleSelection = multipleSelection;
    }

    public boolean isMultipleSelection() {
        return isMultipleSelection;
    }

    public HashMap<String, MapInfo> getSelectList() {
        if (selectList == null) {
            selectList = new HashMap<>();
        }
        return selectList;
    }

    public String getTotal(){
        double total=0;
        // Reads the selection of the shared instance, not necessarily of this object; the two are
        // the same when called through getInstance.
        for (MapInfo info : getInstance().getSelectList().values()) {
           total=total+info.getLandAcre();
        }
       // Example: selected areas 1.5 and 2.0 give "3.5"; an empty selection gives "0.0".
       return String.valueOf(total);
    }

    public static class Holder {
        public static MapViewModel viewModel = new MapViewModel();
    }
}
