/*
 * Collects the points of a plot drawn on an AMap map and turns them into a JSON path.
 * setShGisPathList copies a list of LatLng into [longitude, latitude] pairs, and getShGisPath
 * serializes those pairs. init clears that path and restores the default fill color before a new
 * drawing. activityFinish closes whichever AddMapActivity was registered with setMapActivity, and
 * does nothing if none was.
 */
package com.selvelio.zszn.http.viewmodels;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.netting.baselibrary.utils.LogUtils;
import com.netting.baselibrary.viewmodel.BaseViewModel;
import com.selvelio.zszn.ui.activitys.AddMapActivity;

import java.util.ArrayList;
import java.util.List;

public class AddMapViewModel extends BaseViewModel {
    public static AddMapViewModel getInstance() {
        return AddMapViewModel.Holder.viewModel;
    }


    private String fillColor = "#EDAB68";


    private List<LatLng> selectLand;

    private List<List<Double>> shGisPathList = new ArrayList<>();

    private AddMapActivity mapActivity;

    private boolean isEdit = false;

    private LatLng zx;

    public void setMapActivity(AddMapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Leaves selectLand, the edit flag, zx and the registered activity unchanged.
     */
    public void init() {
        shGisPathList.clear();
        fillColor = "#EDAB68";
    }

    /**
     * 结束当前页面
     */
    public void activityFinish() {
        if (mapActivity != null) {
            mapActivity.finish();
        }
    }


    public void setFillColor(String fillColor) {
        this.fillColor = fillColor;
    }

    public String getFillColor() {
        return fillColor;
    }

    public void setSelectLand(List<LatLng> selectLand) {
        this.selectLand = selectLand;
    }


    /**
     * 选中的地块
     */
    public List<LatLng> getSelectLand() {
        // Creates an empty list on first read, so callers get a list to add to even before
        // setSelectLand has run.
        if (selectLand == null) {
            selectLand = new ArrayList<>();
        }
        return selectLand;
    }

    public List<List<Double>> getShGisPathList() {
        return shGisPathList;
    }

    /**
     * 添加坐标点数据
     */
    public void setShGisPathList(List<LatLng> list) {
        // Clearing first means each call replaces the path instead of appending to it.
        shGisPathList.clear();
        for (LatLng latLng : list) {
            List<Double> gisLatLng = new ArrayList<>();
            // Longitude goes first in each pair, so LatLng(30.5, 114.3) becomes [114.3, 30.5].
            gisLatLng.add(latLng.longitude);
            gisLatLng.add(latLng.latitude);
            shGisPathList.add(gisLatLng);
        }
        LogUtils.i("获取到坐标点数据" + new Gson().toJson(shGisPathList));
    }

    /**
     * 设置中心点
     */
    public void setZx(LatLng zx) {
        this.zx = zx;
    }

    public LatLng getZx() {
        return zx;
    }

    /**
     * 获取坐标点数据
     */
    public String getShGisPath() {
        // With that one point the result is "[[114.3,30.5]]"; with no points, or right after init,
        // it is "[]".
        return new Gson().toJson(shGisPathList);
    }


    public static class Holder {
        public static AddMapViewModel viewModel = new AddMapViewModel();
    }

}
