/*
 * Keeps a province tree and flattens it into three nested name lists for a three-level picker.
 * setProvinceInfoList is the only writer: it replaces the tree and rebuilds the name lists.
 * Because the getters hand out the live lists, anyone holding them sees the rebuilt contents.
 */
package com.selvelio.zszn.http.viewmodels;

import com.netting.baselibrary.viewmodel.BaseViewModel;
import com.selvelio.zszn.http.entitys.ProvinceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The region tree (province, city, town) that HttpManager.getCityList fills, and the three
 * name lists of the region picker, in the same order and nesting as the tree.
 */
public class AddressViewModel extends BaseViewModel {

    private List<ProvinceInfo> provinceInfoList = new ArrayList<>();
    private final List<String> options1Items = new ArrayList<>();
    private final List<List<String>> options2Items = new ArrayList<>();
    private final List<List<List<String>>> options3Items = new ArrayList<>();

    public static AddressViewModel getInstance() {
        return AddressViewModel.Holder.viewModel;
    }

    /**
     * The indexes stay aligned: options1Items.get(i) names province i, options2Items.get(i).get(j)
     * names its city j, and options3Items.get(i).get(j).get(k) names that city's town k. An empty
     * argument leaves all three lists empty.
     */
    public void setProvinceInfoList(List<ProvinceInfo> provinceInfoList) {
        this.provinceInfoList = provinceInfoList;
        // Clearing first keeps a second call from appending its names after those of the first
        // call.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        for (ProvinceInfo province : provinceInfoList) {
            options1Items.add(province.getAreaName());
            List<String> cities = new ArrayList<>();
            List<List<String>> towns = new ArrayList<>();
            for (ProvinceInfo.CityInfo city : province.getChildren()) {
                cities.add(city.getAreaName());
                List<String> cityTowns = new ArrayList<>();
                for (ProvinceInfo.TownInfo town : city.getChildren()) {
                    cityTowns.add(town.getAreaName());
                }
                // A city without towns still adds an empty list, so the town lists keep the same
                // indexes as the cities.
                towns.add(cityTowns);
            }
            options2Items.add(cities);
            options3Items.add(towns);
        }
    }

    public List<ProvinceInfo> getProvinceInfoList() {
        return provinceInfoList;
    }

    public List<String> getOptions1Items() {
        return options1Items;
    }

    public List<List<String>> getOptions2Items() {
        return options2Items;
    }

    public List<List<List<String>>> getOptions3Items() {
        return options3Items;
    }

    public static class Holder {
        public static AddressViewModel viewModel = new AddressViewModel();
    }
}
