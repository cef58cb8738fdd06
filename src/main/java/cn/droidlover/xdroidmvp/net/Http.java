/*
 * Gathers the app's server calls behind one shared instance: each public method packs its
 * arguments into a HashMap under the field names the server receives, then hands the map, the url,
 * a fresh result object and the caller's listener to one of the inherited request helpers. Most
 * calls go through requestPostBuild, queries such as user info, lists and the price dictionary go
 * through requestGet, and the two stock-move calls use requestPost with a ready-made string body.
 * Each method passes its own distinct int as the first argument, and picks a result type nested in
 * IBestHttpResult or BaseHttpResult. No state is kept between calls apart from the single
 * instance.
 */
package cn.droidlover.xdroidmvp.net;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 负责传递参数和回调方法
 */
public class Http extends IBestHttpResult {

    /**
     * Static so every caller shares one object; it stays null until the first getInstance call
     * creates it.
     */
    private static Http instance;

    /**
     * Private so the only way to obtain an instance is getInstance.
     */
    private Http() {

    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test inside the lock stops a second thread that passed the outer test at the same
     * time from building another instance.
     */
    public static Http getInstance() {
        if (instance == null) {
            synchronized (Http.class) {
                if (instance == null) {
                    instance = new Http();
                }
            }
        }
        return instance;
    }


    /**
     * 请求登录接口
     */
    public void login(Context context, String username, String password, HttpCallbackListener httpCallbackListener) {
        // Two string fields are sent. Unlike every other method here, login takes no url argument
        // and passes a literal empty string in that slot instead.
        Map<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        requestPostBuild(0, new IBestHttpResult.StringResult(), context, "", params, httpCallbackListener);
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo(Context context, String url, HttpCallbackListener httpCallbackListener) {
        // Passes null rather than an empty map for params; findMarketForZD, getUserTestCityPro,
        // getDepartment, getAllProCityManDist and getReceiver do the same, so the helpers receive
        // null for calls without fields.
        requestGet(1, new IBestHttpResult.StringResult(), context, url, null, httpCallbackListener);
    }

    /**
     * 登出接口
     */
    public void logon(Context context, String url, String userId, HttpCallbackListener httpCallbackListener) {
        // Only userId is sent. The result is BaseHttpResult.ResultSuccess rather than an
        // IBestHttpResult type, the same choice made by the create, update, cancel, confirm and
        // stock-move calls below.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // Request id 2; id 3 is used by no method in this class, so the sequence jumps to 4.
        requestPostBuild(2, new BaseHttpResult.ResultSuccess(), context, url, params, httpCallbackListener);
    }

    /**
     * 根据门店ID查询预定订单列表
     */
    public void getStoreOrderList(Context context, String url, String date, String storeId, HttpCallbackListener httpCallbackListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("date", date);
        params.put("storeId", storeId);
        // The date string is forwarded as given; no format is applied here.
        requestPostBuild(4, new IBestHttpResult.BookOrderInfoResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 查询所有市场
     */
    public void findMarketForZD(Context context, String url, HttpCallbackListener httpCallbackListener) {
        requestPostBuild(5, new IBestHttpResult.ActiveResult(), context, url, null, httpCallbackListener);
    }

    /**
     * 查询信息
     */
    public void getActiveList(Context context, String url, int page, String salesId, HttpCallbackListener httpCallbackListener) {
        // The page number goes in as an Integer, while the later paged calls send pageNo as a
        // String. Example: page 2 with salesId "S1" gives page=2, rows=1000, stockId="S1".
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // rows is fixed at 1000 whatever the caller wants, so one page carries up to 1000 rows.
        params.put("rows", 1000);
        // The salesId argument is sent under the key stockId.
        params.put("stockId", salesId);
        requestGet(6, new IBestHttpResult.getActiveResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 查询信息
     */
    public void getAccountList(Context context, String url, int page, HttpCallbackListener httpCallbackListener) {
        // Same paging fields as getActiveList but with no stockId entry.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("rows", 1000);
        requestGet(7, new IBestHttpResult.PushPersonResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 获取可用销售人员
     */
    public void getStockList(Context context, String url, int page, String salesId, HttpCallbackListener httpCallbackListener) {
        // Builds exactly the same map as getActiveList; only the request id 8 and the result type
        // differ.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("rows", 1000);
        params.put("stockId", salesId);
        requestGet(8, new IBestHttpResult.getStoceResult(), context, url, params, httpCallbackListener);
    }


    /**
     * 新增预定订单
     */
    public void postOrderReseve(Context context, String url, Map<String, Object> params, HttpCallbackListener httpCallbackListener) {
        // The caller's map is handed on as is, so the caller decides every field name and value
        // for a new order.
        requestPostBuild(9, new BaseHttpResult.ResultSuccess(), context, url, params, httpCallbackListener);
    }

    /**
     * 修改预定订单
     */
    public void updataOrder(Context context, String url, Map<String, Object> params, HttpCallbackListener httpCallbackListener) {
        // Uses id 27, out of order with its neighbours; ids are matched by value, not by position,
        // so keep it unique when adding calls.
        requestPostBuild(27, new BaseHttpResult.ResultSuccess(), context, url, params, httpCallbackListener);
    }

    /**
     * 预定订单留住
     */
    public void postisTrueStay(Context context, String url, Map<String, Object> params, HttpCallbackListener httpCallbackListener) {
        // Caller-built params again; the answer is read as a plain success result.
        requestPostBuild(12, new BaseHttpResult.ResultSuccess(), context, url, params, httpCallbackListener);
    }

    /**
     * Completes an order with a caller-built map and id 14, read as a plain success result.
     */
    public void finishOrder(Context context, String url, Map<String, Object> params, HttpCallbackListener httpCallbackListener) {
        requestPostBuild(14, new BaseHttpResult.ResultSuccess(), context, url, params, httpCallbackListener);
    }


    /**
     * 通过手机号获取用户信息
     */
    public void findUserByPhone(Context context, String url, String phone, HttpCallbackListener httpCallbackListener) {
        // Sends userPhone as a GET; findUserInfoByPhone below sends the same key by POST with a
        // different id and result type, so the two are not interchangeable.
        Map<String, Object> params = new HashMap<>();
        params.put("userPhone", phone);
        requestGet(10, new IBestHttpResult.getUserByPhoneResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 获取预定订单详情
     */
    public void findOrderDetail(Context context, String url, String orserId, HttpCallbackListener httpCallbackListener) {
        Map<String, Object> params = new HashMap<>();
        // The argument named orserId is sent under the key orderId.
        params.put("orderId", orserId);
        requestPostBuild(11, new IBestHttpResult.getOrderDetailResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 取消预定订单
     */
    public void cancelOrder(Context context, String url, String orderId, HttpCallbackListener httpCallbackListener) {
        Map<String, Object> params = new HashMap<>();
        // Cancelling needs only orderId and reads the answer as a plain success result.
        params.put("orderId", orderId);
        requestPostBuild(13, new BaseHttpResult.ResultSuccess(), context, url, params, httpCallbackListener);
    }


    /**
     * 获取周围门店列表
     */
    public void findStoreListByC(Context context, String url, Map<String, Object> params, HttpCallbackListener httpCallbackListener) {
        // The caller supplies the location or filter map for nearby stores; nothing is added here.
        requestPostBuild(15, new IBestHttpResult.getFindStoreByCResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 通过手机号获取用户信息
     */
    public void findUserInfoByPhone(Context context, String url, String phone, HttpCallbackListener httpCallbackListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("userPhone", phone);
        // POST variant of the phone lookup, parsed with getFindUserInfoByPhoneResult.
        requestPostBuild(16, new IBestHttpResult.getFindUserInfoByPhoneResult(), context, url, params, httpCallbackListener);
    }


    /**
     * 预订门店页面或者是和我预约页面，预约到店时，如果通过电话搜索查询客户时，为空，直接录入客户信息
     */
    public void addUser(Context context, String url, String userName, String userSex, String userPhone, String userClass,
                        String userProvince, String userCity, String userBirthday, HttpCallbackListener httpCallbackListener) {
        // All seven fields are put whatever their values; HashMap accepts null values, so a null
        // argument reaches the helper as a key with a null value rather than a missing key.
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("userSex", userSex);
        params.put("userPhone", userPhone);
        params.put("userClass", userClass);
        params.put("userProvince", userProvince);
        params.put("userCity", userCity);
        params.put("userBirthday", userBirthday);
        requestPostBuild(17, new BaseHttpResult.ResultSuccess(), context, url, params, httpCallbackListener);
    }

    /**
     * 查询门店信息
     */
    public void findStoreGeneralById(Context context, String url, String storeId, HttpCallbackListener httpCallbackListener) {
        Map<String, Object> params = new HashMap<>();
        // One field, storeId, selects the store whose general information is read.
        params.put("storeId", storeId);
        requestPostBuild(18, new IBestHttpResult.getFindStoreGeneralByIdResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 查询门店库存
     */
    public void findStockByStId(Context context, String url, String stockName, String stockType, String storeId, HttpCallbackListener httpCallbackListener) {
        Map<String, Object> params = new HashMap<>();
        // Name, type and store id filter the stock query; all three are always present in the map.
        params.put("stockName", stockName);
        params.put("stockType", stockType);
        params.put("storeId", storeId);
        requestPostBuild(19, new IBestHttpResult.findStockByStIdResult(), context, url, params, httpCallbackListener);
    }


    /**
     * 入库
     */
    public void ruStock(Context context, String url, String buyTime, String cityId, String supplier, String orderId,
                        HttpCallbackListener httpCallbackListener) {
        // Time and city are always sent; then exactly one of storeId or stockOperationOrderId is
        // added.
        Map<String, Object> params = new HashMap<>();
        params.put("stockOperationCreateTime", buyTime);
        params.put("storeCity", cityId);
        // TextUtils.isEmpty is true for null or zero length. Example: supplier "S9", orderId "A1"
        // gives storeId=S9 and drops A1; supplier null, orderId "A1" gives
        // stockOperationOrderId=A1.
        if (!TextUtils.isEmpty(supplier)) {
            params.put("storeId", supplier);
        } else {
            params.put("stockOperationOrderId", orderId);
        }
        requestPostBuild(20, new IBestHttpResult.RuStockResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 销售
     */
    public void salesStock(Context context, String url, String storeId, String cityId, String orderId, String name,
                           HttpCallbackListener httpCallbackListener) {
        Map<String, Object> params = new HashMap<>();
        // Keys follow the argument positions, not their names: storeId goes under
        // stockOperationCreateTime, cityId under storeCity and name under storeId.
        params.put("stockOperationCreateTime", storeId);
        params.put("storeCity", cityId);
        params.put("storeId", name);
        // The order id is added only when non-empty, so a sale can be sent without one.
        if (!TextUtils.isEmpty(orderId)) {
            params.put("stockOperationOrderId", orderId);
        }
        requestPostBuild(21, new IBestHttpResult.SaleStockResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 盘存
     */
    public void panStock(Context context, String url, String buyTime, String cityId, String supplier, String orderId,
                         HttpCallbackListener httpCallbackListener) {
        // Both optional fields are tested separately, so zero, one or both can be sent. Example:
        // supplier "S9" and orderId null gives time, city and storeId=S9 only.
        Map<String, Object> params = new HashMap<>();
        params.put("stockOperationCreateTime", buyTime);
        params.put("storeCity", cityId);
        if (!TextUtils.isEmpty(supplier)) {
            params.put("storeId", supplier);
        }
        if (!TextUtils.isEmpty(orderId)) {
            params.put("stockOperationOrderId", orderId);
        }

        requestPostBuild(22, new IBestHttpResult.PanStockResult(), context, url, params, httpCallbackListener);
    }


    /**
     * 移库
     */
    public void stockR(Context context, String url, String jsonObject, HttpCallbackListener httpCallbackListener) {
        // Takes the body as a single string instead of a map, so the caller must serialise the
        // JSON itself; the answer is read as a plain success result.
        requestPost(23, new BaseHttpResult.ResultSuccess(), context, url, jsonObject, httpCallbackListener);
    }

    /**
     * 盘点
     */
    public void stockPD(Context context, String url, String jsonObject, HttpCallbackListener httpCallbackListener) {
        // Same form as stockR with id 24; only the id differs.
        requestPost(24, new BaseHttpResult.ResultSuccess(), context, url, jsonObject, httpCallbackListener);
    }


    /**
     * 获取价格管控的城市和省份
     */

    public void getUserTestCityPro(Context context, String url, HttpCallbackListener httpCallbackListener) {
        // No fields; reads the cities and provinces under price control.
        requestPostBuild(25, new IBestHttpResult.UserCityResult(), context, url, null, httpCallbackListener);
    }

    /**
     * 获取城市下所有门店跟大区
     */
    public void getUserStoreByCity(Context context, String url, String cityCode, HttpCallbackListener httpCallbackListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", cityCode);
        // cityCode alone selects the city whose stores and districts are listed.
        requestPostBuild(26, new IBestHttpResult.UserStoreResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 获取城市下所有大区
     */
    public void getUserManDictByCity(Context context, String url, String cityCode, HttpCallbackListener httpCallbackListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", cityCode);
        // Same single cityCode field as getUserStoreByCity, but with id 28 and a district result
        // type.
        requestPostBuild(28, new IBestHttpResult.SysDistrictResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 获取大区下所有门店
     */
    public void getStoreByManDict(Context context, String url, String manDictCode, HttpCallbackListener httpCallbackListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("manDictCode", manDictCode);
        // The district code is sent under manDictCode; getALLStoreByManDist spells it manDistCode,
        // so each key must stay as written.
        requestPostBuild(29, new IBestHttpResult.SysStoreResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 获取销售额统计表
     */
    public void getSaleReportForms(Context context, String url, String date1, String date2, String
            manDict, String store, String cityCod, HttpCallbackListener httpCallbackListener) {
        // The five report calls with ids 30 to 33 share this map: date1 and date2 become beginDate
        // and endDate, and manDict, store and cityCod fill manDistrictCode, storeId and cityCode.
        Map<String, Object> params = new HashMap<>();
        params.put("beginDate", date1);
        params.put("endDate", date2);
        params.put("manDistrictCode", manDict);
        params.put("storeId", store);
        params.put("cityCode", cityCod);
        requestPostBuild(30, new IBestHttpResult.StatisticsSaleFromResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 获取预定额统计表
     */
    public void getReserveReportForms(Context context, String url, String date1, String date2, String
            manDict, String store, String cityCod, HttpCallbackListener httpCallbackListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("beginDate", date1);
        params.put("endDate", date2);
        params.put("manDistrictCode", manDict);
        params.put("storeId", store);
        params.put("cityCode", cityCod);
        // Same five fields as the sales report; only id 31 and the result type change.
        requestPostBuild(31, new IBestHttpResult.StatisticsReserveFromResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 获取今日接单量统计表
     */
    public void getReceptionReportForms(Context context, String url, String date1, String date2, String
            manDict, String store, String cityCod, HttpCallbackListener httpCallbackListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("beginDate", date1);
        params.put("endDate", date2);
        params.put("manDistrictCode", manDict);
        params.put("storeId", store);
        params.put("cityCode", cityCod);
        // Same five fields again, id 32.
        requestPostBuild(32, new IBestHttpResult.StatisticsReceptionFromResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 获取业绩对比统计表
     */
    public void getbusinessAnalysisReportForms(Context context, String url, String date1, String date2, String
            manDict, String store, String cityCod, HttpCallbackListener httpCallbackListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("beginDate", date1);
        params.put("endDate", date2);
        params.put("manDistrictCode", manDict);
        params.put("storeId", store);
        params.put("cityCode", cityCod);
        // Same five fields again, id 33.
        requestPostBuild(33, new IBestHttpResult.BusinessAnalyFromResult(), context, url, params, httpCallbackListener);
    }


    /**
     * 获取部门营收占比，请求地址在最后一个字符串参数
     */
    public void getDepartmentRevenueProportion(Context context, String startTime, String stopTime, String dectorId,
                                               String storeId, String cityId, String url, HttpCallbackListener httpCallbackListener) {
        // From here to id 37 the url comes after the filters in the argument list, so callers must
        // not pass it second as in the methods above; dectorId maps to manDistrictCode and cityId
        // to cityCode.
        Map<String, Object> params = new HashMap<>();
        params.put("beginDate", startTime);
        params.put("endDate", stopTime);
        params.put("manDistrictCode", dectorId);
        params.put("storeId", storeId);
        params.put("cityCode", cityId);
        requestPostBuild(34, new IBestHttpResult.DepartmentRevenueFromResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 获取改善收入占比
     */
    public void getBettermentIncomeProportion(Context context, String startTime, String stopTime, String dectorId,
                                              String storeId, String cityId, String url, HttpCallbackListener
                                                      httpCallbackListener) {
        // Same five-field map and argument order as getDepartmentRevenueProportion, id 35.
        Map<String, Object> params = new HashMap<>();
        params.put("beginDate", startTime);
        params.put("endDate", stopTime);
        params.put("manDistrictCode", dectorId);
        params.put("storeId", storeId);
        params.put("cityCode", cityId);
        requestPostBuild(35, new IBestHttpResult.BettermentIncomeFromResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 获取入住率占比
     */
    public void getOccupancyRateProportion(Context context, String startTime, String stopTime, String dectorId, String
            storeId, String cityId, String url, HttpCallbackListener httpCallbackListener) {
        // Same map and order, id 36.
        Map<String, Object> params = new HashMap<>();
        params.put("beginDate", startTime);
        params.put("endDate", stopTime);
        params.put("manDistrictCode", dectorId);
        params.put("storeId", storeId);
        params.put("cityCode", cityId);
        requestPostBuild(36, new IBestHttpResult.OccupancyRateFromResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 获取营收分成占比
     */
    public void getRevenueShareProportion(Context context, String startTime, String stopTime, String dectorId, String
            storeId, String cityId, String url, HttpCallbackListener httpCallbackListener) {
        // Same map and order, id 37.
        Map<String, Object> params = new HashMap<>();
        params.put("beginDate", startTime);
        params.put("endDate", stopTime);
        params.put("manDistrictCode", dectorId);
        params.put("storeId", storeId);
        params.put("cityCode", cityId);
        requestPostBuild(37, new IBestHttpResult.RevenueShareProportionFromResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 查询部门
     */
    public void getDepartment(Context context, String url, HttpCallbackListener httpCallbackListener) {
        // No fields; the department list is parsed with DepartmentResult.
        requestPostBuild(38, new IBestHttpResult.DepartmentResult(), context, url, null, httpCallbackListener);
    }

    /**
     * 获取个人绩效统计表
     */
    public void getPersonalPerformanceForms(Context context, String url, String date1, String dep, String li, int
            page, HttpCallbackListener httpCallbackListener) {
        // pageNo is sent as a String built with String.valueOf and pageSize is fixed at "20".
        // Example: page 3 gives pageNo "3", pageSize "20", so the server can return rows 41 to 60
        // at most.
        Map<String, Object> params = new HashMap<>();
        params.put("checkDate", date1);
        params.put("depId", dep);
        params.put("dimensionality", li);
        params.put("pageNo", String.valueOf(page));
        params.put("pageSize", "20");
        requestPostBuild(39, new IBestHttpResult.PersonalFormBeansResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 获取部门绩效统计表
     */
    public void getDepPerformanceForms(Context context, String url, String date1, HttpCallbackListener
            httpCallbackListener) {
        // Only the check date is sent for the department table; no paging fields.
        Map<String, Object> params = new HashMap<>();
        params.put("checkDate", date1);
        requestPostBuild(40, new IBestHttpResult.DepPerformanceFormsResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 获取门店绩效统计表
     */
    public void getStorePerformanceForms(Context context, String url, String date1, String gra, String li, int page,
                                         HttpCallbackListener httpCallbackListener) {
        // Like the personal table but with granularity in place of depId; same fixed page size of
        // 20.
        Map<String, Object> params = new HashMap<>();
        params.put("checkDate", date1);
        params.put("granularity", gra);
        params.put("dimensionality", li);
        params.put("pageNo", String.valueOf(page));
        params.put("pageSize", "20");
        requestPostBuild(41, new IBestHttpResult.StoreFormBeansResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 查询门店价格管控
     */
    public void getStorePrice(Context context, String url, String date1, String cityD, String proD, int page,
                              HttpCallbackListener httpCallbackListener) {
        // Paged like the other tables, filtered by city and province codes.
        Map<String, Object> params = new HashMap<>();
        params.put("checkDate", date1);
        params.put("cityCode", cityD);
        params.put("provinceCode", proD);
        params.put("pageNo", String.valueOf(page));
        params.put("pageSize", "20");
        requestPostBuild(42, new IBestHttpResult.StorePriceBeanResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 查询价格区间
     */
    public void findAllSysDict(Context context, String url, HttpCallbackListener httpCallbackListener) {
        Map<String, Object> params = new HashMap<>();
        // dictId is a fixed key value inside this method, unlike every other field here, which
        // comes from the caller.
        params.put("dictId", "price_manage");
        requestGet(43, new IBestHttpResult.PriceManagerResult(), context, url, params, httpCallbackListener);
    }


    /**
     * 查询品牌所有省、城市、大区
     */
    public void getAllProCityManDist(Context context, String url, HttpCallbackListener httpCallbackListener) {
        // No fields; all provinces, cities and districts come back in one result.
        requestPostBuild(44, new IBestHttpResult.AllProCityManDictResult(), context, url, null, httpCallbackListener);
    }

    /**
     * 查询大区下所有门店
     */
    public void getALLStoreByManDist(Context context, String url, String manDistCode, String cityCode, HttpCallbackListener
            httpCallbackListener) {
        Map<String, Object> params = new HashMap<>();
        // Uses manDistCode plus cityCode; the spelling differs from manDictCode and
        // manDistrictCode used elsewhere.
        params.put("manDistCode", manDistCode);
        params.put("cityCode", cityCode);
        requestPostBuild(45, new IBestHttpResult.AllStoreByManDistResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 获取历史均价统计表
     */
    public void getHistSessionAveragePrice(Context context, String url, String time, String time2, String
            cityD, String manD, String storeName, HttpCallbackListener httpCallbackListener) {
        // The argument named storeName is sent under storeId, as in getHistTransAveragePrice
        // below.
        Map<String, Object> params = new HashMap<>();
        params.put("beginDate", time);
        params.put("endDate", time2);
        params.put("cityCode", cityD);
        params.put("manDistrictCode", manD);
        params.put("storeId", storeName);
        requestPostBuild(46, new IBestHttpResult.HistSessionAveragePriceResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 获取历史成交均价统计表
     */
    public void getHistTransAveragePrice(Context context, String url, String time, String time2, String cityD, String manD,
                                         String storeName, HttpCallbackListener httpCallbackListener) {
        // Identical map to getHistSessionAveragePrice; only id 47 and the result type differ.
        Map<String, Object> params = new HashMap<>();
        params.put("beginDate", time);
        params.put("endDate", time2);
        params.put("cityCode", cityD);
        params.put("manDistrictCode", manD);
        params.put("storeId", storeName);
        requestPostBuild(47, new IBestHttpResult.HistTransAveragePriceResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 新增到店
     */
    public void addVisitStore(Context context, String url, String name, String phone, String serverId, String
            storeId, String date, HttpCallbackListener httpCallbackListener) {
        // Visit fields carry a vs prefix; serverId is sent as vsReceiverId.
        Map<String, Object> params = new HashMap<>();
        params.put("vsCustomerName", name);
        params.put("vsCustomerTel", phone);
        params.put("vsReceiverId", serverId);
        params.put("vsStoreId", storeId);
        params.put("vsTime", date);
        requestPostBuild(48, new BaseHttpResult.ResultSuccess(), context, url, params, httpCallbackListener);
    }

    /**
     * 获取到店
     */
    public void getAllVisitStore(Context context, String url, String citCode, String date, String page, String proCode,
                                 HttpCallbackListener httpCallbackListener) {
        // page is already a String here and goes in unchanged; date is sent as month and proCode
        // as vsStatus.
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", citCode);
        params.put("month", date);
        params.put("pageNo", page);
        params.put("pageSize", "20");
        params.put("vsStatus", proCode);
        requestPostBuild(49, new IBestHttpResult.AllVisitStoreResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 获取单条到点详情
     */
    public void getVisitStore(Context context, String url, String id, HttpCallbackListener httpCallbackListener) {
        Map<String, Object> params = new HashMap<>();
        // vsId alone selects the visit; ids 50 to 54 all send this same single field.
        params.put("vsId", id);
        requestPostBuild(50, new IBestHttpResult.VisitStoreResult(), context, url, params, httpCallbackListener);
    }

    /**
     * 取消到点
     */
    public void cancelVisitStore(Context context, String url, String id, HttpCallbackListener httpCallbackListener) {
        // Same vsId map as getVisitStore but read as a plain success result.
        Map<String, Object> params = new HashMap<>();
        params.put("vsId", id);
        requestPostBuild(51, new BaseHttpResult.ResultSuccess(), context, url, params, httpCallbackListener);
    }

    /**
     * 完成到店
     */
    public void feedbackVisitStore(Context context, String url, String msg, String id, String result, String isTrue,
                                   HttpCallbackListener httpCallbackListener) {
        // msg becomes vsFeedback, result becomes vsIntentionDegree and isTrue becomes vsResult,
        // all sent as strings.
        Map<String, Object> params = new HashMap<>();
        params.put("vsFeedback", msg);
        params.put("vsId", id);
        params.put("vsIntentionDegree", result);
        params.put("vsResult", isTrue);
        requestPostBuild(52, new BaseHttpResult.ResultSuccess(), context, url, params, httpCallbackListener);
    }

    /**
     * 接受到店
     */
    public void receiveVisitStore(Context context, String url, String id, HttpCallbackListener httpCallbackListener) {
        // Accepting a visit sends only vsId, id 53.
        Map<String, Object> params = new HashMap<>();
        params.put("vsId", id);
        requestPostBuild(53, new BaseHttpResult.ResultSuccess(), context, url, params, httpCallbackListener);
    }

    /**
     * 确认到店
     */
    public void receptionVisitStore(Context context, String url, String id, HttpCallbackListener httpCallbackListener) {
        // Confirming a visit sends only vsId, id 54.
        Map<String, Object> params = new HashMap<>();
        params.put("vsId", id);
        requestPostBuild(54, new BaseHttpResult.ResultSuccess(), context, url, params, httpCallbackListener);
    }

    /**
     * 获取所有接待人
     */
    public void getReceiver(Context context, String url, HttpCallbackListener httpCallbackListener) {
        // No fields; all receivers are listed through AllReceiverResult.
        requestPostBuild(55, new IBestHttpResult.AllReceiverResult(), context, url, null, httpCallbackListener);
    }

    /**
     * 设置热点
     */
    public void addHits(Context context, String url, String hType, HttpCallbackListener httpCallbackListener) {
        // One field, hType, with id 56, the highest id in this class.
        Map<String, Object> params = new HashMap<>();
        params.put("hType", hType);
        requestPostBuild(56, new BaseHttpResult.ResultSuccess(), context, url, params, httpCallbackListener);
    }

}
