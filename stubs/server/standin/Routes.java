package standin;

import static standin.StandInServer.between;
import static standin.StandInServer.d;
import static standin.StandInServer.match;
import static standin.StandInServer.merge;
import static standin.StandInServer.now;
import static standin.StandInServer.page;
import static standin.StandInServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import standin.StandInServer.Fail;
import standin.StandInServer.Message;
import standin.StandInServer.Req;

/**
 * The endpoints of the stand-in server, by area, each doing its work on the store.
 */
class Routes {

    private final StandInServer db;

    private Routes(StandInServer db) {
        this.db = db;
    }

    static void register(StandInServer db) {
        Routes r = new Routes(db);
        r.account();
        r.farms();
        r.plots();
        r.crops();
        r.stock();
        r.supplies();
        r.missions();
        r.trace();
        r.iot();
        r.experts();
        r.misc();
    }

    // ---- helpers ----

    private JsonObject company(Req req) {
        return db.find("company", "companyId", s(req.user, "companyId"));
    }

    /** The farm that the request names, else the user's current farm. */
    private String farmId(Req req) {
        return req.p("farmId").isEmpty() ? s(req.user, "farmId") : req.p("farmId");
    }

    private List<JsonObject> inFarm(String table, Req req) {
        String farmId = farmId(req);
        return db.rows(table, row -> s(row, "farmId").equals(farmId));
    }

    /**
     * Takes alternating keys and values: JSON elements go in as they are, numbers and booleans as
     * JSON primitives, anything else as its string, and null as JSON null; an odd count of
     * arguments throws.
     */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) pairs[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) pairs[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) pairs[i], (Boolean) v);
            } else {
                o.addProperty((String) pairs[i], v == null ? null : String.valueOf(v));
            }
        }
        return o;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static String num(double value) {
        // Whole values print with no decimal point and others round to two places: 3.0 gives "3",
        // 1.256 gives "1.26".
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(Math.round(value * 100) / 100.0);
    }

    /** The ids of a JSON array or a comma list. */
    private static List<String> ids(JsonElement value) {
        List<String> ids = new ArrayList<>();
        if (value == null || value.isJsonNull()) {
            return ids;
        }
        if (value.isJsonArray()) {
            value.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
        } else {
            // Empty pieces are dropped, so "a,,b" gives two ids.
            for (String id : value.getAsString().split(",")) {
                if (!id.isEmpty()) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    private static void require(boolean condition, String message) {
        if (!condition) {
            throw new Fail(message);
        }
    }

    /** Sums value per key over the rows, keeping the first row of each key. */
    private static Map<String, JsonObject> sumBy(List<JsonObject> rows, Function<JsonObject, String> key, String field, String into) {
        // LinkedHashMap keeps the keys in the order their first rows appear.
        Map<String, JsonObject> sums = new LinkedHashMap<>();
        for (JsonObject row : rows) {
            JsonObject sum = sums.computeIfAbsent(key.apply(row), k -> merge(new JsonObject(), row));
            if (sum != row) {
                sum.addProperty(into, d(sum, into) + d(row, field));
            } else {
                sum.addProperty(into, d(row, field));
            }
        }
        return sums;
    }

    // ---- user, login, company ----

    private JsonObject userInfo(JsonObject user) {
        // Memberships are keyed userId@companyId, so the role shown is the user's role in their
        // current company.
        JsonObject member = db.find("member", "key", s(user, "id") + "@" + s(user, "companyId"));
        JsonObject role = member == null ? null : db.find("role", "id", s(member, "roleId"));
        return obj("id", s(user, "id"), "realname", s(user, "realname"), "phone", s(user, "phone"), "avatar", s(user, "avatar"),
                "roleName", s(role, "roleName"), "loginTenantId", s(user, "companyId"));
    }

    private List<JsonObject> companiesOf(JsonObject user) {
        List<JsonObject> companies = new ArrayList<>();
        for (JsonObject member : db.rows("member", m -> s(m, "userId").equals(s(user, "id")))) {
            JsonObject company = db.find("company", "companyId", s(member, "companyId"));
            if (company != null) {
                companies.add(company);
            }
        }
        return companies;
    }

    private void account() {
        db.openRoute("sys/randomImage", req -> db.drawCaptcha(req.p("key")));
        db.openRoute("sys/login", req -> {
            db.checkCaptcha(req.p("checkKey"), req.p("captcha"));
            // The login name may be a username or a phone number; the username is tried first.
            JsonObject user = db.find("user", "username", req.p("username"));
            if (user == null) {
                user = db.find("user", "phone", req.p("username"));
            }
            // A user with an empty password, as joinCompany creates, can't sign in.
            require(user != null && !s(user, "password").isEmpty() && s(user, "password").equals(req.p("password")), "用户名或密码错误");
            return obj("token", db.issueToken(user), "userInfo", userInfo(user), "companyList", array(companiesOf(user)),
                    "nowCompany", db.find("company", "companyId", s(user, "companyId")));
        });
        db.route("sys/logout", req -> {
            // Removes every token that maps to this user, so all of the user's sessions end, not
            // just this one.
            db.tokens.values().removeIf(id -> id.equals(s(req.user, "id")));
            return "退出登录成功";
        });
        db.openRoute("sys/user/register", req -> {
            db.checkCaptcha(req.p("checkKey"), req.p("captcha"));
            require(db.find("user", "phone", req.p("phone")) == null, "该手机号已注册");
            require(db.find("company", "companyId", req.p("companyId")) != null, "请选择企业");
            JsonObject user = db.insert("user", "id", obj("username", req.p("phone"), "password", req.p("password"),
                    "realname", req.p("realName"), "phone", req.p("phone"), "avatar", "", "companyId", req.p("companyId"), "farmId", ""));
            join(s(user, "id"), req.p("companyId"), "2");
            return true;
        });
        db.openRoute("sys/tenant/list", req -> page(db.table("company"), req));
        db.route("sys/user/getUserInfo", req -> obj("userInfo", userInfo(req.user), "otherInfo",
                obj("nowCompany", company(req), "nowFarm", db.find("farm", "farmId", farmId(req)))));
        db.route("sys/user/editRealname", req -> {
            require(!req.p("realname").isEmpty(), "姓名不能为空");
            req.user.addProperty("realname", req.p("realname"));
            return true;
        });
        db.route("sys/user/editAvatar", req -> {
            req.user.addProperty("avatar", req.p("avatar"));
            return true;
        });
        db.route("sys/user/editPhone", req -> {
            JsonObject other = db.find("user", "phone", req.p("phone"));
            require(other == null || other == req.user, "该手机号已被使用");
            req.user.addProperty("phone", req.p("phone"));
            return "修改成功";
        });
        db.route("sys/user/cancel", req -> {
            String id = s(req.user, "id");
            db.delete("user", u -> s(u, "id").equals(id));
            db.delete("member", m -> s(m, "userId").equals(id));
            db.tokens.values().removeIf(id::equals);
            return true;
        });
        db.route("sys/tenant/myList", req -> obj("companyList", array(companiesOf(req.user)), "nowCompany", company(req)));
        db.route("sys/tenant/switch", req -> {
            require(db.find("member", "key", s(req.user, "id") + "@" + req.p("companyId")) != null, "不是该企业的成员");
            req.user.addProperty("companyId", req.p("companyId"));
            // Moving to another company also moves the current farm to that company's first farm,
            // or to none, so it stays within the new company.
            List<JsonObject> farms = db.rows("farm", f -> s(f, "companyId").equals(req.p("companyId")));
            req.user.addProperty("farmId", farms.isEmpty() ? "" : s(farms.get(0), "farmId"));
            return company(req);
        });
        db.route("sys/tenant/queryById", req -> db.need("company", "companyId", req.p("companyId")));
        db.route("sys/tenant/edit", req -> merge(db.need("company", "companyId", req.p("companyId")), req.body));
        db.route("sys/tenant/categoryList", req -> db.table("companyCategory"));
        db.route("sys/permission/getUserPermissionByToken", req -> {
            JsonObject member = db.find("member", "key", s(req.user, "id") + "@" + s(req.user, "companyId"));
            JsonObject role = member == null ? null : db.find("role", "id", s(member, "roleId"));
            JsonArray all = new JsonArray();
            db.table("role").forEach(r -> all.addAll(r.getAsJsonArray("auth")));
            return obj("auth", role == null ? new JsonArray() : role.getAsJsonArray("auth"), "allAuth", all);
        });
        db.route("sys/user/tenantUserList", req -> {
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject member : db.rows("member", m -> s(m, "companyId").equals(s(req.user, "companyId")))) {
                JsonObject user = db.find("user", "id", s(member, "userId"));
                if (user != null) {
                    JsonObject info = userInfo(user);
                    // Replaces the role from userInfo, which comes from the listed user's own
                    // current company, with their role in the requester's company.
                    info.addProperty("roleName", s(db.find("role", "id", s(member, "roleId")), "roleName"));
                    users.add(info);
                }
            }
            return users;
        });
        db.route("sys/role/list", req -> db.table("role"));
        db.route("sys/user/joinCompany", req -> {
            require(!req.p("phone").isEmpty() && !req.p("realName").isEmpty(), "请填写姓名和手机号");
            require(db.find("role", "id", req.p("roleId")) != null, "请选择角色");
            // A phone already registered reuses that user; otherwise a user is created with an
            // empty password and the requester's company as current.
            JsonObject user = db.find("user", "phone", req.p("phone"));
            if (user == null) {
                user = db.insert("user", "id", obj("username", req.p("phone"), "password", "", "realname", req.p("realName"),
                        "phone", req.p("phone"), "avatar", "", "companyId", s(req.user, "companyId"), "farmId", ""));
            }
            require(db.find("member", "key", s(user, "id") + "@" + s(req.user, "companyId")) == null, "该员工已在企业中");
            join(s(user, "id"), s(req.user, "companyId"), req.p("roleId"));
            return true;
        });
        db.route("sys/user/changeRole", req -> {
            db.need("member", "key", req.p("userId") + "@" + req.p("companyId")).addProperty("roleId", req.p("roleId"));
            return true;
        });
        db.route("sys/user/quitCompany", req -> {
            require(db.delete("member", m -> s(m, "key").equals(req.p("userId") + "@" + s(req.user, "companyId"))) > 0, "该员工不在企业中");
            return "移除成功";
        });
    }

    private void join(String userId, String companyId, String roleId) {
        db.table("member").add(obj("key", userId + "@" + companyId, "userId", userId, "companyId", companyId, "roleId", roleId));
    }

    // ---- farms ----

    private void farms() {
        db.route("farm/list", req -> db.rows("farm", f -> match(f, "companyId", req.p("companyId").isEmpty() ? s(req.user, "companyId") : req.p("companyId"))));
        db.route("farm/queryById", req -> db.need("farm", "farmId", req.p("farmId")));
        db.route("farm/add", req -> {
            require(!req.p("farmName").isEmpty(), "请输入农场名称");
            JsonObject farm = db.insert("farm", "farmId", merge(obj("farmAcre", "0", "slogan", "", "farmDesc", ""), req.body));
            farm.addProperty("companyId", s(req.user, "companyId"));
            // Only when neither the request nor the user names a farm does the new farm become the
            // user's current one.
            if (farmId(req).isEmpty()) {
                req.user.addProperty("farmId", s(farm, "farmId"));
            }
            return farm;
        });
        db.route("farm/edit", req -> {
            merge(db.need("farm", "farmId", req.p("farmId")), req.body);
            return true;
        });
        db.route("farm/delete", req -> {
            require(db.delete("farm", f -> s(f, "farmId").equals(req.p("farmId"))) > 0, "未找到对应数据");
            // Users whose current farm was removed move to the first farm left in their company,
            // or to none.
            for (JsonObject user : db.rows("user", u -> s(u, "farmId").equals(req.p("farmId")))) {
                List<JsonObject> left = db.rows("farm", f -> s(f, "companyId").equals(s(user, "companyId")));
                user.addProperty("farmId", left.isEmpty() ? "" : s(left.get(0), "farmId"));
            }
            return true;
        });
        db.route("farm/switch", req -> {
            JsonObject farm = db.need("farm", "farmId", req.p("farmId"));
            require(s(farm, "companyId").equals(s(req.user, "companyId")), "不是本企业的农场");
            req.user.addProperty("farmId", req.p("farmId"));
            return true;
        });
        db.route("farm/home", req -> {
            List<JsonObject> plants = activePlants(req);
            // plantCate counts distinct crop ids among the farm's open plantings; the task lists
            // are always empty.
            return obj("landArea", num(inFarm("land", req).stream().mapToDouble(l -> d(l, "landAcre")).sum()),
                    "plantArea", num(plants.stream().mapToDouble(p -> d(p, "plantAcre")).sum()),
                    "plantCate", String.valueOf(plants.stream().map(p -> s(p, "cropId")).distinct().count()),
                    "monthMissonList", new JsonArray(), "yearMissonList", new JsonArray());
        });
        db.route("statistics/year", req -> {
            // The first four characters of now() serve as the year, and rows count when their time
            // text starts with them.
            String year = now().substring(0, 4);
            List<JsonObject> records = db.rows("agriRecord", r -> s(r, "farmId").equals(farmId(req)) && s(r, "inOutTime").startsWith(year));
            double in = 0, out = 0, feiliao = 0, nongyao = 0;
            for (JsonObject r : records) {
                if (s(r, "inOutFlag").equals("1")) {
                    in += d(r, "meterValue");
                } else {
                    out += d(r, "meterValue");
                }
            }
            // Fertiliser and pesticide: what the year's farming tasks used, as statistics/agriUse counts them.
            for (JsonObject m : inFarm("mission", req)) {
                for (JsonElement e : s(m, "startTime").startsWith(year) ? m.getAsJsonArray("fmissionRes") : new JsonArray()) {
                    String category = s(e.getAsJsonObject(), "firstAgriResCategoryName");
                    feiliao += category.equals("肥料") ? d(e.getAsJsonObject(), "number") : 0;
                    nongyao += category.equals("农药") ? d(e.getAsJsonObject(), "number") : 0;
                }
            }
            return obj("resIn", num(in), "resOut", num(out), "feiliao", num(feiliao), "nongyao", num(nongyao),
                    "pickOutput", num(inFarm("pick", req).stream().filter(p -> s(p, "pickTime").startsWith(year)).mapToDouble(p -> d(p, "pickOutput")).sum()),
                    "plantAcre", num(inFarm("plant", req).stream().filter(p -> s(p, "plantStartDate").startsWith(year)).mapToDouble(p -> d(p, "plantAcre")).sum()));
        });
    }

    // ---- plots, map, groups ----

    private List<JsonObject> activePlants(Req req) {
        // A planting is open unless its closed field is the text "true".
        return db.rows("plant", p -> s(p, "farmId").equals(farmId(req)) && !s(p, "closed").equals("true"));
    }

    /** A plot as the app reads it: with its current crops. */
    private JsonObject plot(JsonObject land) {
        // Works on a copy so the crops lists never enter the stored plot; crops and saveCrops hold
        // the same array.
        JsonObject view = land.deepCopy();
        JsonArray crops = new JsonArray();
        for (JsonObject p : db.rows("plant", p -> s(p, "landId").equals(s(land, "landId")) && !s(p, "closed").equals("true"))) {
            crops.add(obj("cropId", s(p, "cropId"), "cropName", s(p, "cropName"), "cropBreed", s(p, "cropBreed"), "imgUrl", s(p, "imgUrl"),
                    "landId", s(p, "landId"), "plantId", s(p, "plantId"), "plantStartDate", s(p, "plantStartDate")));
        }
        view.add("crops", crops);
        view.add("saveCrops", crops);
        return view;
    }

    private boolean hasCrop(JsonObject land, String cropId) {
        // An empty filter matches any plot, "0" matches plots with no open planting, and any other
        // id matches plots with an open planting of that crop.
        if (cropId.isEmpty()) {
            return true;
        }
        JsonArray crops = plot(land).getAsJsonArray("crops");
        if (cropId.equals("0")) {
            return crops.size() == 0;
        }
        for (JsonElement crop : crops) {
            if (match(crop.getAsJsonObject(), "cropId", cropId)) {
                return true;
            }
        }
        return false;
    }

    private void plots() {
        db.route("land/list", req -> {
            List<JsonObject> lands = new ArrayList<>();
            for (JsonObject land : inFarm("land", req)) {
                if (s(land, "landName").contains(req.p("landName")) && match(land, "landGroupId", req.p("groupId")) && hasCrop(land, req.p("cropId"))) {
                    lands.add(plot(land));
                }
            }
            return page(lands, req);
        });
        db.route("land/queryById", req -> plot(db.need("land", "landId", req.p("landId"))));
        db.route("land/add", req -> {
            require(!req.p("landName").isEmpty(), "请输入地块名称");
            JsonObject land = db.insert("land", "landId", merge(obj("shGisPath", "", "fillColor", "", "landImg", "", "farmId", farmId(req)), req.body));
            // Set after the merge, so a new plot always starts ungrouped whatever the body says.
            land.addProperty("landGroupId", "");
            describeLand(land);
            return plot(land);
        });
        db.route("land/edit", req -> {
            describeLand(merge(db.need("land", "landId", req.p("landId")), req.body));
            return true;
        });
        db.route("land/delete", req -> {
            String landId = req.p("landId");
            // Removing a plot also removes its plantings, harvests and tasks.
            require(db.delete("land", l -> s(l, "landId").equals(landId)) > 0, "未找到对应数据");
            db.delete("plant", p -> s(p, "landId").equals(landId));
            db.delete("pick", p -> s(p, "landId").equals(landId));
            db.delete("mission", m -> s(m, "landId").equals(landId));
            return true;
        });
        db.route("land/typeList", req -> db.table("landType"));
        db.route("land/unitList", req -> db.table("landUnit"));
        db.route("landGroup/list", req -> {
            // The plots in no group come last as a group with no id; the app marks such plots with group "0".
            List<JsonObject> groups = groups(req);
            List<JsonObject> free = new ArrayList<>();
            for (JsonObject land : inFarm("land", req)) {
                if (s(land, "landGroupId").isEmpty()) {
                    JsonObject view = plot(land);
                    view.addProperty("landGroupId", "0");
                    free.add(view);
                }
            }
            if (!free.isEmpty()) {
                groups.add(obj("landGroupId", "", "name", "未分组", "lands", array(free),
                        "acre", num(free.stream().mapToDouble(l -> d(l, "landAcre")).sum())));
            }
            return page(groups, req);
        });
        db.route("landGroup/all", req -> groups(req));
        db.route("landGroup/add", req -> {
            require(!req.p("name").isEmpty(), "请输入分组名称");
            JsonObject group = db.insert("landGroup", "landGroupId", obj("name", req.p("name"), "farmId", farmId(req)));
            setGroup(req.body.get("landIds"), s(group, "landGroupId"));
            return group;
        });
        db.route("landGroup/addLands", req -> {
            db.need("landGroup", "landGroupId", req.p("landGroupId"));
            setGroup(req.body.get("landIds"), req.p("landGroupId"));
            return true;
        });
        db.route("landGroup/edit", req -> {
            require(!req.p("name").isEmpty(), "请输入分组名称");
            db.need("landGroup", "landGroupId", req.p("landGroupId")).addProperty("name", req.p("name"));
            return true;
        });
        db.route("landGroup/delete", req -> {
            require(db.delete("landGroup", g -> s(g, "landGroupId").equals(req.p("landGroupId"))) > 0, "未找到对应数据");
            // The plots of a removed group become ungrouped rather than being removed.
            db.rows("land", l -> s(l, "landGroupId").equals(req.p("landGroupId"))).forEach(l -> l.addProperty("landGroupId", ""));
            return true;
        });
    }

    private void describeLand(JsonObject land) {
        land.addProperty("landTypeName", s(db.find("landType", "landTypeId", s(land, "landTypeId")), "landTypeName"));
        land.addProperty("landAcreUnit_dictText", s(db.find("landUnit", "landAcreUnitId", s(land, "landAcreUnit")), "name"));
    }

    private List<JsonObject> groups(Req req) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject group : inFarm("landGroup", req)) {
            JsonObject view = group.deepCopy();
            List<JsonObject> lands = db.rows("land", l -> s(l, "landGroupId").equals(s(group, "landGroupId")));
            view.add("lands", array(lands.stream().map(this::plot).collect(java.util.stream.Collectors.toList())));
            view.addProperty("acre", num(lands.stream().mapToDouble(l -> d(l, "landAcre")).sum()));
            groups.add(view);
        }
        return groups;
    }

    private void setGroup(JsonElement landIds, String groupId) {
        List<String> ids = ids(landIds);
        require(!ids.isEmpty(), "请选择地块");
        for (String id : ids) {
            db.need("land", "landId", id).addProperty("landGroupId", groupId);
        }
    }

    // ---- crops, plantings, harvests ----

    /** A planting as the app reads it: with its plot's area unit and the days since planting. */
    private JsonObject planting(JsonObject plant) {
        JsonObject view = plant.deepCopy();
        view.addProperty("plantAcreUnit_dictText", s(db.find("land", "landId", s(plant, "landId")), "landAcreUnit_dictText"));
        String start = s(plant, "plantStartDate"), end = s(plant, "closed").equals("true") ? s(plant, "closeDate") : now();
        try {
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
            // The span runs from the planting date to the close date of a closed planting, else to
            // now, reading ten characters of each; a negative span shows 0, and a short or
            // unparsable date falls to the catch, which also gives 0.
            long days = (day.parse(end.substring(0, 10)).getTime() - day.parse(start.substring(0, 10)).getTime()) / 86400000L;
            view.addProperty("plantDay", String.valueOf(Math.max(0, days)));
        } catch (java.text.ParseException | StringIndexOutOfBoundsException e) {
            view.addProperty("plantDay", "0");
        }
        return view;
    }

    private void crops() {
        db.route("crop/list", req -> page(db.rows("crop", c -> s(c, "cropName").contains(req.p("cropName"))
                && (!req.p("hot").equals("1") || s(c, "hotFlag").equals("1"))), req));
        db.route("plant/cropPage", req -> {
            Map<String, JsonObject> crops = new LinkedHashMap<>();
            // Open plantings are grouped by crop, summing their acres and collecting their plot
            // ids in first-seen order.
            for (JsonObject p : activePlants(req)) {
                JsonObject crop = crops.computeIfAbsent(s(p, "cropId"), k -> obj("cropId", k, "cropName", s(p, "cropName"),
                        "imgUrl", s(p, "imgUrl"), "plantAcre", "0", "landIds", new JsonArray()));
                crop.addProperty("plantAcre", num(d(crop, "plantAcre") + d(p, "plantAcre")));
                crop.getAsJsonArray("landIds").add(s(p, "landId"));
            }
            return page(new ArrayList<>(crops.values()), req);
        });
        // type "2" lists closed plantings; any other value, empty included, lists open ones.
        db.route("plant/list", req -> page(db.rows("plant", p -> s(p, "farmId").equals(farmId(req)) && match(p, "landId", req.p("landId"))
                && s(p, "closed").equals(req.p("type").equals("2") ? "true" : "false")).stream().map(this::planting)
                .collect(java.util.stream.Collectors.toList()), req));
        db.route("plant/surplusAcre", req -> {
            JsonObject land = db.need("land", "landId", req.p("landId"));
            double planted = db.rows("plant", p -> s(p, "landId").equals(req.p("landId")) && !s(p, "closed").equals("true"))
                    .stream().mapToDouble(p -> d(p, "plantAcre")).sum();
            // surplusAcre goes below zero when open plantings exceed the plot's area.
            return obj("landAllAcre", d(land, "landAcre"), "plantAllAcre", planted, "surplusAcre", d(land, "landAcre") - planted);
        });
        db.route("plant/standardList", req -> db.table("plantStandard"));
        db.route("plant/add", req -> {
            JsonObject crop = db.need("crop", "cropId", req.p("cropId"));
            List<String> landIds = ids(req.body.get("landId"));
            require(!landIds.isEmpty(), "请选择地块");
            List<JsonObject> added = new ArrayList<>();
            for (String landId : landIds) {
                JsonObject land = db.need("land", "landId", landId);
                JsonObject plant = merge(obj("cropName", s(crop, "cropName"), "cropAliasName", s(crop, "cropAliasName"), "imgUrl", s(crop, "imgUrl"),
                        "cropGroupId", s(crop, "cropGroupId"), "cropCategoryId", s(crop, "cropCategoryId")), req.body);
                plant.addProperty("landId", landId);
                plant.addProperty("landName", s(land, "landName"));
                plant.addProperty("farmId", s(land, "farmId"));
                plant.addProperty("closed", "false");
                plant.addProperty("plantModel", s(db.find("plantStandard", "plantStandardId", s(plant, "plantStandardId")), "plantStandardName"));
                added.add(planting(db.insert("plant", "plantId", plant)));
            }
            return added;
        });
        db.route("plant/edit", req -> {
            JsonObject plant = merge(db.need("plant", "plantId", req.p("plantId")), req.body);
            plant.addProperty("plantModel", s(db.find("plantStandard", "plantStandardId", s(plant, "plantStandardId")), "plantStandardName"));
            return true;
        });
        db.route("plant/delete", req -> {
            require(db.delete("plant", p -> s(p, "plantId").equals(req.p("plantId"))) > 0, "未找到对应数据");
            return true;
        });
        db.route("plant/closeList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : activePlants(req)) {
                JsonObject land = db.find("land", "landId", s(p, "landId"));
                double picked = db.rows("pick", k -> s(k, "plantId").equals(s(p, "plantId"))).stream().mapToDouble(k -> d(k, "pickOutput")).sum();
                boolean hasPick = db.find("pick", "plantId", s(p, "plantId")) != null;
                // haspick goes through Boolean.parseBoolean, so any non-empty value other than
                // true selects plantings with no harvest.
                if (match(p, "cropId", req.p("cropId")) && match(p, "landId", req.p("landId")) && match(land, "landGroupId", req.p("groupId"))
                        && (req.p("haspick").isEmpty() || hasPick == Boolean.parseBoolean(req.p("haspick")))
                        && between(p, "plantStartDate", req.p("plantStartDateStart"), req.p("plantStartDateEnd"))) {
                    JsonArray crops = new JsonArray();
                    crops.add(obj("cropId", s(p, "cropId"), "cropName", s(p, "cropName"), "imgUrl", s(p, "imgUrl"), "plantId", s(p, "plantId"), "landId", s(p, "landId")));
                    rows.add(obj("farmId", s(p, "farmId"), "plantId", s(p, "plantId"), "landName", s(land, "landName"),
                            "landGroupName", s(db.find("landGroup", "landGroupId", s(land, "landGroupId")), "name"), "cropName", s(p, "cropName"),
                            "cropBreed", s(p, "cropBreed"), "plantStartDate", s(p, "plantStartDate"), "pickup", picked, "output", picked, "crops", crops));
                }
            }
            return page(rows, req);
        });
        db.route("plant/close", req -> {
            // Unknown or already closed ids are skipped, and the count closed is returned.
            int closed = 0;
            for (String id : ids(req.body.get("plantPlanId"))) {
                JsonObject plant = db.find("plant", "plantId", id);
                if (plant != null && !s(plant, "closed").equals("true")) {
                    plant.addProperty("closed", "true");
                    plant.addProperty("closeDate", req.p("closeDate").isEmpty() ? now() : req.p("closeDate"));
                    closed++;
                }
            }
            return closed;
        });
        db.route("statistics/plantAcre", req -> {
            List<JsonObject> plants = db.rows("plant", p -> s(p, "farmId").equals(farmId(req)) && between(p, "plantStartDate", req.p("beginTime"), req.p("endTime")));
            List<JsonObject> crops = new ArrayList<>(sumBy(plants, p -> s(p, "cropId"), "plantAcre", "sum").values());
            crops.forEach(c -> c.addProperty("plantAcre", num(d(c, "sum"))));
            return obj("crops", array(crops), "allSum", num(plants.stream().mapToDouble(p -> d(p, "plantAcre")).sum()), "unit", "亩");
        });
        db.route("pick/list", req -> page(inFarm("pick", req).stream().filter(p -> match(p, "landId", req.p("landId"))
                && between(p, "pickTime", req.p("startTime"), req.p("endTime"))).sorted(Comparator.comparing((JsonObject p) -> s(p, "pickTime")).reversed())
                .collect(java.util.stream.Collectors.toList()), req));
        db.route("pick/add", req -> {
            JsonObject crop = db.need("crop", "cropId", req.p("cropId"));
            List<String> landIds = ids(req.body.get("landId"));
            require(!landIds.isEmpty(), "请选择地块");
            require(d(req.body, "pickOutput") > 0, "请输入采收产量");
            JsonObject picker = db.find("user", "id", req.p("pickUserId"));
            int added = 0;
            for (String landId : landIds) {
                JsonObject land = db.need("land", "landId", landId);
                // The harvest links to the first open planting of that crop on the plot, if there
                // is one.
                JsonObject plant = db.rows("plant", p -> s(p, "landId").equals(landId) && s(p, "cropId").equals(req.p("cropId"))
                        && !s(p, "closed").equals("true")).stream().findFirst().orElse(null);
                JsonObject pick = merge(new JsonObject(), req.body);
                pick.addProperty("landId", landId);
                pick.addProperty("landId_dictText", s(land, "landName"));
                pick.addProperty("landName", s(land, "landName"));
                pick.addProperty("farmId", s(land, "farmId"));
                pick.addProperty("plantId", s(plant, "plantId"));
                pick.addProperty("cropName", s(crop, "cropName"));
                pick.addProperty("cropImg", s(crop, "imgUrl"));
                pick.addProperty("pickUserName", s(picker, "realname"));
                pick.addProperty("qrCodeFlag", 1);
                pick = db.insert("pick", "pickId", pick);
                // Each harvest gets trace code T plus its id, a card row drawn for that code and
                // an incoming stock record of stock type 1; pick/delete removes both by pickId.
                String code = "T" + s(pick, "pickId");
                pick.addProperty("qrTraceCode", code);
                db.table("card").add(merge(obj("traceCode", code, "pickId", s(pick, "pickId"), "farmId", s(land, "farmId"),
                        "createTime", now()), db.drawTraceCode(code, s(crop, "cropName"))));
                db.insert("stockRecord", "stockRecordId", obj("farmId", s(land, "farmId"), "pickId", s(pick, "pickId"), "cropId", s(crop, "cropId"),
                        "cropName", s(crop, "cropName"), "cropImg", s(crop, "imgUrl"), "cropCategoryUnit", s(crop, "cropCategoryUnit"), "stockType", "1", "stockSource", "1",
                        "inStockType", "1", "inOutFlag", 1, "stock", d(pick, "pickOutput"), "inOutTime", s(pick, "pickTime"),
                        "chargeUserName", s(picker, "realname"), "inOutNote", "采收入库"));
                added++;
            }
            return added;
        });
        db.route("pick/delete", req -> {
            require(db.delete("pick", p -> s(p, "pickId").equals(req.p("pickId"))) > 0, "未找到对应数据");
            db.delete("card", c -> s(c, "pickId").equals(req.p("pickId")));
            db.delete("stockRecord", r -> s(r, "pickId").equals(req.p("pickId")));
            return true;
        });
        db.route("statistics/pickOutput", req -> {
            List<JsonObject> picks = inFarm("pick", req).stream().filter(p -> between(p, "pickTime", req.p("beginTime"), req.p("endTime"))
                    && match(db.find("crop", "cropId", s(p, "cropId")), "cropCategoryId", req.p("resCate"))).collect(java.util.stream.Collectors.toList());
            List<JsonObject> crops = new ArrayList<>();
            for (JsonObject c : sumBy(picks, p -> s(p, "cropId"), "pickOutput", "sum").values()) {
                crops.add(obj("cropId", s(c, "cropId"), "cropName", s(c, "cropName"), "imgUrl", s(c, "cropImg"), "pickOutput", num(d(c, "sum"))));
            }
            return obj("crops", array(crops), "allSum", num(picks.stream().mapToDouble(p -> d(p, "pickOutput")).sum()), "unit", "kg");
        });
    }

    // ---- farm products stock ----

    private double stockOf(String farmId, String cropId, String stockType) {
        return db.rows("stockRecord", r -> s(r, "farmId").equals(farmId) && s(r, "cropId").equals(cropId) && s(r, "stockType").equals(stockType))
                .stream().mapToDouble(r -> s(r, "inOutFlag").equals("1") ? d(r, "stock") : -d(r, "stock")).sum();
    }

    private void stock() {
        db.route("stock/cropList", req -> {
            Map<String, JsonObject> items = new LinkedHashMap<>();
            for (JsonObject r : inFarm("stockRecord", req)) {
                if (match(r, "stockType", req.p("stockType"))) {
                    items.computeIfAbsent(s(r, "cropId") + "_" + s(r, "stockType"), k -> obj("cropId", s(r, "cropId"), "cropName", s(r, "cropName"),
                            "imgUrl", s(r, "cropImg"), "stockCropId", k, "stockType", s(r, "stockType"),
                            "stock", num(stockOf(farmId(req), s(r, "cropId"), s(r, "stockType")))));
                }
            }
            return page(new ArrayList<>(items.values()), req);
        });
        db.route("stock/recordList", req -> page(inFarm("stockRecord", req).stream().filter(r -> match(r, "stockSource", req.p("stockSource"))
                && match(r, "inStockType", req.p("inStockType")) && match(r, "cropId", req.p("cropId"))
                && between(r, "inOutTime", req.p("startTime"), req.p("endTime")))
                .sorted(Comparator.comparing((JsonObject r) -> s(r, "inOutTime")).reversed()).collect(java.util.stream.Collectors.toList()), req));
        db.route("stock/record", req -> db.need("stockRecord", "stockRecordId", req.p("stockRecordId")));
        db.route("stock/add", req -> {
            JsonObject record = merge(new JsonObject(), req.body);
            String[] key = req.p("stockCropId").split("_");
            // stockCropId is cropId_stockType as stock/cropList builds it, so 12_1 gives crop 12
            // and type 1; it is read only when no cropId is sent.
            if (req.p("cropId").isEmpty() && key.length == 2) {
                record.addProperty("cropId", key[0]);
                record.addProperty("stockType", key[1]);
            }
            JsonObject crop = db.need("crop", "cropId", s(record, "cropId"));
            require(d(record, "stock") > 0, "请输入数量");
            boolean in = s(record, "inOutFlag").equals("1");
            // Taking out more than the summed stock of that crop and type fails.
            require(in || d(record, "stock") <= stockOf(farmId(req), s(record, "cropId"), s(record, "stockType")), "库存不足");
            record.addProperty("farmId", farmId(req));
            record.addProperty("cropName", s(crop, "cropName"));
            record.addProperty("cropImg", s(crop, "imgUrl"));
            record.addProperty("cropCategoryUnit", s(crop, "cropCategoryUnit"));
            record.addProperty("stockSource", s(record, "stockType"));
            JsonObject charge = db.find("user", "id", s(record, "createBy"));
            record.addProperty("chargeUserName", s(charge == null ? req.user : charge, "realname"));
            if (s(record, "inOutTime").isEmpty()) {
                record.addProperty("inOutTime", now());
            }
            db.insert("stockRecord", "stockRecordId", record);
            return "操作成功";
        });
    }

    // ---- farm supplies ----

    /** The stock of one supply in the farm: what came in less what went out. */
    private double agriStock(String farmId, String agriResId) {
        return db.rows("agriRecord", r -> s(r, "farmId").equals(farmId) && s(r, "agriResId").equals(agriResId))
                .stream().mapToDouble(r -> s(r, "inOutFlag").equals("1") ? d(r, "meterValue") : -d(r, "meterValue")).sum();
    }

    private JsonObject supply(JsonObject res, double stock) {
        JsonObject item = res.deepCopy();
        item.addProperty("stockResId", s(res, "agriResId"));
        item.addProperty("stockValueInMeter", num(stock));
        // Packs are the metered stock over skuSpecValue: 50 with a spec of 25 gives 2; with no
        // spec the metered stock is shown.
        item.addProperty("realStockValueInPack", num(d(res, "skuSpecValue") > 0 ? stock / d(res, "skuSpecValue") : stock));
        JsonArray categories = new JsonArray();
        categories.add(obj("agriCategoryName", s(res, "firstAgriResCategoryName")));
        item.add("categoriesInfo", categories);
        item.addProperty("fromTypeId", 1);
        return item;
    }

    /** An in/out record as the app reads it: the supply's catalogue fields under the record's own. */
    private JsonObject agriRecord(JsonObject record) {
        JsonObject res = db.find("agriRes", "agriResId", s(record, "agriResId"));
        JsonObject view = merge(res == null ? new JsonObject() : res.deepCopy(), record);
        view.addProperty("agriProductor", s(res, "productor"));
        view.addProperty("secondAgriResCategoryName", s(res, "firstAgriResCategoryName"));
        return view;
    }

    /** What a user claimed and has not used up yet: the supply with the claimed stock left. */
    private JsonObject received(JsonObject receive) {
        JsonObject view = supply(db.need("agriRes", "agriResId", s(receive, "agriResId")), d(receive, "stockValueInMeter"));
        view.addProperty("receiveResId", s(receive, "receiveResId"));
        view.addProperty("recordId", s(receive, "recordId"));
        return view;
    }

    private List<JsonObject> agriRecords(Req req) {
        return inFarm("agriRecord", req).stream().map(this::agriRecord).collect(java.util.stream.Collectors.toList());
    }

    private void supplies() {
        db.route("agri/categoryList", req -> db.table("agriCategory"));
        db.route("agri/stockList", req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject res : db.table("agriRes")) {
                // Only supplies the farm has at least one record of are listed.
                boolean used = !db.rows("agriRecord", r -> s(r, "farmId").equals(farmId(req)) && s(r, "agriResId").equals(s(res, "agriResId"))).isEmpty();
                double stock = agriStock(farmId(req), s(res, "agriResId"));
                if (used && s(res, "agriResName").contains(req.p("key")) && match(res, "firstAgriResCategoryId", req.p("firstAgriResCategoryId"))
                        && (req.p("isInStock").isEmpty() || (stock > 0) == req.p("isInStock").equals("1"))) {
                    items.add(supply(res, stock));
                }
            }
            return page(items, req);
        });
        db.route("agri/recordList", req -> page(agriRecords(req).stream().filter(r -> match(r, "agriResId", req.p("stockResId"))
                && match(r, "inOutFlag", req.p("inOutFlag"))).sorted(Comparator.comparing((JsonObject r) -> s(r, "inOutTime")).reversed())
                .collect(java.util.stream.Collectors.toList()), req));
        db.route("agri/record", req -> agriRecord(db.need("agriRecord", "recordId", req.p("recordId"))));
        db.route("agri/deleteRecord", req -> {
            require(db.delete("agriRecord", r -> s(r, "recordId").equals(req.p("recordId"))) > 0, "未找到对应数据");
            db.delete("receive", r -> s(r, "recordId").equals(req.p("recordId")));
            return "删除成功";
        });
        db.route("agri/receiveList", req -> page(inFarm("receive", req).stream().map(this::received).filter(r -> s(r, "agriResName").contains(req.p("key"))
                && match(r, "firstAgriResCategoryId", req.p("firstAgriResCategoryId")) && d(r, "stockValueInMeter") > 0)
                .collect(java.util.stream.Collectors.toList()), req));
        db.route("agri/rollBack", req -> {
            JsonObject receive = db.need("receive", "receiveResId", req.p("receiveResId"));
            // Only what the claim still holds goes back: the take-out keeps what tasks used.
            JsonObject record = db.need("agriRecord", "recordId", s(receive, "recordId"));
            // Example: a take-out of meterValue 10 and inOutValue 2 whose claim still holds 4
            // leaves used 6, inOutValue 1.2 and meterValue 6; with used at or below 0 the record
            // is removed.
            double used = d(record, "meterValue") - d(receive, "stockValueInMeter");
            record.addProperty("inOutValue", num(d(record, "inOutValue") * used / d(record, "meterValue")));
            record.addProperty("meterValue", used);
            db.delete("agriRecord", r -> r == record && used <= 0);
            db.delete("receive", r -> r == receive);
            return true;
        });
        db.route("agri/resList", req -> page(db.rows("agriRes", r -> s(r, "agriResName").contains(req.p("key"))
                && match(r, "firstAgriResCategoryId", req.p("firstAgriResCategoryId"))).stream().map(r -> {
                    JsonObject item = supply(r, agriStock(farmId(req), s(r, "agriResId")));
                    item.addProperty("fromTypeId", 2);
                    return item;
                }).collect(java.util.stream.Collectors.toList()), req));
        db.route("agri/packUnitList", req -> db.table("packUnit"));
        db.route("agri/ioTypeList", req -> db.rows("ioType", t -> match(t, "inOutFlag", req.p("inOutFlag"))));
        db.route("agri/inOut", req -> {
            JsonObject res = db.need("agriRes", "agriResId", req.p("agriResId"));
            JsonObject type = db.need("ioType", "inoutTypeId", req.p("agriResInOutCategoryId"));
            require(d(req.body, "inOutValue") > 0, "请输入数量");
            // inOutUnitType "2": the value counts packs of skuSpecValue metering units each.
            double spec = d(req.body, "skuSpecValue") > 0 ? d(req.body, "skuSpecValue") : d(res, "skuSpecValue");
            // With spec 25, an inOutValue of 3 in unit type 2 meters as 75; in any other unit type
            // it meters as 3.
            double meterValue = d(req.body, "inOutValue") * (req.p("inOutUnitType").equals("2") && spec > 0 ? spec : 1);
            boolean in = req.p("inOutFlag").equals("1");
            require(in || meterValue <= agriStock(farmId(req), req.p("agriResId")), "库存不足");
            JsonObject record = merge(new JsonObject(), req.body);
            record.addProperty("meterValue", meterValue);
            record.addProperty("farmId", farmId(req));
            record.addProperty("credentialImgUrl", req.p("credentialImgurl"));
            record.addProperty("chargeUserName", s(req.user, "realname"));
            record.add("userInfo", obj("avatar", s(req.user, "avatar")));
            if (s(record, "inOutTime").isEmpty()) {
                record.addProperty("inOutTime", now());
            }
            record = db.insert("agriRecord", "recordId", record);
            // A type whose name contains 领用 also opens a claim holding the whole metered amount,
            // which tasks then draw down.
            if (s(type, "name").contains("领用")) {
                db.insert("receive", "receiveResId", obj("recordId", s(record, "recordId"), "farmId", farmId(req),
                        "agriResId", s(res, "agriResId"), "stockValueInMeter", meterValue));
            }
            return true;
        });
        db.route("statistics/agriInOut", req -> {
            List<JsonObject> records = agriRecords(req).stream().filter(r -> between(r, "inOutTime", req.p("beginTime"), req.p("endTime"))
                    && match(r, "firstAgriResCategoryId", req.p("resCate"))).collect(java.util.stream.Collectors.toList());
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            double in = 0, out = 0;
            for (JsonObject r : records) {
                JsonObject row = rows.computeIfAbsent(s(r, "agriResId"), k -> obj("agriResId", k, "agriResName", s(r, "agriResName"),
                        "productor", s(r, "agriProductor"), "rkAmount", "0", "ckAmount", "0"));
                // Each supply's incoming and outgoing metered amounts go to rkAmount and ckAmount,
                // and only the records part of the paged rows is returned.
                String field = s(r, "inOutFlag").equals("1") ? "rkAmount" : "ckAmount";
                row.addProperty(field, num(d(row, field) + d(r, "meterValue")));
                in += s(r, "inOutFlag").equals("1") ? d(r, "meterValue") : 0;
                out += s(r, "inOutFlag").equals("1") ? 0 : d(r, "meterValue");
            }
            return obj("res", page(new ArrayList<>(rows.values()), req).get("records"), "rkSum", num(in), "ckSum", num(out), "unit", "kg");
        });
        db.route("statistics/agriUse", req -> {
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            double all = 0;
            for (JsonObject m : inFarm("mission", req)) {
                // Tasks count when their start time is in range; each used supply adds its number
                // to that supply's sumRes and to allSum.
                if (!between(m, "startTime", req.p("beginTime"), req.p("endTime"))) {
                    continue;
                }
                for (JsonElement e : m.getAsJsonArray("fmissionRes")) {
                    JsonObject used = e.getAsJsonObject();
                    if (!match(used, "firstAgriResCategoryId", req.p("resCate"))) {
                        continue;
                    }
                    JsonObject row = rows.computeIfAbsent(s(used, "agriResId"), k -> obj("agriResId", k, "agriResName", s(used, "agriResName"),
                            "productor", s(used, "productor"), "firstAgriResCategoryName", s(used, "firstAgriResCategoryName"), "sumRes", "0"));
                    row.addProperty("sumRes", num(d(row, "sumRes") + d(used, "number")));
                    all += d(used, "number");
                }
            }
            return obj("res", array(new ArrayList<>(rows.values())), "allSum", num(all), "unit", "kg");
        });
    }

    // ---- farming tasks ----

    private void missions() {
        db.route("mission/categoryList", req -> db.rows("missionCategory", c -> s(c, "missionName").contains(req.p("missionName"))));
        db.route("mission/list", req -> page(inFarm("mission", req).stream().filter(m -> match(m, "missionId", req.p("missionId"))
                && match(m, "landId", req.p("landId")) && match(m, "sysMissionCategoryId", req.p("missionCategoryId"))
                && between(m, "startTime", req.p("startTime"), req.p("endTime")))
                .sorted(Comparator.comparing((JsonObject m) -> s(m, "startTime")).reversed()).collect(java.util.stream.Collectors.toList()), req));
        db.route("mission/add", req -> {
            List<String> landIds = ids(req.body.get("landId"));
            require(!landIds.isEmpty(), "请选择地块");
            JsonObject charge = db.find("user", "id", req.p("chargeUserId"));
            require(charge != null, "请选择负责人");
            // Each supply used: from the claimed stock (fromTypeId 1) or from the catalogue (2).
            JsonArray used = new JsonArray();
            for (JsonElement e : req.body.has("res") ? req.body.getAsJsonArray("res") : new JsonArray()) {
                JsonObject res = e.getAsJsonObject();
                // A supply from claimed stock takes its whole amount off the first claim of that
                // supply in the farm that still holds some; catalogue supplies touch no claim.
                JsonObject receive = !s(res, "fromTypeId").equals("1") ? null : db.rows("receive", x -> s(x, "farmId").equals(farmId(req))
                        && s(x, "agriResId").equals(s(res, "resId")) && d(x, "stockValueInMeter") > 0).stream().findFirst().orElse(null);
                if (receive != null) {
                    receive.addProperty("stockValueInMeter", d(receive, "stockValueInMeter") - d(res, "num"));
                }
                JsonObject item = db.need("agriRes", "agriResId", s(res, "resId")).deepCopy();
                item.addProperty("number", s(res, "num"));
                item.addProperty("fromTypeId", s(res, "fromTypeId"));
                used.add(item);
            }
            List<JsonObject> plantIds = new ArrayList<>();
            for (String id : ids(req.body.get("plantId"))) {
                plantIds.add(db.need("plant", "plantId", id));
            }
            JsonArray images = new JsonArray();
            for (String url : ids(req.body.get("feedbackImgUrls"))) {
                images.add(obj("type", "0", "res", url, "imageUrl", url));
            }
            List<JsonObject> added = new ArrayList<>();
            for (String landId : landIds) {
                JsonObject land = db.need("land", "landId", landId);
                // Each plot's task carries the first chosen planting on that plot, else a null
                // fplant; every task of one call shares the same supply and image arrays.
                JsonObject plant = plantIds.stream().filter(p -> s(p, "landId").equals(landId)).findFirst().orElse(null);
                JsonObject mission = obj("farmId", s(land, "farmId"), "landId", landId, "landId_dictText", s(land, "landName"),
                        "sysMissionCategoryId", req.p("sysMissionCategoryId"), "missionName", req.p("sysMissionCategoryName"),
                        "chargeUserId", s(charge, "id"), "chargeUserName", s(charge, "realname"), "avatar", s(charge, "avatar"),
                        "startTime", req.p("startTime"), "operationMode", req.p("operationMode"), "missionDesc", req.p("missionDesc"),
                        "imageInfoList", images, "fmissionRes", used,
                        "fplant", plant == null ? null : obj("cropId", s(plant, "cropId"), "cropName", s(plant, "cropName"), "imgUrl", s(plant, "imgUrl")));
                added.add(db.insert("mission", "missionId", mission));
            }
            return added;
        });
        db.route("mission/edit", req -> {
            JsonObject mission = db.need("mission", "missionId", req.p("missionId"));
            JsonObject charge = db.find("user", "id", req.p("chargeUserId"));
            // Only fields present in the body change; an unknown chargeUserId leaves the person in
            // charge as it was.
            for (String field : new String[]{"startTime", "operationMode", "missionDesc"}) {
                if (req.body.has(field)) {
                    mission.addProperty(field, req.p(field));
                }
            }
            if (charge != null) {
                mission.addProperty("chargeUserId", s(charge, "id"));
                mission.addProperty("chargeUserName", s(charge, "realname"));
            }
            if (req.body.has("feedbackImgUrls")) {
                JsonArray images = new JsonArray();
                ids(req.body.get("feedbackImgUrls")).forEach(url -> images.add(obj("type", "0", "res", url, "imageUrl", url)));
                mission.add("imageInfoList", images);
            }
            return true;
        });
        db.route("mission/delete", req -> {
            require(db.delete("mission", m -> s(m, "missionId").equals(req.p("missionId"))) > 0, "未找到对应数据");
            return true;
        });
    }

    // ---- traceability and certificates ----

    private void trace() {
        db.route("trace/certList", req -> page(inFarm("cert", req).stream().filter(c -> s(c, "certificateNo").contains(req.p("certificateNo"))
                && match(c, "certOrigin", req.p("certOrigin")) && between(c, "invoiceDate", req.p("beginTime"), req.p("endTime")))
                .collect(java.util.stream.Collectors.toList()), req));
        db.route("trace/cardList", req -> page(inFarm("card", req).stream().map(c -> {
            JsonObject card = c.deepCopy();
            JsonObject pick = db.find("pick", "pickId", s(c, "pickId"));
            card.add("pick", pick == null ? null : obj("cropImg", s(pick, "cropImg"), "cropName", s(pick, "cropName"),
                    "landName", s(pick, "landId_dictText"), "pickTime", s(pick, "pickTime"), "createTime", s(pick, "createTime")));
            return card;
        }).collect(java.util.stream.Collectors.toList()), req));
        db.route("trace/statistics", req -> {
            String farmId = req.p("farmId").isEmpty() ? farmId(req) : req.p("farmId");
            String today = now().substring(0, 10);
            // Yesterday is now less one day, formatted in the default time zone; counts match rows
            // whose time text starts with the day.
            String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 86400000L));
            List<JsonObject> scans = db.rows("traceScan", x -> s(x, "farmId").equals(farmId));
            List<JsonObject> certs = db.rows("cert", x -> s(x, "farmId").equals(farmId));
            return obj("traceScanCount", String.valueOf(scans.size()),
                    "todayTraceScanCount", String.valueOf(scans.stream().filter(x -> s(x, "time").startsWith(today)).count()),
                    "yesterTraceScanCount", String.valueOf(scans.stream().filter(x -> s(x, "time").startsWith(yesterday)).count()),
                    "certInvoiceCount", String.valueOf(certs.size()),
                    "todayCertInvoiceCount", String.valueOf(certs.stream().filter(x -> s(x, "invoiceDate").startsWith(today)).count()),
                    "yesterCertInvoiceCount", String.valueOf(certs.stream().filter(x -> s(x, "invoiceDate").startsWith(yesterday)).count()));
        });
    }

    // ---- IoT devices and cameras ----

    private void iot() {
        db.route("iot/deployList", req -> inFarm("deploy", req).stream().map(dep -> {
            JsonObject view = dep.deepCopy();
            view.add("dataTransList", array(latest(s(dep, "id"))));
            return view;
        }).collect(java.util.stream.Collectors.toList()));
        db.route("iot/cameraPage", req -> page(cameras(req, ""), req));
        db.route("iot/groupList", req -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject g : inFarm("deviceGroup", req)) {
                JsonObject view = g.deepCopy();
                view.addProperty("zhibiaoCount", String.valueOf(db.rows("deploy", x -> s(x, "groupId").equals(s(g, "id")) && !s(x, "deployType").equals("camera")).size()));
                view.addProperty("controlCount", String.valueOf(db.rows("control", x -> s(x, "groupId").equals(s(g, "id"))).size()));
                groups.add(view);
            }
            return page(groups, req).get("records");
        });
        db.route("iot/sensorList", req -> {
            Map<String, JsonObject> types = new LinkedHashMap<>();
            for (JsonObject dep : db.rows("deploy", x -> s(x, "groupId").equals(req.p("groupId")) && !s(x, "deployType").equals("camera"))) {
                JsonObject type = types.computeIfAbsent(s(dep, "deployType"), k -> obj("deviceType", k, "groupId", req.p("groupId"),
                        "deviceTypeName", s(dep, "deviceTypeName"), "deployList", new JsonArray()));
                JsonObject item = dep.deepCopy();
                item.add("zhibiaoList", array(latest(s(dep, "id"))));
                type.getAsJsonArray("deployList").add(item);
            }
            return new ArrayList<>(types.values());
        });
        db.route("iot/cameraList", req -> cameras(req, req.p("groupId")));
        db.route("iot/switchList", req -> {
            List<JsonObject> controls = db.rows("control", x -> s(x, "groupId").equals(req.p("groupId")));
            return obj("cabList", array(controls.stream().filter(c -> s(c, "kind").equals("cab")).collect(java.util.stream.Collectors.toList())),
                    "irrigateList", array(controls.stream().filter(c -> s(c, "kind").equals("irrigate")).collect(java.util.stream.Collectors.toList())));
        });
        db.route("iot/deviceData", req -> latest(req.p("deployId")));
        db.route("iot/survItem", req -> {
            JsonObject dep = db.need("deploy", "id", req.p("deployId"));
            JsonObject reading = latest(req.p("deployId")).stream().filter(r -> s(r, "item").equals(req.p("survItem"))).findFirst()
                    .orElseThrow(() -> new Fail("未找到对应数据"));
            return obj("deviceName", s(dep, "deployDes"), "itemSurvInfo", obj("unit", s(reading, "unit"), "value", s(reading, "value"),
                    "name", s(reading, "name"), "lastUpdate", s(reading, "time"), "readStatus", s(reading, "readStatus"), "limitStr", s(reading, "limitStr")));
        });
        db.route("iot/history", req -> {
            String a = req.p("date1"), b = req.p("date2");
            // The two dates may come in either order; they are compared as text and swapped so
            // begin is the earlier.
            String begin = a.compareTo(b) <= 0 ? a : b, end = a.compareTo(b) <= 0 ? b : a;
            JsonArray data = new JsonArray(), times = new JsonArray();
            db.rows("reading", r -> s(r, "deployId").equals(req.p("deployId")) && s(r, "item").equals(req.p("survItem")) && between(r, "time", begin, end))
                    .stream().sorted(Comparator.comparing((JsonObject r) -> s(r, "time"))).forEach(r -> {
                        data.add(s(r, "value"));
                        times.add(s(r, "time"));
                    });
            return obj("dataList", data, "timeList", times);
        });
        db.route("iot/hostDevice", req -> db.rows("control", c -> s(c, "id").equals(req.p("deployId"))));
        db.route("iot/alertList", req -> page(inFarm("alert", req).stream().filter(x -> between(x, "alertTime", req.p("startTime"), req.p("endTime")))
                .sorted(Comparator.comparing((JsonObject x) -> s(x, "alertTime")).reversed()).collect(java.util.stream.Collectors.toList()), req));
        // Answers the first ysToken row; an empty table throws IndexOutOfBoundsException.
        db.route("iot/ysToken", req -> db.table("ysToken").get(0));
    }

    private List<JsonObject> cameras(Req req, String groupId) {
        return inFarm("deploy", req).stream().filter(x -> s(x, "deployType").equals("camera") && match(x, "groupId", groupId))
                .collect(java.util.stream.Collectors.toList());
    }

    /** The newest reading of each item of a device. */
    private List<JsonObject> latest(String deployId) {
        Map<String, JsonObject> items = new LinkedHashMap<>();
        for (JsonObject r : db.rows("reading", r -> s(r, "deployId").equals(deployId))) {
            JsonObject known = items.get(s(r, "item"));
            // A reading replaces the kept one only when its time text is greater, so on a tie the
            // first one seen stays.
            if (known == null || s(r, "time").compareTo(s(known, "time")) > 0) {
                items.put(s(r, "item"), r);
            }
        }
        return new ArrayList<>(items.values());
    }

    // ---- expert Q&A, consultation, diseases ----

    private JsonObject question(String id) {
        return db.need("question", "id", id);
    }

    private void experts() {
        db.route("qa/questionList", req -> page(db.rows("question", q -> true).stream()
                .sorted(Comparator.comparing((JsonObject q) -> s(q, "publishTime")).reversed()).collect(java.util.stream.Collectors.toList()), req));
        db.route("qa/question", req -> question(req.p("id")));
        db.route("qa/look", req -> {
            JsonObject q = question(req.p("id"));
            q.addProperty("viewCount", (int) d(q, "viewCount") + 1);
            return "ok";
        });
        db.route("qa/commentList", req -> page(db.rows("comment", c -> s(c, "questionId").equals(req.p("questionId")) && s(c, "pid").equals("0")), req));
        db.route("qa/replyList", req -> db.rows("comment", c -> s(c, "pid").equals(req.p("commentId"))));
        db.route("qa/like", req -> {
            JsonObject c = db.need("comment", "id", req.p("id"));
            c.addProperty("likeCount", (int) d(c, "likeCount") + 1);
            return "ok";
        });
        db.route("qa/comment", req -> {
            require(!req.p("content").trim().isEmpty(), "请输入评论内容");
            JsonObject q = question(req.p("questionId"));
            String pid = req.p("pid").isEmpty() ? "0" : req.p("pid");
            // An empty pid makes a top-level comment, which bumps the question's commentCount; a
            // reply bumps its parent's replycount instead.
            if (pid.equals("0")) {
                q.addProperty("commentCount", (int) d(q, "commentCount") + 1);
            } else {
                JsonObject parent = db.need("comment", "id", pid);
                parent.addProperty("replycount", (int) d(parent, "replycount") + 1);
            }
            db.insert("comment", "id", obj("questionId", s(q, "id"), "pid", pid, "content", req.p("content"), "commentTime", now(),
                    "commentUser", s(req.user, "id"), "commentUser_dictText", s(req.user, "realname"), "likeCount", 0, "replycount", 0,
                    "sysOrgCode", s(req.user, "avatar")));
            return "评论成功";
        });
        db.route("qa/add", req -> {
            require(!req.p("descs").trim().isEmpty(), "请输入问题描述");
            JsonArray images = new JsonArray();
            ids(req.body.get("pic")).forEach(url -> images.add(obj("type", "0", "res", url, "imageUrl", url)));
            db.insert("question", "id", obj("author_dictText", s(req.user, "realname"), "crops_dictText", req.p("crops"), "descs", req.p("descs"),
                    "publishTime", now(), "commentCount", 0, "viewCount", 0, "imageInfoList", images, "createBy", s(req.user, "id"),
                    "sysOrgCode", s(req.user, "avatar")));
            return true;
        });
        db.route("expert/categoryList", req -> page(db.table("expertCategory"), req));
        db.route("expert/list", req -> page(db.rows("expert", x -> match(x, "categoryId", req.p("categoryId"))
                && (!req.p("recommend").equals("1") || s(x, "recommend").equals("1"))), req));
        db.route("expert/queryById", req -> db.need("expert", "id", req.p("id")));
        db.route("consult/add", req -> {
            JsonObject expert = db.need("expert", "id", req.p("anserExpert"));
            // An open consultation, status 1, with the same expert is returned instead of a new
            // one; consult/end sets status 2 and consult/score status 3.
            JsonObject open = db.rows("consult", c -> s(c, "askUser").equals(s(req.user, "id")) && s(c, "anserExpert").equals(s(expert, "id"))
                    && s(c, "status").equals("1")).stream().findFirst().orElse(null);
            if (open != null) {
                return open;
            }
            JsonObject order = db.insert("consult", "id", obj("askUser", s(req.user, "id"), "anserExpert", s(expert, "id"),
                    "anserExpert_dictText", s(expert, "zjName"), "anserExpertAvatar", s(expert, "img"), "status", "1", "beginTime", now(), "endTime", ""));
            order.addProperty("orderNo", "ZX" + s(order, "id"));
            return order;
        });
        db.route("consult/refresh", req -> {
            db.need("consult", "id", req.p("id")).addProperty("refreshTime", now());
            return "ok";
        });
        db.route("consult/end", req -> {
            JsonObject order = db.need("consult", "id", req.p("id"));
            order.addProperty("status", "2");
            order.addProperty("endTime", now());
            return "ok";
        });
        db.route("consult/queryById", req -> db.need("consult", "id", req.p("id")));
        db.route("consult/score", req -> {
            JsonObject order = db.need("consult", "id", req.p("id"));
            int score = StandInServer.parse(req.p("score"), -1);
            require(score >= 0 && score <= 5, "评分无效");
            order.addProperty("score", score);
            order.addProperty("comment", req.p("comment"));
            order.addProperty("solveStatus", req.p("solveStatus"));
            order.addProperty("status", "3");
            return "评价成功";
        });
        db.route("disease/home", req -> {
            List<JsonObject> crops = db.table("diseaseCrop");
            // farmPlantList keeps the disease crops whose cropGroupId matches that of any open
            // planting in the farm.
            List<String> planted = activePlants(req).stream().map(p -> s(p, "cropGroupId")).collect(java.util.stream.Collectors.toList());
            Map<String, JsonObject> classes = new LinkedHashMap<>();
            for (JsonObject crop : crops) {
                classes.computeIfAbsent(s(crop, "cropCategoryId"), k -> obj("id", k, "cropCategoryName", s(crop, "cropCategoryName"), "list", new JsonArray()))
                        .getAsJsonArray("list").add(crop);
            }
            return obj("allList", array(new ArrayList<>(classes.values())),
                    "hotList", array(crops.stream().filter(c -> s(c, "hotFlag").equals("1")).collect(java.util.stream.Collectors.toList())),
                    "farmPlantList", array(crops.stream().filter(c -> planted.contains(s(c, "cropGroupId"))).collect(java.util.stream.Collectors.toList())));
        });
        db.route("disease/list", req -> obj("list", array(db.rows("disease", x -> s(x, "cropGroupId").equals(req.p("cropGroupId"))))));
    }

    // ---- notices, version, regions, upload ----

    private void misc() {
        db.route("sys/notice/list", req -> page(db.rows("notice", n -> true).stream()
                .sorted(Comparator.comparing((JsonObject n) -> s(n, "sendTime")).reversed()).collect(java.util.stream.Collectors.toList()), req));
        db.route("sys/appVersion", req -> {
            // The copy keeps downloadUrl, built from the server's base URL and the file name, out
            // of the stored row.
            JsonObject version = db.table("appVersion").get(0).deepCopy();
            version.addProperty("downloadUrl", db.baseUrl() + "sys/common/static/" + s(version, "file"));
            return version;
        });
        db.route("sys/appVerify", req -> db.table("appVerify").get(0));
        db.route("sys/region/tree", req -> db.table("region"));
        db.route("sys/common/upload", req -> new Message(db.storeUpload(req), null));
    }
}
