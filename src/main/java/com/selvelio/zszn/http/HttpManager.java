/*
 * Sends every server call the app makes through a shared instance of this class. Each public
 * method picks an endpoint path, builds query parameters or a JSON body with the private get, post
 * and json helpers, and hands the caller's callback to OkGo. Every URL is rebuilt on each call
 * from the base URL kept in MMKV settings, so a changed setting applies to the next request. A few
 * methods supply their own callback instead: they write the answer into view model singletons and
 * post those on LiveDataBus for the screens that observe them. The captcha and login calls share
 * the checkKey field, and getMapList keeps its page counter between calls, so those calls depend
 * on the order they are made in.
 */
package com.selvelio.zszn.http;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.netting.baselibrary.okgoutils.BaseHttpConfig;
import com.netting.baselibrary.okgoutils.DialogCallback;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.LogUtils;
import com.netting.baselibrary.utils.MmkvManager;
import com.selvelio.zszn.app.AppInfo;
import com.selvelio.zszn.http.entitys.*;
import com.selvelio.zszn.http.user.CompanyInfo;
import com.selvelio.zszn.http.user.CompanyViewModel;
import com.selvelio.zszn.http.user.FarmInfo;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.user.LoginInfo;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.http.viewmodels.AddressViewModel;
import com.selvelio.zszn.http.viewmodels.AllMapViewModel;
import com.selvelio.zszn.http.viewmodels.AppVerInfoViewModel;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.File;
import java.util.List;

/**
 * Every request of the app to its server: one request a method, through OkGo, to the base URL
 * setting. Methods with no callback keep the view models that their screens observe up to date.
 */
public class HttpManager {

    /** The setting that holds the server's base URL. */
    public static final String BASE_URL = "baseUrl";
    /**
     * Used whenever the settings hold no base URL; it ends with a slash because url() appends
     * paths such as sys/login directly, with no separator of its own.
     */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/jeecg-boot/";
    /**
     * Page size that most list requests send; a few methods pass their own larger size instead,
     * such as 100, 1000 or 10000.
     */
    private static final String PAGE_SIZE = "10";

    /**
     * One Gson instance shared by json() and by the UpdateMap serialisation in addMap and edit.
     */
    private final Gson gson = new Gson();
    /**
     * Key of the most recently requested captcha. login sends whatever this holds, so it is 0
     * until getCodeImage has run once, and each new captcha request replaces it.
     */
    private long checkKey;
    /**
     * Next page that getMapList asks for. A first load resets it to 1, and it advances only when a
     * page brings records.
     */
    private int mapPage = 1;

    /**
     * Returns the instance held in Holder, which is created when Holder's class is first
     * initialised, that is, on the first call here.
     */
    public static HttpManager getInstance() {
        return HttpManager.Holder.httpManager;
    }

    public static class Holder {
        public static HttpManager httpManager = new HttpManager();
    }

    /** What the server answers for the current user: the user, the current company and farm. */
    static class UserData {
        /**
         * Filled from the user part of the answer; getUserInfo stores it in UserModel as received.
         */
        UserInfo userInfo;
        /**
         * Holds the current company and farm. getUserInfo calls getNowCompany and getNowFarm on it
         * directly, with no null check on this object.
         */
        OtherInfo otherInfo;
    }

    private String url(String path) {
        // Reads the setting on every call instead of caching it, so a base URL changed at run time
        // applies to the very next request. For example, with the default base URL, the path
        // sys/login becomes that default followed by sys/login.
        return MmkvManager.getSettings().getString(BASE_URL, DEFAULT_BASE_URL) + path;
    }

    /** Where the server serves its stored files (uploads): the base URL setting + sys/common/static/. */
    public String staticUrl() {
        // Built through url(), so it follows the current base URL setting just as the request
        // paths do.
        return url("sys/common/static/");
    }

    /** A GET with query parameters given as name, value pairs. */
    private <T> void get(String path, Callback<T> callback, String... params) {
        GetRequest<T> request = OkGo.get(url(path));
        // Reads params as pairs: index i is a name and i + 1 is its value, so callers must pass an
        // even count. For example, ("pageNo", "1", "pageSize", "10") adds two parameters.
        for (int i = 0; i < params.length; i += 2) {
            // A null value is sent as an empty string instead of being left out, so optional
            // filters such as cropId or groupId still appear in the query, with no value.
            request.params(params[i], params[i + 1] == null ? "" : params[i + 1]);
        }
        // Runs asynchronously: the method returns at once, and only the callback receives the
        // answer or the error.
        request.execute(callback);
    }

    /** A POST of a JSON body. */
    private <T> void post(String path, String json, Callback<T> callback) {
        // Sends the given text as the request body unchanged. Callers pass json() output, a JSON
        // string they built themselves, or "{}" for endpoints that take no fields.
        OkGo.<T>post(url(path)).upJson(json).execute(callback);
    }

    /** A JSON object of name, value pairs. */
    private String json(Object... pairs) {
        JsonObject object = new JsonObject();
        // Pairs alternate name and value, as get's params do. Each name must be a String, or the
        // cast throws.
        for (int i = 0; i < pairs.length; i += 2) {
            // toJsonTree keeps each value's type, so a long checkKey or an int score is written as
            // a JSON number and a List of ids as a JSON array, not as quoted text.
            object.add((String) pairs[i], gson.toJsonTree(pairs[i + 1]));
        }
        return object.toString();
    }

    // ---- user, login, company ----

    /** Asks for a new captcha and returns the key it is drawn for; login sends the last one. */
    public long getCodeImage(OkGoCallback<HttpLibResultModel<String>> callback) {
        // The current time in milliseconds serves as the key, so every call gets a fresh key and
        // overwrites the one that login will send.
        checkKey = System.currentTimeMillis();
        get("sys/randomImage/" + checkKey, callback);
        return checkKey;
    }

    /**
     * checkKey comes from the field set by the last getCodeImage call, not from a parameter, so
     * the captcha the user reads and types must come from that most recent call.
     */
    public void login(android.content.Context context, String account, String password, String code, DialogCallback<HttpLibResultModel<LoginInfo>> callback) {
        post("sys/login", json("username", account, "password", password, "captcha", code, "checkKey", checkKey), callback);
    }

    /** The IM account is the user's id: the IM service takes it at the first sign-in. */
    public void setImUser() {
        // Reads getUserInfo() with no null check, unlike ImLogin, so a user must already be loaded
        // into UserModel.
        LogUtils.i("IM user: " + UserModel.getInstance().getUserInfo().getId());
    }

    public void ImLogin(Application application) {
        UserInfo userInfo = UserModel.getInstance().getUserInfo();
        // Without a loaded user there is no id to sign in with, so the method returns without
        // contacting the IM service.
        if (userInfo == null) {
            return;
        }
        // Signs in with the user's id as the IM user id and the app's server token as the userSig
        // argument. The outcome is only logged, so callers cannot learn whether it succeeded.
        V2TIMManager.getInstance().login(userInfo.getId(), UserModel.getInstance().getToken(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtils.i("IM login succeeded");
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.e("IM login failed: " + desc);
            }
        });
    }

    /** Ends the session: on the server, in the IM service and here (token, user, headers). */
    public void quit() {
        // Both callbacks are empty, so the server's answer to the logout, success or failure, is
        // ignored.
        post("sys/logout", "{}", new OkGoCallback<HttpLibResultModel<String>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<String>> response) {
            }

            @Override
            public void onErr(String msg) {
            }
        });
        // Runs right after the request is queued rather than in its callback, so the session here
        // ends whatever the server answers and without waiting for it.
        endSession();
    }

    /** Ends the session in the IM service and here: the user, the token and the headers. */
    private void endSession() {
        // Passes no callback, so the result of the IM logout is not observed.
        V2TIMManager.getInstance().logout(null);
        // Clears the stored user and token in UserModel before the shared headers below are
        // removed.
        UserModel.getInstance().quit();
        // Removes the token and the tenant from the shared headers, so later requests go out
        // without the old session's identity.
        BaseHttpConfig.getInstance().getHttpHeaders().remove("X-Access-Token");
        // Clearing the tenant header also matters for the next session: getUserInfo sets it only
        // when it is absent, so it would otherwise keep the previous user's company.
        BaseHttpConfig.getInstance().getHttpHeaders().remove("X-Tenant-Id");
    }

    public void registeredUser(String json, OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        post("sys/user/register", json, callback);
    }

    /**
     * Asks for a single page of up to 100 companies; anything beyond that is never fetched.
     */
    public void getEnterpriseList(OkGoCallback<HttpLibResultModel<Data<CompanyInfo>>> callback) {
        get("sys/tenant/list", callback, "pageNo", "1", "pageSize", "100");
    }

    public void getUserInfo() {
        // Same load with no callback: the view models are still filled and posted on LiveDataBus,
        // and nobody else is told.
        getUserInfo(null);
    }

    /**
     * Loads the current user, company and farm into their view models and posts them; then hands
     * the answer to the callback, if any.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void getUserInfo(OkGoCallback callback) {
        get("sys/user/getUserInfo", new OkGoCallback<HttpLibResultModel<UserData>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<UserData>> response) {
                // The result is read with no null check, so an answer without a result stops here,
                // before any view model is touched.
                UserData data = response.body().getResult();
                UserModel.getInstance().setUserInfo(data.userInfo);
                CompanyInfo company = data.otherInfo.getNowCompany();
                FarmInfo farm = data.otherInfo.getNowFarm();
                // Without a current company, the company id, CompanyViewModel and the tenant
                // header all keep their previous values.
                if (company != null) {
                    UserModel.getInstance().setCompanyId(company.getCompanyId());
                    CompanyViewModel.getInstance().setCompanyInfo(company);
                    // Sets the tenant header only when none is present, so a tenant chosen earlier
                    // in the session is not overwritten by this answer. endSession removes it,
                    // letting the next session set it afresh.
                    if (BaseHttpConfig.getInstance().getHttpHeaders().get("X-Tenant-Id") == null) {
                        BaseHttpConfig.getInstance().getHttpHeaders().put("X-Tenant-Id", company.getCompanyId());
                    }
                }
                // The farm is stored even when it is null, and the farm id then becomes an empty
                // string. So a missing farm clears the previous one, while a missing company does
                // not.
                FarmViewModel.getInstance().setFarmInfo(farm);
                UserModel.getInstance().setFarmID(farm == null ? "" : farm.getFarmId());
                // Posts each singleton under its own class name, which is the key its observers
                // subscribe with. postValue lets this run off the main thread.
                LiveDataBus.get().with(UserModel.class.getName()).postValue(UserModel.getInstance());
                LiveDataBus.get().with(FarmViewModel.class.getName()).postValue(FarmViewModel.getInstance());
                LiveDataBus.get().with(CompanyViewModel.class.getName()).postValue(CompanyViewModel.getInstance());
                // The caller's callback runs only after the shared state has been updated and
                // posted, so it can rely on the view models.
                if (callback != null) {
                    callback.onSur(response);
                }
            }

            @Override
            public void onErr(String msg) {
                // On failure nothing is stored or posted; only the caller, if there is one, hears
                // of it.
                if (callback != null) {
                    callback.onErr(msg);
                }
            }
        });
    }

    public void updateRealname(String userName, OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        post("sys/user/editRealname", json("realname", userName), callback);
    }

    public void updateUserHead(String path, OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        post("sys/user/editAvatar", json("avatar", path), callback);
    }

    public void etMobile(String mobile, OkGoCallback<HttpLibResultModel<String>> callback) {
        post("sys/user/editPhone", json("phone", mobile), callback);
    }

    /** Cancels the account; once the server has done it, the session here ends too. */
    public void Zx(OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        // The caller's callback is wrapped so that the local session ends before the caller learns
        // of the success.
        post("sys/user/cancel", "{}", new OkGoCallback<HttpLibResultModel<Boolean>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Boolean>> response) {
                // Clears the IM login, the user, the token and the headers before the caller's
                // onSur runs, so the caller already sees a signed-out state.
                endSession();
                // The callback is used with no null check here, unlike in getUserInfo, so callers
                // must always pass one.
                callback.onSur(response);
            }

            @Override
            public void onErr(String msg) {
                callback.onErr(msg);
            }
        });
    }

    /** Loads the user's companies and the current one into CompanyViewModel, then posts it. */
    public void getCompanyList() {
        get("sys/tenant/myList", new OkGoCallback<HttpLibResultModel<LoginInfo>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<LoginInfo>> response) {
                // The company list and the current company both come from the same answer, typed
                // as LoginInfo.
                CompanyViewModel.getInstance().setCompanyInfoList(response.body().getResult().getCompanyList());
                CompanyViewModel.getInstance().setCompanyInfo(response.body().getResult().getNowCompany());
                LiveDataBus.get().with(CompanyViewModel.class.getName()).postValue(CompanyViewModel.getInstance());
            }

            @Override
            public void onErr(String msg) {
                // Posts the unchanged model on failure as well, so observers still receive a value
                // and can stop waiting.
                LiveDataBus.get().with(CompanyViewModel.class.getName()).postValue(CompanyViewModel.getInstance());
            }
        });
    }

    public void switchCompany(String companyId, OkGoCallback<HttpLibResultModel<CompanyInfo>> callback) {
        // Only asks the server to switch; the tenant header and CompanyViewModel are not changed
        // by this method.
        post("sys/tenant/switch", json("companyId", companyId), callback);
    }

    public void getEnterpriseInfo(String companyId, OkGoCallback<HttpLibResultModel<CompanyInfo>> callback) {
        get("sys/tenant/queryById", callback, "companyId", companyId);
    }

    public void updateCompany(String json, OkGoCallback<HttpLibResultModel<CompanyInfo>> callback) {
        post("sys/tenant/edit", json, callback);
    }

    public void getCompanyType(OkGoCallback<HttpLibResultModel<List<CompanyTypeInfo>>> callback) {
        get("sys/tenant/categoryList", callback);
    }

    public void getUserPermissionByToken(OkGoCallback<HttpLibResultModel<UserPermission>> callback) {
        get("sys/permission/getUserPermissionByToken", callback);
    }

    public void getUserList(OkGoCallback<HttpLibResultModel<List<UserInfo>>> callback) {
        get("sys/user/tenantUserList", callback);
    }

    public void getRoleList(OkGoCallback<HttpLibResultModel<List<RoleInfo>>> callback) {
        get("sys/role/list", callback);
    }

    public void JoinCompany(String json, OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        post("sys/user/joinCompany", json, callback);
    }

    public void changeRole(String json, OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        post("sys/user/changeRole", json, callback);
    }

    public void quitCompany(String userId, OkGoCallback<HttpLibResultModel<String>> callback) {
        post("sys/user/quitCompany", json("userId", userId), callback);
    }

    // ---- farms ----

    /** Refills FarmViewModel's farm list in place with the company's farms, then posts it. */
    public void getFarmList(String companyId) {
        get("farm/list", new OkGoCallback<HttpLibResultModel<List<FarmInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<FarmInfo>>> response) {
                // Clears and refills the existing list object instead of replacing it, so every
                // holder of that list reference sees the new farms.
                FarmViewModel.getInstance().getFarmInfoList().clear();
                FarmViewModel.getInstance().getFarmInfoList().addAll(response.body().getResult());
                LiveDataBus.get().with(FarmViewModel.class.getName()).postValue(FarmViewModel.getInstance());
            }

            // On failure nothing is posted, so observers keep the old list and get no signal at
            // all.
            @Override
            public void onErr(String msg) {
            }
        }, "companyId", companyId);
    }

    /**
     * Sends the id under the name farmId.
     */
    public void getFarmDetails(String id, OkGoCallback<HttpLibResultModel<FarmInfo>> callback) {
        get("farm/queryById", callback, "farmId", id);
    }

    public void addFarm(String json, OkGoCallback<HttpLibResultModel<FarmInfo>> callback) {
        post("farm/add", json, callback);
    }

    public void editFarm(String json, OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        post("farm/edit", json, callback);
    }

    public void deleteFarm(String farmId, OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        post("farm/delete", json("farmId", farmId), callback);
    }

    /**
     * Only asks the server to switch; FarmViewModel and the stored farm id are not changed by this
     * method.
     */
    public void switchFarm(String farmId, OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        post("farm/switch", json("farmId", farmId), callback);
    }

    public void getTj(OkGoCallback<HttpLibResultModel<TjInfo>> callback) {
        get("statistics/year", callback);
    }

    public void getHomeDetails(OkGoCallback<HttpLibResultModel<HomeTjinfo>> callback) {
        get("farm/home", callback);
    }

    // ---- plots, map, groups ----

    /**
     * Loads the next page of the farm's plots into MapViewModel's list (the first page anew when
     * first is true), then posts MapViewModel, also on failure, so that its screens stop waiting.
     */
    public void getMapList(boolean first, String cropId, String groupId) {
        // A first load restarts at page 1 before the request is built, because mapPage is read
        // into the query parameters below at call time.
        if (first) {
            mapPage = 1;
        }
        get("land/list", new OkGoCallback<HttpLibResultModel<DataObject>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<DataObject>> response) {
                // The records are read with no null check on the result or the list.
                List<MapInfo> records = response.body().getResult().getRecords();
                // The list is cleared only when the answer arrives, so the old plots stay in
                // MapViewModel until then, and a failed first load keeps them.
                if (first) {
                    MapViewModel.getInstance().getMapInfoList().clear();
                }
                // An empty page leaves mapPage as it is, so the next call asks for the same page
                // again. For example, after pages 1 and 2 brought records mapPage is 3, and an
                // empty page 3 keeps it at 3.
                if (records.size() > 0) {
                    MapViewModel.getInstance().getMapInfoList().addAll(records);
                    // Advances once per answer with records, so two calls made before either
                    // answer arrives both ask for the same page.
                    mapPage++;
                }
                // Posts after every answer, even an empty page, so a list screen can end its
                // loading state.
                LiveDataBus.get().with(MapViewModel.class.getName()).postValue(MapViewModel.getInstance());
            }

            @Override
            public void onErr(String msg) {
                // Posts the unchanged model on failure too, for the same reason.
                LiveDataBus.get().with(MapViewModel.class.getName()).postValue(MapViewModel.getInstance());
            }
        }, "pageNo", String.valueOf(mapPage), "pageSize", PAGE_SIZE, "cropId", cropId, "groupId", groupId);
    }

    /**
     * Independent of mapPage and MapViewModel: the caller supplies the page and handles the answer
     * itself.
     */
    public void getMapSearchList(String page, String landName, String cropId, String groupId, OkGoCallback<HttpLibResultModel<DataObject>> callback) {
        get("land/list", callback, "pageNo", page, "pageSize", PAGE_SIZE, "landName", landName, "cropId", cropId, "groupId", groupId);
    }

    /** Puts all plots of the farm into AllMapViewModel, then calls back. */
    public void getAllMapList(OkGoCallback<HttpLibResultModel<DataObject>> callback) {
        get("land/list", new OkGoCallback<HttpLibResultModel<DataObject>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<DataObject>> response) {
                // Fetches one page of up to 10000 plots and treats it as all of them, so plots
                // beyond that are never loaded. The list is refilled in place before the caller's
                // callback runs, so the callback already sees AllMapViewModel updated.
                AllMapViewModel.getInstance().getMapAllList().clear();
                AllMapViewModel.getInstance().getMapAllList().addAll(response.body().getResult().getRecords());
                callback.onSur(response);
            }

            @Override
            public void onErr(String msg) {
                // On failure the previous contents of AllMapViewModel stay as they were.
                callback.onErr(msg);
            }
        }, "pageNo", "1", "pageSize", "10000");
    }

    public void getMapInfo(String landId, OkGoCallback<HttpLibResultModel<MapInfo>> callback) {
        get("land/queryById", callback, "landId", landId);
    }

    public void addMap(UpdateMap updateMap, DialogCallback<HttpLibResultModel<MapInfo>> callback) {
        // Serialises the whole UpdateMap with Gson, so its field names become the JSON field
        // names.
        post("land/add", gson.toJson(updateMap), callback);
    }

    public void edit(UpdateMap updateMap, DialogCallback<HttpLibResultModel<Boolean>> callback) {
        // Sends the same UpdateMap body shape as addMap, to the edit endpoint.
        post("land/edit", gson.toJson(updateMap), callback);
    }

    public void mapDelete(String landId, OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        post("land/delete", json("landId", landId), callback);
    }

    public void mapDwType(OkGoCallback<HttpLibResultModel<List<DkType>>> callback) {
        get("land/typeList", callback);
    }

    public void mapDw(OkGoCallback<HttpLibResultModel<List<DwInfo>>> callback) {
        get("land/unitList", callback);
    }

    /**
     * Paged form capped at one page of 1000 groups; getGroupList2 asks the unpaged endpoint
     * instead.
     */
    public void getGroupList(OkGoCallback<HttpLibResultModel<Data<MapGroupInfo>>> callback) {
        get("landGroup/list", callback, "pageNo", "1", "pageSize", "1000");
    }

    public void getGroupList2(OkGoCallback<HttpLibResultModel<List<MapGroupInfo>>> callback) {
        get("landGroup/all", callback);
    }

    public void addGroupMap(List<String> landIds, String name, OkGoCallback<HttpLibResultModel<MapGroupInfo>> callback) {
        // landIds goes out as a JSON array through json(), alongside the group name.
        post("landGroup/add", json("name", name, "landIds", landIds), callback);
    }

    public void addGroupLand(List<String> landIds, String groupId, OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        // Sends the group's id under the name landGroupId, together with the land ids to add to
        // it.
        post("landGroup/addLands", json("landGroupId", groupId, "landIds", landIds), callback);
    }

    public void editGroupMap(String name, String landGroupId, OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        post("landGroup/edit", json("landGroupId", landGroupId, "name", name), callback);
    }

    public void deleteGroupMap(String landGroupId, OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        post("landGroup/delete", json("landGroupId", landGroupId), callback);
    }

    // ---- crops and plantings ----

    public void getCropList(String cropCategoryId, String cropGroupId, String page, String name, String hot, OkGoCallback<HttpLibResultModel<Data<CropInfo>>> callback) {
        get("crop/list", callback, "cropCategoryId", cropCategoryId, "cropGroupId", cropGroupId, "pageNo", page, "pageSize", "100", "cropName", name, "hot", hot);
    }

    public void getPlantPage(String farmId, String page, OkGoCallback<HttpLibResultModel<Data<CropInfo>>> callback) {
        get("plant/cropPage", callback, "farmId", farmId, "pageNo", page, "pageSize", PAGE_SIZE);
    }

    public void getPlanList(String farmId, String landId, String page, String type, OkGoCallback<HttpLibResultModel<DataObjectZy>> callback) {
        get("plant/list", callback, "farmId", farmId, "landId", landId, "pageNo", page, "pageSize", PAGE_SIZE, "type", type);
    }

    public void getPlantMj(String landId, OkGoCallback<HttpLibResultModel<LandInfo>> callback) {
        get("plant/surplusAcre", callback, "landId", landId);
    }

    public void plantStandardList(OkGoCallback<HttpLibResultModel<List<PlantBz>>> callback) {
        get("plant/standardList", callback);
    }

    public void addPlant(String json, DialogCallback<HttpLibResultModel<List<CropInfo>>> callback) {
        post("plant/add", json, callback);
    }

    public void plantEdit(String json, OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        post("plant/edit", json, callback);
    }

    public void plantDelete(String plantId, OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        post("plant/delete", json("plantId", plantId), callback);
    }

    /**
     * haspick is sent as the text true or false.
     */
    public void getCsList(String cropId, boolean haspick, String landId, String page, String plantStartDateStart, String plantStartDateEnd, String groupId, OkGoCallback<HttpLibResultModel<Data<MapPickInfo>>> callback) {
        get("plant/closeList", callback, "cropId", cropId, "haspick", String.valueOf(haspick), "landId", landId, "pageNo", page, "pageSize", PAGE_SIZE,
                "plantStartDateStart", plantStartDateStart, "plantStartDateEnd", plantStartDateEnd, "groupId", groupId);
    }

    public void closePlant(String json, OkGoCallback<HttpLibResultModel<Integer>> callback) {
        post("plant/close", json, callback);
    }

    public void getMjInfo(String beginTime, String endTime, OkGoCallback<HttpLibResultModel<BzMjInfo>> callback) {
        get("statistics/plantAcre", callback, "beginTime", beginTime, "endTime", endTime);
    }

    // ---- harvests ----

    public void getPickList(String landId, String page, String startTime, String endTime, OkGoCallback<HttpLibResultModel<Data<PickInfo>>> callback) {
        get("pick/list", callback, "landId", landId, "pageNo", page, "pageSize", PAGE_SIZE, "startTime", startTime, "endTime", endTime);
    }

    public void addBatch(String json, OkGoCallback<HttpLibResultModel<Integer>> callback) {
        post("pick/add", json, callback);
    }

    public void pickDelete(String pickId, OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        post("pick/delete", json("pickId", pickId), callback);
    }

    public void getClTj(String beginTime, String endTime, String resCate, OkGoCallback<HttpLibResultModel<ClTjInfo>> callback) {
        get("statistics/pickOutput", callback, "beginTime", beginTime, "endTime", endTime, "resCate", resCate);
    }

    // ---- farm products stock ----

    public void getFarmProductsList(String stockType, String page, OkGoCallback<HttpLibResultModel<Data<FarmKcInfo>>> callback) {
        get("stock/cropList", callback, "stockType", stockType, "pageNo", page, "pageSize", PAGE_SIZE);
    }

    public void getKcMxList(String stockSource, String page, String inStockType, String startTime, String endTime, String cropId, OkGoCallback<HttpLibResultModel<Data<KcLogs>>> callback) {
        get("stock/recordList", callback, "stockSource", stockSource, "pageNo", page, "pageSize", PAGE_SIZE, "inStockType", inStockType,
                "startTime", startTime, "endTime", endTime, "cropId", cropId);
    }

    /**
     * Sends the id under the name stockRecordId.
     */
    public void getNcpLogDetails(String id, OkGoCallback<HttpLibResultModel<KcLogs>> callback) {
        get("stock/record", callback, "stockRecordId", id);
    }

    public void ncpAdd(String json, OkGoCallback<HttpLibResultModel<String>> callback) {
        post("stock/add", json, callback);
    }

    // ---- farm supplies ----

    public void getNzTypeList(OkGoCallback<HttpLibResultModel<List<NzTypeInfo>>> callback) {
        get("agri/categoryList", callback);
    }

    public void getAgricultural(String page, String key, String firstAgriResCategoryId, String isInStock, OkGoCallback<HttpLibResultModel<Data<AgriculturalInfo>>> callback) {
        get("agri/stockList", callback, "pageNo", page, "pageSize", PAGE_SIZE, "key", key, "firstAgriResCategoryId", firstAgriResCategoryId, "isInStock", isInStock);
    }

    public void getNzDetails(String page, String inOutFlag, String stockResId, OkGoCallback<HttpLibResultModel<Data<NzDetails>>> callback) {
        get("agri/recordList", callback, "pageNo", page, "pageSize", PAGE_SIZE, "inOutFlag", inOutFlag, "stockResId", stockResId);
    }

    /**
     * Sends the id under the name recordId, the same name deleteRecord uses in its body.
     */
    public void getNzDetailsLog(String id, OkGoCallback<HttpLibResultModel<NzLogInfo>> callback) {
        get("agri/record", callback, "recordId", id);
    }

    public void deleteRecord(String id, OkGoCallback<HttpLibResultModel<String>> callback) {
        post("agri/deleteRecord", json("recordId", id), callback);
    }

    public void getStockAllList(String page, String search, String firstAgriResCategoryId, OkGoCallback<HttpLibResultModel<Data<AgriculturalInfo>>> callback) {
        get("agri/receiveList", callback, "pageNo", page, "pageSize", PAGE_SIZE, "key", search, "firstAgriResCategoryId", firstAgriResCategoryId);
    }

    public void rollBackStock(String id, OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        // Sends the id under the name receiveResId.
        post("agri/rollBack", json("receiveResId", id), callback);
    }

    /**
     * Same endpoint as getStockAllList, without the key filter.
     */
    public void getStockList(String page, String firstAgriResCategoryId, OkGoCallback<HttpLibResultModel<Data<AgriculturalInfo>>> callback) {
        get("agri/receiveList", callback, "pageNo", page, "pageSize", PAGE_SIZE, "firstAgriResCategoryId", firstAgriResCategoryId);
    }

    public void getAddNzList(String page, String search, String firstAgriResCategoryId, OkGoCallback<HttpLibResultModel<Data<NzAllInfo>>> callback) {
        get("agri/resList", callback, "pageNo", page, "pageSize", PAGE_SIZE, "key", search, "firstAgriResCategoryId", firstAgriResCategoryId);
    }

    /**
     * Same endpoint as getNzDetails, with only the paging parameters.
     */
    public void getlistByTenant(String page, OkGoCallback<HttpLibResultModel<Data<AgriculturalInfo>>> callback) {
        get("agri/recordList", callback, "pageNo", page, "pageSize", PAGE_SIZE);
    }

    public void getPackUnitList(OkGoCallback<HttpLibResultModel<List<NzDw>>> callback) {
        get("agri/packUnitList", callback);
    }

    /**
     * inOutFlag selects which group of in or out types is requested.
     */
    public void getioTypelist(String inOutFlag, OkGoCallback<HttpLibResultModel<List<RkType>>> callback) {
        get("agri/ioTypeList", callback, "inOutFlag", inOutFlag);
    }

    public void addNz(String json, OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        post("agri/inOut", json, callback);
    }

    /**
     * Paged by the caller's pageNo with PAGE_SIZE, while getNzYlList asks the same statistics with
     * no paging.
     */
    public void getNzwTj(String beginTime, String endTime, String resCate, String pageNo, OkGoCallback<HttpLibResultModel<NzTjInfo>> callback) {
        get("statistics/agriInOut", callback, "beginTime", beginTime, "endTime", endTime, "resCate", resCate, "pageNo", pageNo, "pageSize", PAGE_SIZE);
    }

    public void getNzYlList(String beginTime, String endTime, String resCate, OkGoCallback<HttpLibResultModel<NzYlTjInfo>> callback) {
        get("statistics/agriUse", callback, "beginTime", beginTime, "endTime", endTime, "resCate", resCate);
    }

    // ---- farming tasks ----

    public void getMissionTypeList(String name, OkGoCallback<HttpLibResultModel<List<TypeInfo>>> callback) {
        get("mission/categoryList", callback, "missionName", name);
    }

    public void getMissionList(String farmId, String landId, String missionCategoryId, String startTime, String endTime, String page, OkGoCallback<HttpLibResultModel<Data<NsJlInfo>>> callback) {
        get("mission/list", callback, "farmId", farmId, "landId", landId, "missionCategoryId", missionCategoryId,
                "startTime", startTime, "endTime", endTime, "pageNo", page, "pageSize", PAGE_SIZE);
    }

    /**
     * Reuses the list endpoint filtered by missionId, so the caller gets a one-page Data list
     * rather than a single record.
     */
    public void getMissionDetails(String id, OkGoCallback<HttpLibResultModel<Data<NsJlInfo>>> callback) {
        get("mission/list", callback, "missionId", id, "pageNo", "1", "pageSize", PAGE_SIZE);
    }

    public void addMission(String json, OkGoCallback<HttpLibResultModel<List<NsInfo>>> callback) {
        post("mission/add", json, callback);
    }

    public void editMission(String json, OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        post("mission/edit", json, callback);
    }

    public void missionDelete(String missionId, OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        post("mission/delete", json("missionId", missionId), callback);
    }

    // ---- traceability and certificates ----

    public void getCertList(String certificateNo, String beginTime, String endTime, String certOrigin, String page, OkGoCallback<HttpLibResultModel<Data<CertificateInfo>>> callback) {
        get("trace/certList", callback, "certificateNo", certificateNo, "beginTime", beginTime, "endTime", endTime, "certOrigin", certOrigin,
                "pageNo", page, "pageSize", PAGE_SIZE);
    }

    public void getFromCardList(String page, OkGoCallback<HttpLibResultModel<Data<FromCardInfo>>> callback) {
        get("trace/cardList", callback, "pageNo", page, "pageSize", PAGE_SIZE);
    }

    /**
     * Sends exactly the same request as getHomeTj.
     */
    public void getHomeTjSy(String farmId, OkGoCallback<HttpLibResultModel<HomeCardInfo>> callback) {
        get("trace/statistics", callback, "farmId", farmId);
    }

    public void getHomeTj(String farmId, OkGoCallback<HttpLibResultModel<HomeCardInfo>> callback) {
        get("trace/statistics", callback, "farmId", farmId);
    }

    // ---- IoT devices and cameras ----

    public void getAllDeviceList(OkGoCallback<HttpLibResultModel<List<DeviceMapInfo>>> callback) {
        get("iot/deployList", callback);
    }

    public void getAllCam(String page, OkGoCallback<HttpLibResultModel<Data<CamInfo>>> callback) {
        get("iot/cameraPage", callback, "pageNo", page, "pageSize", PAGE_SIZE);
    }

    /**
     * Pages by PAGE_SIZE but expects a plain List, not a Data page.
     */
    public void getDeviceDk(String page, OkGoCallback<HttpLibResultModel<List<DeviceInfo>>> callback) {
        get("iot/groupList", callback, "pageNo", page, "pageSize", PAGE_SIZE);
    }

    public void getDeviceSb(String groupId, OkGoCallback<HttpLibResultModel<List<ZhiBiaoInfo>>> callback) {
        get("iot/sensorList", callback, "groupId", groupId);
    }

    public void getDeviceVideo(String groupId, OkGoCallback<HttpLibResultModel<List<CamInfo>>> callback) {
        get("iot/cameraList", callback, "groupId", groupId);
    }

    public void getSwitchList(String groupId, OkGoCallback<HttpLibResultModel<SwitchDataInfo>> callback) {
        get("iot/switchList", callback, "groupId", groupId);
    }

    /**
     * Sends pageNo without a pageSize, leaving the page size to the server.
     */
    public void getDeviceData(String deployId, String page, OkGoCallback<HttpLibResultModel<List<WlwjcdInfo>>> callback) {
        get("iot/deviceData", callback, "deployId", deployId, "pageNo", page);
    }

    public void getDeviceSurvItem(String deployId, String survItem, OkGoCallback<HttpLibResultModel<DeviceSurvInfo>> callback) {
        get("iot/survItem", callback, "deployId", deployId, "survItem", survItem);
    }

    /**
     * date1 and date2 are passed through as given, along with the item under the name survItem.
     */
    public void getTjList(String deployId, String date1, String date2, String item, OkGoCallback<HttpLibResultModel<TjList>> callback) {
        get("iot/history", callback, "deployId", deployId, "date1", date1, "date2", date2, "survItem", item);
    }

    /**
     * Like getDeviceData, sends pageNo without a pageSize.
     */
    public void getHostListDevice(String deployId, String variableId, String page, OkGoCallback<HttpLibResultModel<List<DeviceHostInfo>>> callback) {
        get("iot/hostDevice", callback, "deployId", deployId, "variableId", variableId, "pageNo", page);
    }

    /**
     * Takes the page as an int and converts it to text for the query.
     */
    public void getAlertList(String startTime, String endTime, int page, OkGoCallback<HttpLibResultModel<Data<DeviceMsgInfo>>> callback) {
        get("iot/alertList", callback, "startTime", startTime, "endTime", endTime, "pageNo", String.valueOf(page), "pageSize", PAGE_SIZE);
    }

    public void getYsToken(OkGoCallback<HttpLibResultModel<YsInfo>> callback) {
        get("iot/ysToken", callback);
    }

    // ---- expert Q&A, consultation, diseases ----

    public void getQuestionList(String page, OkGoCallback<HttpLibResultModel<Data<QuestionInfo>>> callback) {
        get("qa/questionList", callback, "pageNo", page, "pageSize", PAGE_SIZE);
    }

    public void getIssueDetails(String id, OkGoCallback<HttpLibResultModel<QuestionInfo>> callback) {
        get("qa/question", callback, "id", id);
    }

    public void addLook(String id, OkGoCallback<HttpLibResultModel<String>> callback) {
        post("qa/look", json("id", id), callback);
    }

    /**
     * Asks for 100 comments a page rather than PAGE_SIZE.
     */
    public void getCommentList(String page, String id, OkGoCallback<HttpLibResultModel<Data<CommentInfo>>> callback) {
        get("qa/commentList", callback, "pageNo", page, "pageSize", "100", "questionId", id);
    }

    public void getCommentHf(String commentId, OkGoCallback<HttpLibResultModel<List<CommentHfInfo>>> callback) {
        get("qa/replyList", callback, "commentId", commentId);
    }

    public void like(String id, OkGoCallback<HttpLibResultModel<String>> callback) {
        post("qa/like", json("id", id), callback);
    }

    public void comment(String msg, String pid, String id, OkGoCallback<HttpLibResultModel<String>> callback) {
        // Sends the text as content, with pid and questionId, in one JSON body.
        post("qa/comment", json("content", msg, "pid", pid, "questionId", id), callback);
    }

    public void addQuestion(String json, OkGoCallback<HttpLibResultModel<Boolean>> callback) {
        post("qa/add", json, callback);
    }

    /**
     * Asks for a single page of up to 100 categories.
     */
    public void getExpertClassList(OkGoCallback<HttpLibResultModel<Data<ImZjInfo>>> callback) {
        get("expert/categoryList", callback, "pageNo", "1", "pageSize", "100");
    }

    /**
     * Adds recommend=1 to the same endpoint getTuijianList uses without it, and pages by PAGE_SIZE
     * instead of 100.
     */
    public void getZjTjList(String categoryId, String page, OkGoCallback<HttpLibResultModel<Data<ExpertInfo>>> callback) {
        get("expert/list", callback, "categoryId", categoryId, "recommend", "1", "pageNo", page, "pageSize", PAGE_SIZE);
    }

    public void getTuijianList(String id, String page, OkGoCallback<HttpLibResultModel<Data<ExpertInfo>>> callback) {
        get("expert/list", callback, "categoryId", id, "pageNo", page, "pageSize", "100");
    }

    public void getZjDetails(String id, OkGoCallback<HttpLibResultModel<ExpertInfo>> callback) {
        get("expert/queryById", callback, "id", id);
    }

    public void OrderAdd(String json, OkGoCallback<HttpLibResultModel<ZxOrdersInfo>> callback) {
        post("consult/add", json, callback);
    }

    public void refreshTimer(String orderId, OkGoCallback<HttpLibResultModel<String>> callback) {
        // Sends the order id under the name id, as endChat does.
        post("consult/refresh", json("id", orderId), callback);
    }

    public void endChat(String orderId, OkGoCallback<HttpLibResultModel<String>> callback) {
        post("consult/end", json("id", orderId), callback);
    }

    public void getQueryOrderDetails(String id, OkGoCallback<HttpLibResultModel<ZxOrdersInfo>> callback) {
        get("consult/queryById", callback, "id", id);
    }

    public void score(String id, String comment, int score, String solveStatus, OkGoCallback<HttpLibResultModel<String>> callback) {
        // score is an int, so json() writes it as a JSON number, while the other three values go
        // out as strings.
        post("consult/score", json("id", id, "comment", comment, "score", score, "solveStatus", solveStatus), callback);
    }

    public void getDiseaseList(OkGoCallback<HttpLibResultModel<DiseaseData>> callback) {
        get("disease/home", callback);
    }

    /**
     * Filters the disease list by the crop group id.
     */
    public void getDiseaseTwoList(String cropGroupId, OkGoCallback<HttpLibResultModel<DiseaseDetails>> callback) {
        get("disease/list", callback, "cropGroupId", cropGroupId);
    }

    // ---- notices, version, regions, upload ----

    public void getCamList(String page, OkGoCallback<HttpLibResultModel<Data<SystemInfo>>> callback) {
        get("sys/notice/list", callback, "pageNo", page, "pageSize", PAGE_SIZE);
    }

    public void getAppVersion(OkGoCallback<HttpLibResultModel<AppInfo>> callback) {
        get("sys/appVersion", callback);
    }

    /** Loads the store versions under review into AppVerInfoViewModel; once known, no audit. */
    public void getAppVerify() {
        get("sys/appVerify", new OkGoCallback<HttpLibResultModel<AppVerify>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<AppVerify>> response) {
                // Clears isAudit only on success; the empty onErr below leaves both it and the
                // stored AppVerify as they were.
                AppVerInfoViewModel.getInstance().setAppVerify(response.body().getResult());
                AppVerInfoViewModel.getInstance().isAudit = false;
            }

            @Override
            public void onErr(String msg) {
            }
        });
    }

    /** Loads the region tree into AddressViewModel. */
    public void getCityList() {
        get("sys/region/tree", new OkGoCallback<HttpLibResultModel<List<ProvinceInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<ProvinceInfo>>> response) {
                // Replaces the region list on success; a failure leaves the previous tree in
                // AddressViewModel and is not reported.
                AddressViewModel.getInstance().setProvinceInfoList(response.body().getResult());
            }

            @Override
            public void onErr(String msg) {
            }
        });
    }

    /** Uploads a file; the answer's message is the stored path. */
    public void updateFile(File file, OkGoCallback<HttpLibResultModel<String>> callback) {
        // Unlike post(), sends the file as a form parameter named file instead of a JSON body. The
        // URL still follows the base URL setting.
        OkGo.<HttpLibResultModel<String>>post(url("sys/common/upload")).params("file", file).execute(callback);
    }
}
