/*
 * Loads and caches reference data shared across screens: two in/out type lists fetched with type
 * codes "1" and "2", the plant standard list, and two fixed local tables. Each fetch method only
 * starts an asynchronous request through HttpManager; on success its callback clears the matching
 * list and maps and refills them. The maps from getHamap, getHamap2 and the plant-map getters stay
 * empty until the matching request has returned. A failed request leaves the previous contents in
 * place, and the getters return the live collections, not copies.
 */
package com.selvelio.zszn.http.viewmodels;

import com.lzy.okgo.model.Response;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.viewmodel.BaseViewModel;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.PlantBz;
import com.selvelio.zszn.http.entitys.RkType;
import com.selvelio.zszn.http.entitys.TypeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 初始化基础信息
 */
public class FinalViewModel extends BaseViewModel {

    private List<RkType> rkTypeList;
    /**
     * RkType keyed by inoutTypeId for type "1"; if two entries share an id, the later one in the
     * list wins.
     */
    private Map<String, RkType> hamap;
    private List<RkType> rkTypeList2;
    /**
     * Same lookup as hamap, for the type "2" list.
     */
    private Map<String, RkType> hamap2;
    private List<PlantBz> plantStandard;
    private HashMap<String, PlantBz> plantStandardHaseMap;
    /**
     * Keyed by plantStandardName, so two standards with the same name leave only the later one
     * here, while plantStandardHaseMap keeps both under their ids.
     */
    private HashMap<String, PlantBz> plantNameMap;
    private List<TypeInfo> plantMethod;
    private List<TypeInfo> operationMode;
    private List<String> goodLevel;
    private HashMap<String, String> kcTypeMap;


    /**
     * Every collection is allocated here, so the getters and callbacks can use them without null
     * checks.
     */
    public FinalViewModel() {
        rkTypeList = new ArrayList<>();
        hamap = new HashMap<>();
        rkTypeList2 = new ArrayList<>();
        hamap2 = new HashMap<>();
        plantStandard = new ArrayList<>();
        plantNameMap = new HashMap<>();
        plantStandardHaseMap = new HashMap<>();
        plantMethod = new ArrayList<>();
        operationMode = new ArrayList<>();
        goodLevel = new ArrayList<>();
        kcTypeMap = new HashMap<>();
    }

    /**
     * The instance, with its collections, is built when Holder is first initialized, which happens
     * on the first getInstance call or other Holder access.
     */
    public static FinalViewModel getInstance() {
        return FinalViewModel.Holder.viewModel;
    }

    public static class Holder {
        public static FinalViewModel viewModel = new FinalViewModel();
    }

    public Map<String, RkType> getHamap() {
        return hamap;
    }

    /**
     * 出入库类型（类型 "1"）
     */
    public void getRkTypeList() {
        // The method returns nothing; rkTypeList and hamap change only later, when onSur runs.
        HttpManager.getInstance().getioTypelist("1", new OkGoCallback<HttpLibResultModel<List<RkType>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<RkType>>> response) {
                // Clearing both before refilling replaces the old data instead of appending, and
                // keeps list and map in step with the latest response.
                rkTypeList.clear();
                hamap.clear();
                // A null result would make addAll throw after the clears above, leaving list and
                // map empty.
                rkTypeList.addAll(response.body().getResult());
                // Example: entries with ids A, B, A give a map with two keys, where A points at
                // the third entry.
                for (int i = 0; i < rkTypeList.size(); i++) {
                    String inoutTypeId = rkTypeList.get(i).getInoutTypeId();
                    hamap.put(inoutTypeId, rkTypeList.get(i));
                }
            }

            // Errors are ignored, so the last loaded list and map remain.
            @Override
            public void onErr(String msg) {

            }
        });
    }

    public Map<String, RkType> getHamap2() {
        return hamap2;
    }

    /**
     * 出入库类型（类型 "2"）
     */
    public void getRkTypeList2() {
        // Same flow as getRkTypeList with type code "2", filling rkTypeList2 and hamap2.
        HttpManager.getInstance().getioTypelist("2", new OkGoCallback<HttpLibResultModel<List<RkType>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<RkType>>> response) {
                rkTypeList2.clear();
                hamap2.clear();
                rkTypeList2.addAll(response.body().getResult());

                for (int i = 0; i < rkTypeList2.size(); i++) {

                    String inoutTypeId = rkTypeList2.get(i).getInoutTypeId();
                    hamap2.put(inoutTypeId, rkTypeList2.get(i));
                }
            }

            // Errors are ignored; rkTypeList2 and hamap2 keep their previous contents.
            @Override
            public void onErr(String msg) {

            }
        });
    }

    public HashMap<String, PlantBz> getPlantNameMap() {
        return plantNameMap;
    }

    public HashMap<String, PlantBz> getPlantStandardHaseMap() {
        return plantStandardHaseMap;
    }

    public List<PlantBz> getPlantStandard() {
        return plantStandard;
    }


    /**
     * 植物标准
     */
    public void getPlantStandardList() {
        // Both maps are rebuilt from the same response, so lookups by id and by name return the
        // same PlantBz objects.
        HttpManager.getInstance().plantStandardList(new OkGoCallback<HttpLibResultModel<List<PlantBz>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<PlantBz>>> response) {
                plantStandard.clear();
                plantStandardHaseMap.clear();
                plantNameMap.clear();
                plantStandard.addAll(response.body().getResult());
                for (int i = 0; i < plantStandard.size(); i++) {
                    String plantStandardId = plantStandard.get(i).getPlantStandardId();
                    String plantStandardName = plantStandard.get(i).getPlantStandardName();
                    plantStandardHaseMap.put(plantStandardId, plantStandard.get(i));
                    plantNameMap.put(plantStandardName, plantStandard.get(i));
                }
            }

            @Override
            public void onErr(String msg) {

            }
        });
    }

    public List<String> getGoodLevel() {
        // The list is filled on first call with five star-level labels from one to five stars, in
        // order. Later calls return the same list, so a caller's changes are seen by others, and
        // emptying it makes the next call refill it.
        if (goodLevel.size() <= 0) {
            goodLevel.add("一星级");
            goodLevel.add("二星级");
            goodLevel.add("三星级");
            goodLevel.add("四星级");
            goodLevel.add("五星级");
        }
        return goodLevel;
    }

    public HashMap<String, String> getKcTypeMap() {
        // Codes "1" to "5" label harvest stock-in, purchased stock-in from own planting, purchased
        // stock-in from external purchase, sales stock-out and loss stock-out. The map is built
        // once and rebuilt only if it has been emptied.
        if (kcTypeMap.size() <= 0) {
            kcTypeMap.put("1", "采收入库");
            kcTypeMap.put("2", "外采入库_自我种植");
            kcTypeMap.put("3", "外采入库_外部采购");
            kcTypeMap.put("4", "销售出库");
            kcTypeMap.put("5", "损耗出库");
        }
        return kcTypeMap;
    }
}
