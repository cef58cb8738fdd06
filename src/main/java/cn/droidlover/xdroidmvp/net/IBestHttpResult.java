/*
 * Turns a JSON response body into typed values and hands each one to a listener. Every nested
 * class implements IHttpResult with a single result method. That method parses the json string
 * with a fresh Gson instance, either into one bean class or, through a TypeToken, into a List of
 * beans. It then calls listener.success with the same context and request code it was given;
 * StringResult alone forwards the raw string without parsing. The classes keep no fields and share
 * no state, but they are non-static inner classes, so creating one needs an enclosing
 * IBestHttpResult instance.
 */
package cn.droidlover.xdroidmvp.net;

import android.content.Context;

import cn.droidlover.xdroidmvp.data.ActiveBean;
import cn.droidlover.xdroidmvp.data.AllProCityManDictBean;
import cn.droidlover.xdroidmvp.data.AllStoreByManDistBean;
import cn.droidlover.xdroidmvp.data.BettermentIncomeBean;
import cn.droidlover.xdroidmvp.data.BookListBean;
import cn.droidlover.xdroidmvp.data.BusinessAnalyBean;
import cn.droidlover.xdroidmvp.data.DepPerformanceFormBeans;
import cn.droidlover.xdroidmvp.data.DepartmentBean;
import cn.droidlover.xdroidmvp.data.DepartmentRevenueBean;
import cn.droidlover.xdroidmvp.data.FindStoreGeneraInfo;
import cn.droidlover.xdroidmvp.data.FindUserInfoByPhone;
import cn.droidlover.xdroidmvp.data.GetActiveBean;
import cn.droidlover.xdroidmvp.data.HistSessionAveragePriceBean;
import cn.droidlover.xdroidmvp.data.HistTransAveragePriceBean;
import cn.droidlover.xdroidmvp.data.OccupancyRateBean;
import cn.droidlover.xdroidmvp.data.OrderDetailBean;
import cn.droidlover.xdroidmvp.data.PersonalFormBeans;
import cn.droidlover.xdroidmvp.data.PriceManagerBean;
import cn.droidlover.xdroidmvp.data.PushPersonBean;
import cn.droidlover.xdroidmvp.data.RevenueShareProportionBean;
import cn.droidlover.xdroidmvp.data.RuStockBean;
import cn.droidlover.xdroidmvp.data.SaleStockBean;
import cn.droidlover.xdroidmvp.data.StatisticsReceptionFromBean;
import cn.droidlover.xdroidmvp.data.StatisticsReserveFromBean;
import cn.droidlover.xdroidmvp.data.StatisticsSaleFromBean;
import cn.droidlover.xdroidmvp.data.StockBean;
import cn.droidlover.xdroidmvp.data.StockBySIdBean;
import cn.droidlover.xdroidmvp.data.StoreFormBeans;
import cn.droidlover.xdroidmvp.data.StoreListByCBean;
import cn.droidlover.xdroidmvp.data.StorePriceBean;
import cn.droidlover.xdroidmvp.data.SysDistrictBean;
import cn.droidlover.xdroidmvp.data.SysStoreBean;
import cn.droidlover.xdroidmvp.data.TakeStockAloneBean;
import cn.droidlover.xdroidmvp.data.UserCityBean;
import cn.droidlover.xdroidmvp.data.UserInfoByPhone;
import cn.droidlover.xdroidmvp.data.UserReceiveBean;
import cn.droidlover.xdroidmvp.data.UserStoreBean;
import cn.droidlover.xdroidmvp.data.VisitStoreBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class IBestHttpResult extends BaseHttpResult {

    /**
     * Hands the body through unchanged, for callers that want the raw text or parse it themselves;
     * because nothing is parsed here, malformed JSON cannot throw at this point.
     */
    protected class StringResult implements IHttpResult<String> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            listener.success(ctx, requestCode, json);
        }
    }

    /**
     * Expects the body to be a JSON array at the top level. A top-level object makes Gson throw
     * JsonSyntaxException, which leaves result before listener.success is reached, since nothing
     * here catches it.
     */
    protected class BookOrderInfoResult implements IHttpResult<List<BookListBean>> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            // The anonymous TypeToken subclass keeps the element type that erasure would otherwise
            // drop. With a plain List.class, Gson would fill the list with generic maps instead of
            // BookListBean objects, and a later cast to BookListBean would fail at run time.
            List<BookListBean> datas = new Gson().fromJson(json, new TypeToken<List<BookListBean>>() {
            }.getType());

            // requestCode goes back unchanged, so a listener serving several requests can tell
            // which one produced this list.
            listener.success(ctx, requestCode, datas);
        }
    }

    /**
     * Same array-to-list pattern as BookOrderInfoResult, with ActiveBean elements.
     */
    protected class ActiveResult implements IHttpResult<List<ActiveBean>> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            List<ActiveBean> datas = new Gson().fromJson(json, new TypeToken<List<ActiveBean>>() {
            }.getType());

            listener.success(ctx, requestCode, datas);
        }
    }

    /**
     * Single-object form: the body must be a JSON object. Fields missing from it keep whatever
     * value PushPersonBean has after construction, and unknown JSON fields are ignored by Gson.
     */
    protected class PushPersonResult implements IHttpResult<PushPersonBean> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            // For a null json string, Gson returns null, so the listener then receives null rather
            // than a bean and must check for it.
            PushPersonBean datas = new Gson().fromJson(json, PushPersonBean.class);

            listener.success(ctx, requestCode, datas);
        }
    }

    /**
     * Decodes one GetActiveBean object; it follows the same flow as PushPersonResult, differing
     * only in the target class.
     */
    protected class getActiveResult implements IHttpResult<GetActiveBean> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            GetActiveBean datas = new Gson().fromJson(json, GetActiveBean.class);

            listener.success(ctx, requestCode, datas);
        }
    }

    /**
     * Public, like the two classes after it, so code outside this package can create it through an
     * IBestHttpResult instance. The protected siblings are reachable only from this package and
     * from subclasses.
     */
    public class getStoceResult implements IHttpResult<StockBean> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            // Any JsonSyntaxException from a malformed body propagates to the caller of result,
            // and the listener is not notified in that case.
            StockBean stockBean = new Gson().fromJson(json, StockBean.class);

            listener.success(ctx, requestCode, stockBean);

        }
    }

    public class getUserByPhoneResult implements IHttpResult<UserInfoByPhone> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            UserInfoByPhone userInfoByPhone = new Gson().fromJson(json, UserInfoByPhone.class);

            listener.success(ctx, requestCode, userInfoByPhone);

        }
    }

    /**
     * Parses one order-detail object; it has the same public access and flow as getStoceResult.
     */
    public class getOrderDetailResult implements IHttpResult<OrderDetailBean> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            OrderDetailBean orderDetailBean = new Gson().fromJson(json, OrderDetailBean.class);

            listener.success(ctx, requestCode, orderDetailBean);

        }
    }

    /**
     * Decodes a JSON array of store entries into a typed list, through the same TypeToken
     * mechanism as BookOrderInfoResult.
     */
    protected class getFindStoreByCResult implements IHttpResult<List<StoreListByCBean>> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            // An empty JSON array yields an empty list rather than null, so for "[]" the listener
            // receives a list of size 0.
            List<StoreListByCBean> setTypeBeens = new Gson().fromJson(json, new TypeToken<List<StoreListByCBean>>() {
            }.getType());

            listener.success(ctx, requestCode, setTypeBeens);
        }
    }

    /**
     * Single-object decode into FindUserInfoByPhone; a body holding an array instead of an object
     * throws in fromJson.
     */
    protected class getFindUserInfoByPhoneResult implements IHttpResult<FindUserInfoByPhone> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            FindUserInfoByPhone setTypeBeens = new Gson().fromJson(json, FindUserInfoByPhone.class);

            listener.success(ctx, requestCode, setTypeBeens);
        }
    }

    /**
     * Decodes one FindStoreGeneraInfo object with the single-bean pattern.
     */
    protected class getFindStoreGeneralByIdResult implements IHttpResult<FindStoreGeneraInfo> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            FindStoreGeneraInfo setTypeBeens = new Gson().fromJson(json, FindStoreGeneraInfo.class);

            listener.success(ctx, requestCode, setTypeBeens);
        }
    }

    /**
     * List decode of StockBySIdBean items; the body must be a top-level JSON array.
     */
    protected class findStockByStIdResult implements IHttpResult<List<StockBySIdBean>> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            List<StockBySIdBean> stockBySIdBeens = new Gson().fromJson(json, new TypeToken<List<StockBySIdBean>>() {
            }.getType());

            listener.success(ctx, requestCode, stockBySIdBeens);
        }
    }

    /**
     * List decode of RuStockBean items, using the same TypeToken route as the other list results.
     */
    protected class RuStockResult implements IHttpResult<List<RuStockBean>> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            List<RuStockBean> ruStockBeans = new Gson().fromJson(json, new TypeToken<List<RuStockBean>>() {
            }.getType());

            listener.success(ctx, requestCode, ruStockBeans);
        }
    }

    /**
     * List decode of SaleStockBean items; the elements are built by Gson from each array entry in
     * order.
     */
    protected class SaleStockResult implements IHttpResult<List<SaleStockBean>> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            List<SaleStockBean> saleStockBeens = new Gson().fromJson(json, new TypeToken<List<SaleStockBean>>() {
            }.getType());

            listener.success(ctx, requestCode, saleStockBeens);
        }
    }

    /**
     * Decodes a JSON array into TakeStockAloneBean items. The bean type, not the class name,
     * decides the JSON shape it accepts.
     */
    protected class PanStockResult implements IHttpResult<List<TakeStockAloneBean>> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            List<TakeStockAloneBean> takeStockAloneBeans = new Gson().fromJson(json, new TypeToken<List<TakeStockAloneBean>>() {
            }.getType());

            listener.success(ctx, requestCode, takeStockAloneBeans);
        }
    }

    /**
     * List decode of UserCityBean items; element order in the list matches the order in the JSON
     * array.
     */
    protected class UserCityResult implements IHttpResult<List<UserCityBean>> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            List<UserCityBean> cityBeans = new Gson().fromJson(json, new TypeToken<List<UserCityBean>>() {
            }.getType());

            listener.success(ctx, requestCode, cityBeans);
        }
    }

    /**
     * List decode of UserStoreBean items from a top-level JSON array.
     */
    protected class UserStoreResult implements IHttpResult<List<UserStoreBean>> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            List<UserStoreBean> storeBeens = new Gson().fromJson(json, new TypeToken<List<UserStoreBean>>() {
            }.getType());

            listener.success(ctx, requestCode, storeBeens);
        }
    }

    /**
     * List decode of SysDistrictBean items, through the same TypeToken route as the other list
     * results.
     */
    protected class SysDistrictResult implements IHttpResult<List<SysDistrictBean>> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            List<SysDistrictBean> store = new Gson().fromJson(json, new TypeToken<List<SysDistrictBean>>() {
            }.getType());

            listener.success(ctx, requestCode, store);
        }
    }

    /**
     * List decode of SysStoreBean items; an empty array gives an empty list.
     */
    protected class SysStoreResult implements IHttpResult<List<SysStoreBean>> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            List<SysStoreBean> store = new Gson().fromJson(json, new TypeToken<List<SysStoreBean>>() {
            }.getType());

            listener.success(ctx, requestCode, store);
        }
    }

    /**
     * From here through PersonalFormBeansResult, each class decodes one top-level JSON object into
     * a report bean. They differ only in the target class passed to fromJson.
     */
    protected class StatisticsSaleFromResult implements IHttpResult<StatisticsSaleFromBean> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            StatisticsSaleFromBean form = new Gson().fromJson(json, StatisticsSaleFromBean.class);

            listener.success(ctx, requestCode, form);
        }
    }

    protected class StatisticsReserveFromResult implements IHttpResult<StatisticsReserveFromBean> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            StatisticsReserveFromBean form = new Gson().fromJson(json, StatisticsReserveFromBean.class);

            listener.success(ctx, requestCode, form);
        }
    }

    protected class StatisticsReceptionFromResult implements IHttpResult<StatisticsReceptionFromBean> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            StatisticsReceptionFromBean form = new Gson().fromJson(json, StatisticsReceptionFromBean.class);

            listener.success(ctx, requestCode, form);
        }
    }

    /**
     * Decodes one BusinessAnalyBean object; the body must be a JSON object.
     */
    protected class BusinessAnalyFromResult implements IHttpResult<BusinessAnalyBean> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            BusinessAnalyBean form = new Gson().fromJson(json, BusinessAnalyBean.class);

            listener.success(ctx, requestCode, form);
        }
    }

    protected class DepartmentRevenueFromResult implements IHttpResult<DepartmentRevenueBean> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            DepartmentRevenueBean form = new Gson().fromJson(json, DepartmentRevenueBean.class);

            listener.success(ctx, requestCode, form);
        }
    }

    protected class RevenueShareProportionFromResult implements IHttpResult<RevenueShareProportionBean> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            RevenueShareProportionBean form = new Gson().fromJson(json, RevenueShareProportionBean.class);

            listener.success(ctx, requestCode, form);
        }
    }

    protected class BettermentIncomeFromResult implements IHttpResult<BettermentIncomeBean> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            BettermentIncomeBean form = new Gson().fromJson(json, BettermentIncomeBean.class);

            listener.success(ctx, requestCode, form);
        }
    }

    /**
     * Decodes one OccupancyRateBean; numeric JSON values are converted to the bean's declared
     * field types by Gson.
     */
    protected class OccupancyRateFromResult implements IHttpResult<OccupancyRateBean> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            OccupancyRateBean form = new Gson().fromJson(json, OccupancyRateBean.class);

            listener.success(ctx, requestCode, form);
        }
    }

    protected class DepartmentResult implements IHttpResult<DepartmentBean> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            DepartmentBean form = new Gson().fromJson(json, DepartmentBean.class);

            listener.success(ctx, requestCode, form);
        }
    }

    protected class PersonalFormBeansResult implements IHttpResult<PersonalFormBeans> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            PersonalFormBeans forms = new Gson().fromJson(json, PersonalFormBeans.class);

            listener.success(ctx, requestCode, forms);
        }
    }

    /**
     * Unlike its single-object neighbours, this class expects a JSON array. An object body here
     * makes fromJson throw, and the listener is not called.
     */
    protected class DepPerformanceFormsResult implements IHttpResult<List<DepPerformanceFormBeans>> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            // The TypeToken is required for the same reason as in BookOrderInfoResult: it keeps
            // DepPerformanceFormBeans as the element type.
            List<DepPerformanceFormBeans> forms = new Gson().fromJson(json, new TypeToken<List<DepPerformanceFormBeans>>() {
            }.getType());

            listener.success(ctx, requestCode, forms);
        }
    }

    /**
     * Returns to the single-object pattern, with StoreFormBeans as the target.
     */
    protected class StoreFormBeansResult implements IHttpResult<StoreFormBeans> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            StoreFormBeans forms = new Gson().fromJson(json, StoreFormBeans.class);

            listener.success(ctx, requestCode, forms);
        }
    }

    /**
     * Decodes one StorePriceBean object and passes it to the listener with the original request
     * code.
     */
    protected class StorePriceBeanResult implements IHttpResult<StorePriceBean> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            StorePriceBean storePriceBean = new Gson().fromJson(json, StorePriceBean.class);

            listener.success(ctx, requestCode, storePriceBean);
        }
    }

    /**
     * Single-object decode into PriceManagerBean.
     */
    protected class PriceManagerResult implements IHttpResult<PriceManagerBean> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            PriceManagerBean form = new Gson().fromJson(json, PriceManagerBean.class);

            listener.success(ctx, requestCode, form);
        }
    }

    /**
     * List decode of AllProCityManDictBean items from a top-level array.
     */
    protected class AllProCityManDictResult implements IHttpResult<List<AllProCityManDictBean>> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            List<AllProCityManDictBean> datas = new Gson().fromJson(json, new TypeToken<List<AllProCityManDictBean>>() {
            }.getType());

            listener.success(ctx, requestCode, datas);
        }
    }

    /**
     * Single-object decode into AllStoreByManDistBean, even though the matching dictionary result
     * above is a list.
     */
    protected class AllStoreByManDistResult implements IHttpResult<AllStoreByManDistBean> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            AllStoreByManDistBean data = new Gson().fromJson(json, AllStoreByManDistBean.class);

            listener.success(ctx, requestCode, data);
        }
    }

    /**
     * Decodes one HistTransAveragePriceBean object.
     */
    protected class HistTransAveragePriceResult implements IHttpResult<HistTransAveragePriceBean> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            HistTransAveragePriceBean data = new Gson().fromJson(json, HistTransAveragePriceBean.class);

            listener.success(ctx, requestCode, data);
        }
    }

    /**
     * Decodes one HistSessionAveragePriceBean object, in the same way as the transaction-price
     * result above it.
     */
    protected class HistSessionAveragePriceResult implements IHttpResult<HistSessionAveragePriceBean> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            HistSessionAveragePriceBean data = new Gson().fromJson(json, HistSessionAveragePriceBean.class);

            listener.success(ctx, requestCode, data);
        }
    }

    /**
     * Decodes the whole VisitStoreBean object, including whatever DataBean it contains.
     */
    protected class AllVisitStoreResult implements IHttpResult<VisitStoreBean> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            VisitStoreBean data = new Gson().fromJson(json, VisitStoreBean.class);

            listener.success(ctx, requestCode, data);
        }
    }

    /**
     * Targets the nested VisitStoreBean.DataBean type directly, so the body must be the DataBean
     * object itself, not the wrapper that AllVisitStoreResult decodes.
     */
    protected class VisitStoreResult implements IHttpResult<VisitStoreBean.DataBean> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            VisitStoreBean.DataBean data = new Gson().fromJson(json, VisitStoreBean.DataBean.class);

            listener.success(ctx, requestCode, data);
        }
    }

    /**
     * List decode of UserReceiveBean items; a null body gives the listener null instead of a list.
     */
    protected class AllReceiverResult implements IHttpResult<List<UserReceiveBean>> {

        @Override
        public void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener) {

            List<UserReceiveBean> datas = new Gson().fromJson(json, new TypeToken<List<UserReceiveBean>>() {
            }.getType());

            listener.success(ctx, requestCode, datas);
        }
    }
}
