/*
 * Turns what the user has entered in the booking screen's list rows into request beans, and turns
 * order-detail response beans back into the beans those lists display. The list-reading methods
 * each walk a data list by index and fetch the matching row through getViewByPosition, so index i
 * of the data must be row i of the ListView. Each row's tag must already hold the ViewHolder of
 * the adapter named in the cast. The dict lookups, the bean copies and the conversions between
 * date slots and reserve entries touch no views. Every method is static and keeps no state between
 * calls.
 */
package com.evvitro.zm.partyhouse.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import cn.droidlover.xdroidmvp.data.GetActiveBean;
import cn.droidlover.xdroidmvp.data.OrderDetailBean;
import cn.droidlover.xdroidmvp.data.PushPersonBean;
import cn.droidlover.xdroidmvp.data.StockBean;
import cn.droidlover.xdroidmvp.data.StockBySIdBean;

import com.evvitro.zm.partyhouse.adapter.BookActiveAdapter;
import com.evvitro.zm.partyhouse.adapter.BookOptionMingXiAdapter;
import com.evvitro.zm.partyhouse.adapter.BookOptionTypeAdapter;
import com.evvitro.zm.partyhouse.adapter.BookStoreAdapter;
import com.evvitro.zm.partyhouse.bean.BookOptiontypeBean;
import com.evvitro.zm.partyhouse.bean.DictBean;
import com.evvitro.zm.partyhouse.bean.InStorageBean;
import com.evvitro.zm.partyhouse.bean.SelectOrderBean;
import com.evvitro.zm.partyhouse.bookOrderBean.AddPriceInfos;
import com.evvitro.zm.partyhouse.bookOrderBean.BookOptionMoneyBean;
import com.evvitro.zm.partyhouse.bookOrderBean.MarketIdOrders;
import com.evvitro.zm.partyhouse.bookOrderBean.OrderDetailActiveBean;
import com.evvitro.zm.partyhouse.bookOrderBean.OrderDetailStockBean;
import com.evvitro.zm.partyhouse.bookOrderBean.OrderIdReserves;
import com.evvitro.zm.partyhouse.bookOrderBean.StockOperationRecord;
import com.evvitro.zm.partyhouse.repertory.adapter.InStoreageAdapter;
import com.evvitro.zm.partyhouse.repertory.adapter.TakeStockAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class BookOrderUtils {
    /**
     * Builds one reserve entry for each selected date that has a non-empty date string; entries
     * with empty data are dropped, so three selections with one blank give two entries. Type 0
     * maps to the day slot "10:00-17:00" and type 1 to the night slot "18:00-08:00". Any other
     * type leaves the slot id unset but still adds the entry. getOrderDates performs the reverse
     * mapping.
     */
    public static List<OrderIdReserves> getOrderIdReserves(List<SelectOrderBean> selectOrders) {
        List<OrderIdReserves> list = new ArrayList<>();
        for (int i = 0; i < selectOrders.size(); i++) {
            if (!TextUtils.isEmpty(selectOrders.get(i).getData())) {
                OrderIdReserves order = new OrderIdReserves();
                if (selectOrders.get(i).getType() == 0) {
                    order.setStoreOrderCcId("10:00-17:00");
                } else if (selectOrders.get(i).getType() == 1) {
                    order.setStoreOrderCcId("18:00-08:00");
                }
                order.setStoreOrderReserveTime(selectOrders.get(i).getData());
                list.add(order);
            }
        }
        return list;
    }

    /**
     * Reverses getOrderIdReserves: the slot string "10:00-17:00" becomes type 0 and "18:00-08:00"
     * becomes type 1. Any other string leaves the bean's default type. Every reserve yields
     * exactly one bean, in input order, with position reset to 0.
     */
    public static List<SelectOrderBean> getOrderDates(List<OrderDetailBean.OrderIdReservesBean> orderIdReservesBean) {
        List<SelectOrderBean> dates = new ArrayList<>();
        for (int i = 0; i < orderIdReservesBean.size(); i++) {
            SelectOrderBean bean = new SelectOrderBean();
            bean.setData(orderIdReservesBean.get(i).getStoreOrderReserveTime());
            bean.setPosition(0);
            if ("10:00-17:00".equals(orderIdReservesBean.get(i).getStoreOrderCcId())) {
                bean.setType(0);
            } else if ("18:00-08:00".equals(orderIdReservesBean.get(i).getStoreOrderCcId())) {
                bean.setType(1);
            }
            String datee = "";
            // Reformats the yyyy-MM-dd date for display, e.g. month 03 and day 05 become "03月05日".
            // If the stored string does not parse, the ParseException is only printed and the
            // display text stays "".
            try {
                datee = DateUtil.dateToString(DateUtil.stringToDate(bean.getData(), "yyyy-MM-dd"), "MM月dd日");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            bean.setYMData(datee);
            dates.add(bean);
        }
        return dates;
    }


    /**
     * 添加活动马克信息
     *
     * @return 填写了优惠金额的活动
     */

    public static List<MarketIdOrders> getMarketIdOrders(List<OrderDetailActiveBean> orderDetailActiveBean, ListView lv_order_detail_book_adap_active) {
        // Pairs the i-th activity with the i-th row of the activity list and emits a record only
        // for rows whose discount input is non-empty. The amount is passed on as the raw entered
        // string. Rows left blank are skipped, so the result can be shorter than the input, and an
        // empty input list gives an empty result.
        List<MarketIdOrders> marketIdOrders = new ArrayList<>();
        if (!orderDetailActiveBean.isEmpty()) {
            for (int i = 0; i < orderDetailActiveBean.size(); i++) {
                MarketIdOrders order = new MarketIdOrders();
                // For rows scrolled out of view this is a freshly built row from the adapter, not
                // the one the user typed into, so its input reflects only what the adapter binds
                // from its own data.
                View view = getViewByPosition(i, lv_order_detail_book_adap_active);
                BookActiveAdapter.ViewHolder holder = (BookActiveAdapter.ViewHolder) view.getTag();

                if (!TextUtils.isEmpty(holder.bte_add_active.getInput())) {
                    order.setMarketId(orderDetailActiveBean.get(i).getMarketingPartyId());
                    order.setDiscountMoney(holder.bte_add_active.getInput());


                    marketIdOrders.add(order);
                }
            }
        }
        return marketIdOrders;
    }

    /**
     * 获取入库list
     */
    public static List<InStorageBean> getInStorages(List<StockBySIdBean> stockBySIdBean, ListView lv_repertory) {
        // Unlike the activity and stock-record methods, this emits one entry for every stock item,
        // so the result always has the input's size. It uses InStoreageAdapter's holder and its
        // mTvRepertoryNum text.
        List<InStorageBean> inStorageList = new ArrayList<>();
        if (!stockBySIdBean.isEmpty()) {
            for (int i = 0; i < stockBySIdBean.size(); i++) {
                InStorageBean bean = new InStorageBean();
                View view = getViewByPosition(i, lv_repertory);
                InStoreageAdapter.ViewHolder holder = (InStoreageAdapter.ViewHolder) view.getTag();
                bean.setStockId(stockBySIdBean.get(i).getStoreStockId());
                // The text is trimmed before the check, so a blank or whitespace-only field is
                // sent as "0" rather than being skipped.
                if (!TextUtils.isEmpty(holder.mTvRepertoryNum.getText().toString().trim())) {
                    bean.setStockNumber(holder.mTvRepertoryNum.getText().toString().trim());
                } else {
                    bean.setStockNumber("0");
                }
                inStorageList.add(bean);
            }
        }
        return inStorageList;
    }

    /**
     * 领取道具
     */
    public static List<InStorageBean> getTakeStock(List<StockBySIdBean> stockBySIdBean, ListView lv_repertory) {
        // Same shape as getInStorages, but it reads TakeStockAdapter rows and their
        // mTvRepertoryVolume field. Every stock item again yields an entry, with "0" when the
        // field is blank.
        List<InStorageBean> leadStockList = new ArrayList<>();
        if (!stockBySIdBean.isEmpty()) {
            for (int i = 0; i < stockBySIdBean.size(); i++) {
                InStorageBean bean = new InStorageBean();
                View view = getViewByPosition(i, lv_repertory);
                TakeStockAdapter.ViewHolder holder = (TakeStockAdapter.ViewHolder) view.getTag();

                bean.setStockId(stockBySIdBean.get(i).getStoreStockId());
                if (!TextUtils.isEmpty(holder.mTvRepertoryVolume.getText().toString().trim())) {
                    bean.setStockNumber(holder.mTvRepertoryVolume.getText().toString().trim());
                } else {
                    bean.setStockNumber("0");
                }
                leadStockList.add(bean);
            }
        }
        return leadStockList;
    }

    /**
     * 为订单添加资源
     */
    public static List<StockOperationRecord> getStockOperationRecords(List<OrderDetailStockBean> orderDetailStockBean, ListView lv_order_detail_storage,
                                                                      List<OrderDetailStockBean> orderDetailAddstockBean, ListView lv_order_detail_addstock) {
        // Collects stock changes from two lists: the order's existing stock rows
        // (BookStoreAdapter) and the added stock rows (BookOptionMingXiAdapter). Each list is
        // paired by index with its own ListView, and a record is made only where the quantity
        // input is non-empty. Records from the first list always come before those from the
        // second.
        List<StockOperationRecord> stockOperationRecords = new ArrayList<>();
        if (!orderDetailStockBean.isEmpty()) {
            for (int i = 0; i < orderDetailStockBean.size(); i++) {
                //获取可输入更改数量的列表项
                View view = getViewByPosition(i, lv_order_detail_storage);
                BookStoreAdapter.ViewHolder holder = (BookStoreAdapter.ViewHolder) view.getTag();

                if (!TextUtils.isEmpty(holder.bte_add_active.getInput())) {
                    StockOperationRecord record = new StockOperationRecord();
                    record.setStoreStockName(orderDetailStockBean.get(i).getStoreStockName());
                    record.setStoreStockUnit(orderDetailStockBean.get(i).getStoreStockUnit());
                    record.setStockOperationStockId(orderDetailStockBean.get(i).getStoreStockId());
                    record.setStockOperationChangeNumber(holder.bte_add_active.getInput());
                    record.setStockOperationPricereducedPrice(orderDetailStockBean.get(i).getStoreStockSellPrice());
                    // Existing stock rows carry a fixed actual money of "0", while the sell price
                    // is still copied into the reduced-price field.
                    record.setStockOperationActualMoney("0");
                    stockOperationRecords.add(record);
                }
            }
        }

        if (!orderDetailAddstockBean.isEmpty()) {
            for (int i = 0; i < orderDetailAddstockBean.size(); i++) {
                //获取可输入更改数量的列表项
                View view = getViewByPosition(i, lv_order_detail_addstock);
                BookOptionMingXiAdapter.ViewHolder holder = (BookOptionMingXiAdapter.ViewHolder) view.getTag();

                if (!TextUtils.isEmpty(holder.bte_add_active.getInput())) {
                    StockOperationRecord record = new StockOperationRecord();
                    record.setStoreStockName(orderDetailAddstockBean.get(i).getStoreStockName());
                    record.setStoreStockUnit(orderDetailAddstockBean.get(i).getStoreStockUnit());
                    record.setStockOperationStockId(orderDetailAddstockBean.get(i).getStoreStockId());
                    // The quantity must be a plain integer string. Input such as "1.5" or
                    // non-numeric text makes parseInt throw, and a non-numeric sell price makes
                    // parseDouble throw, so no list is returned.
                    int number = Integer.parseInt(holder.bte_add_active.getInput());
                    double price = Double.parseDouble(orderDetailAddstockBean.get(i).getStoreStockSellPrice());
                    // Charged amount is quantity times unit sell price, e.g. quantity 3 at "12.5"
                    // gives 37.5. The int is widened to double before the multiply.
                    double actualMoney = number * price;
                    record.setStockOperationChangeNumber(holder.bte_add_active.getInput());
                    record.setStockOperationPricereducedPrice(orderDetailAddstockBean.get(i).getStoreStockSellPrice());
                    // String concatenation uses the double's default text form, so 2 times "10" is
                    // sent as "20.0", not "20".
                    record.setStockOperationActualMoney(actualMoney + "");
                    stockOperationRecords.add(record);
                }
            }
        }
        return stockOperationRecords;
    }

    /**
     * 为订单设置加项
     */
    public static List<AddPriceInfos> getAddPriceInfos(String pushPersonBeanId, List<BookOptiontypeBean> bookOptiontypeBean, ListView lv_order_detail_option) {
        // Emits an add-price record only for rows where both the detail and the money inputs are
        // non-empty. For such rows the option bean must already hold a do-person, a push-person
        // and a service dict entry, or the getter chain throws. The do-person's user id is stored
        // in the activity-name field, the push-person's id in the recommend-id field and the
        // pushPersonBeanId argument in the recommend-name field. getOptionType reads these fields
        // back the same way.
        List<AddPriceInfos> addPriceInfos = new ArrayList<>();
        if (!bookOptiontypeBean.isEmpty()) {
            for (int i = 0; i < bookOptiontypeBean.size(); i++) {
                AddPriceInfos addPriceInfo = new AddPriceInfos();
                //获取可输入更改项目和钱数的listview中的view
                View view = getViewByPosition(i, lv_order_detail_option);
                BookOptionTypeAdapter.ViewHolder holder = (BookOptionTypeAdapter.ViewHolder) view.getTag();

                //判断item的输入框是否输入数据
                if (!TextUtils.isEmpty(holder.cbe_option_mingxi.getInput()) && !TextUtils.isEmpty(holder.cbe_option_money.getInput())) {
                    addPriceInfo.setAddPriceActivityName(bookOptiontypeBean.get(i).getDoPersonBean().getUserId());
                    addPriceInfo.setAddPriceRecommendId(bookOptiontypeBean.get(i).getPushPersonBean().getUserId());
                    addPriceInfo.setAddPriceRecommendName(pushPersonBeanId);
                    // The add-price type is the selected service's dictValue. getOptionType
                    // matches this value against the dict's add_price_service list to restore the
                    // service entry.
                    addPriceInfo.setAddPriceType(bookOptiontypeBean.get(i).getAddPriceServiceBean().getDictValue());
                    addPriceInfo.setAddPriceDetail(holder.cbe_option_mingxi.getInput());
                    addPriceInfo.setAddPriceMoney(holder.cbe_option_money.getInput());
                    addPriceInfos.add(addPriceInfo);
                }
            }
        }
        return addPriceInfos;
    }

    /**
     * 根据位置获取view
     */
    public static View getViewByPosition(int position, ListView listView) {
        // The visible range runs from the first visible adapter position through as many positions
        // as there are attached children. For example, first visible 4 with 6 children covers
        // 4..9, so position 7 is child 3. Position 12 is built by calling the adapter's getView
        // with a null convertView, which gives a new row that is not attached to the list.
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;
        if (position < firstListItemPosition || position > lastListItemPosition) {
            return listView.getAdapter().getView(position, null, listView);
        } else {
            final int childIndex = position - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }

    /**
     * 获取OrderSourceBean
     */
    public static DictBean.OrderSourceBean getOrderSourceBean(String dictValue, List<DictBean.OrderSourceBean> orderSourceBeans) {
        // Scans every entry and copies value, id and name from the last one whose dictValue
        // matches, so duplicates resolve to the later entry. With no match it returns a new bean
        // with nothing set rather than null. dictValue must be non-null because equals is called
        // on it.
        DictBean.OrderSourceBean orderSourceBean = new DictBean.OrderSourceBean();
        for (int i = 0; i < orderSourceBeans.size(); i++) {
            if (dictValue.equals(orderSourceBeans.get(i).getDictValue())) {
                orderSourceBean.setDictValue(orderSourceBeans.get(i).getDictValue());
                orderSourceBean.setDictId(orderSourceBeans.get(i).getDictId());
                orderSourceBean.setDictName(orderSourceBeans.get(i).getDictName());
            }
        }
        return orderSourceBean;
    }

    /**
     * 获取orderTypeBean
     */
    public static DictBean.OrderTypeBean getOrderTypeBean(String dictValue, List<DictBean.OrderTypeBean> orderTypeBeans) {
        // Same lookup as getOrderSourceBean over order-type entries. The last match wins, and a
        // miss returns an empty new bean.
        DictBean.OrderTypeBean orderTypeBean = new DictBean.OrderTypeBean();
        for (int i = 0; i < orderTypeBeans.size(); i++) {
            if (dictValue.equals(orderTypeBeans.get(i).getDictValue())) {
                orderTypeBean.setDictValue(orderTypeBeans.get(i).getDictValue());
                orderTypeBean.setDictId(orderTypeBeans.get(i).getDictId());
                orderTypeBean.setDictName(orderTypeBeans.get(i).getDictName());
            }
        }
        return orderTypeBean;
    }

    /**
     * 获取AcceptMoneyTypeBean
     */
    public static DictBean.AcceptMoneyTypeBean getAcceptMoneyTypeBean(String dictValue, List<DictBean.AcceptMoneyTypeBean> acceptMoneyTypeBeanWaps) {
        // Same lookup again, over payment-type entries, with the same last-match and empty-bean
        // results.
        DictBean.AcceptMoneyTypeBean acceptMoneyTypeBean = new DictBean.AcceptMoneyTypeBean();
        for (int i = 0; i < acceptMoneyTypeBeanWaps.size(); i++) {
            if (dictValue.equals(acceptMoneyTypeBeanWaps.get(i).getDictValue())) {
                acceptMoneyTypeBean.setDictValue(acceptMoneyTypeBeanWaps.get(i).getDictValue());
                acceptMoneyTypeBean.setDictId(acceptMoneyTypeBeanWaps.get(i).getDictId());
                acceptMoneyTypeBean.setDictName(acceptMoneyTypeBeanWaps.get(i).getDictName());
            }
        }
        return acceptMoneyTypeBean;
    }

    /**
     * 获取orderDetailActive
     */
    public static List<OrderDetailActiveBean> getActives(OrderDetailBean orderDetailBean) {
        //获取orderActive
        List<OrderDetailActiveBean> orderDetailActiveBean = new ArrayList<>();
        // Rebuilds the displayed activity list from an order detail by keeping each saved discount
        // amount in tempmoney and filling the remaining fields from the marketing party with the
        // same id. An order activity is added only when a matching party exists, and it is added
        // once per matching party. The list elements are cast to the nested bean types, so the
        // getters must return those types.
        for (int i = 0; i < orderDetailBean.getMarketIdOrders().size(); i++) {
            OrderDetailActiveBean active = new OrderDetailActiveBean();
            OrderDetailBean.MarketIdOrdersBean marketIdOrder = (OrderDetailBean.MarketIdOrdersBean) orderDetailBean.getMarketIdOrders().get(i);
            active.setTempmoney(marketIdOrder.getDiscountMoney());
            active.setMarketingPartyId(marketIdOrder.getMarketId());
            for (int j = 0; j < orderDetailBean.getMarketingPartys().size(); j++) {
                OrderDetailBean.MarketingPartysBean party = (OrderDetailBean.MarketingPartysBean) orderDetailBean.getMarketingPartys().get(j);
                // A null market id on the order activity makes this equals call throw.
                if (active.getMarketingPartyId().equals(party.getMarketingPartyId())) {
                    active.setMarketingPartyId(party.getMarketingPartyId());
                    active.setMarketingPartyName(party.getMarketingPartyName());
                    active.setMarketingPartyBeginTime(party.getMarketingPartyBeginTime());
                    active.setMarketingPartyEndTime(party.getMarketingPartyEndTime());
                    active.setMarketingPartyType(party.getMarketingPartyType());
                    active.setMarketingPartyContent(party.getMarketingPartyContent());
                    active.setMarketingPartyArea(party.getMarketingPartyArea());
                    active.setMarketingPartyImage(party.getMarketingPartyImage());
                    active.setMarketingPartyOperatorId(party.getMarketingPartyOperatorId());
                    active.setMarketingPartyCreateTime(party.getMarketingPartyCreateTime());
                    active.setMarketingPartyUpdateTime(party.getMarketingPartyUpdateTime());
                    active.setMarketingPartyPlan(party.getMarketingPartyPlan());
                    active.setMarketingProvince(party.getMarketingProvince());
                    active.setMarketingCity(party.getMarketingCity());
                    active.setMarketingDistrict(party.getMarketingDistrict());
                    orderDetailActiveBean.add(active);
                }
            }

        }
        return orderDetailActiveBean;
    }

    /**
     * 获取营销活动实体类
     */
    public static OrderDetailActiveBean getActiveData(GetActiveBean.DataBean dataBean, String moeny) {
        // Builds a display activity from a freshly fetched activity plus the amount the user
        // entered, which goes into tempmoney as getActives does for saved ones. The other fields
        // are copied one by one from the fetched bean.
        OrderDetailActiveBean active = new OrderDetailActiveBean();
        active.setTempmoney(moeny);
        active.setMarketingPartyId(dataBean.getMarketingPartyId());
        active.setMarketingPartyId(dataBean.getMarketingPartyId());
        active.setMarketingPartyName(dataBean.getMarketingPartyName());
        active.setMarketingPartyBeginTime(dataBean.getMarketingPartyBeginTime());
        active.setMarketingPartyEndTime(dataBean.getMarketingPartyEndTime());
        active.setMarketingPartyType(dataBean.getMarketingPartyType());
        active.setMarketingPartyContent(dataBean.getMarketingPartyContent());
        active.setMarketingPartyArea(dataBean.getMarketingPartyArea());
        active.setMarketingPartyImage(dataBean.getMarketingPartyImage());
        active.setMarketingPartyOperatorId(dataBean.getMarketingPartyOperatorId());
        active.setMarketingPartyCreateTime(dataBean.getMarketingPartyCreateTime());
        active.setMarketingPartyUpdateTime(dataBean.getMarketingPartyUpdateTime());
        active.setMarketingPartyPlan(dataBean.getMarketingPartyPlan());
        active.setMarketingProvince(dataBean.getMarketingProvince());
        active.setMarketingCity(dataBean.getMarketingCity());
        active.setMarketingDistrict(dataBean.getMarketingDistrict());
        return active;
    }

    /**
     * 获取orderDetailStock
     */
    public static List<OrderDetailStockBean> getStoress(List<OrderDetailBean.StockOperationRecordBean> stockOperationRecordBeans) {
        // Copies each stock operation record field by field into a new display bean, one per
        // record and in the same order. An empty input gives an empty list.
        List<OrderDetailStockBean> orderDetailStockBeans = new ArrayList<>();
        for (int i = 0; i < stockOperationRecordBeans.size(); i++) {
            OrderDetailStockBean stock = new OrderDetailStockBean();
            stock.setStoreStockId(stockOperationRecordBeans.get(i).getStoreStockId());
            stock.setStoreStockStoreId(stockOperationRecordBeans.get(i).getStoreStockStoreId());
            stock.setStoreStockName(stockOperationRecordBeans.get(i).getStoreStockName());
            stock.setStoreStockType(stockOperationRecordBeans.get(i).getStoreStockType());
            stock.setStoreStockUnit(stockOperationRecordBeans.get(i).getStoreStockUnit());
            stock.setStoreStockNumber(stockOperationRecordBeans.get(i).getStoreStockNumber());
            stock.setStoreStockPrice(stockOperationRecordBeans.get(i).getStoreStockPrice());
            stock.setStoreStockAllMoney(stockOperationRecordBeans.get(i).getStoreStockAllMoney());
            stock.setStoreStockSellPrice(stockOperationRecordBeans.get(i).getStoreStockSellPrice());
            stock.setStoreStockWarningNumber(stockOperationRecordBeans.get(i).getStoreStockWarningNumber());
            stock.setStoreStockUpdateTime(stockOperationRecordBeans.get(i).getStoreStockUpdateTime());
            stock.setStoreStockCteateTime(stockOperationRecordBeans.get(i).getStoreStockCteateTime());
            stock.setStoreGeneralOperatorId(stockOperationRecordBeans.get(i).getStoreGeneralOperatorId());
            stock.setStoreStockKey(stockOperationRecordBeans.get(i).getStoreStockKey());
            stock.setStoreStockSellNumber(stockOperationRecordBeans.get(i).getStoreStockSellNumber());
            stock.setStockOperationStockId(stockOperationRecordBeans.get(i).getStockOperationStockId());
            stock.setStockOperationId(stockOperationRecordBeans.get(i).getStockOperationId());
            stock.setStockOperationType(stockOperationRecordBeans.get(i).getStockOperationType());
            stock.setStockOperationOperatorId(stockOperationRecordBeans.get(i).getStockOperationOperatorId());
            stock.setStockOperationChangeNumber(stockOperationRecordBeans.get(i).getStockOperationChangeNumber());
            stock.setStockOperationChangeBeforeNumber(stockOperationRecordBeans.get(i).getStockOperationChangeBeforeNumber());
            stock.setStockOperationChangeAfterNumber(stockOperationRecordBeans.get(i).getStockOperationChangeAfterNumber());
            stock.setStockOperationPricereducedPrice(stockOperationRecordBeans.get(i).getStockOperationPricereducedPrice());
            stock.setStockOperationActualMoney(stockOperationRecordBeans.get(i).getStockOperationActualMoney());
            stock.setStockOperationOrderId(stockOperationRecordBeans.get(i).getStockOperationOrderId());
            stock.setStockOperationUpdateTime(stockOperationRecordBeans.get(i).getStockOperationUpdateTime());
            stock.setStockOperationCreateTime(stockOperationRecordBeans.get(i).getStockOperationCreateTime());
            stock.setStockOperationIsTrue(stockOperationRecordBeans.get(i).getStockOperationIsTrue());
            orderDetailStockBeans.add(stock);
        }
        return orderDetailStockBeans;
    }

    /**
     * 获取orderStock
     */
    public static OrderDetailStockBean getStockData(StockBean.DataBean dataBean, String changeNum) {
        // Copies a fetched stock item into a display bean, but replaces the change number with the
        // quantity the caller passes in. The IsTrue flag is cleared to null instead of being
        // copied.
        OrderDetailStockBean stock = new OrderDetailStockBean();
        stock.setStoreStockId(dataBean.getStoreStockId());
        stock.setStoreStockStoreId(dataBean.getStoreStockStoreId());
        stock.setStoreStockName(dataBean.getStoreStockName());
        stock.setStoreStockType(dataBean.getStoreStockType());
        stock.setStoreStockUnit(dataBean.getStoreStockUnit());
        stock.setStoreStockNumber(dataBean.getStoreStockNumber());
        stock.setStoreStockPrice(dataBean.getStoreStockPrice());
        stock.setStoreStockAllMoney(dataBean.getStoreStockAllMoney());
        stock.setStoreStockSellPrice(dataBean.getStoreStockSellPrice());
        stock.setStoreStockWarningNumber(dataBean.getStoreStockWarningNumber());
        stock.setStoreStockUpdateTime(dataBean.getStoreStockUpdateTime());
        stock.setStoreStockCteateTime(dataBean.getStoreStockCteateTime());
        stock.setStoreGeneralOperatorId(dataBean.getStoreGeneralOperatorId());
        stock.setStoreStockKey(dataBean.getStoreStockKey());
        stock.setStoreStockSellNumber(dataBean.getStoreStockSellNumber());
        stock.setStockOperationStockId(dataBean.getStockOperationStockId());
        stock.setStockOperationId(dataBean.getStockOperationId());
        stock.setStockOperationType(dataBean.getStockOperationType());
        stock.setStockOperationOperatorId(dataBean.getStockOperationOperatorId());
        stock.setStockOperationChangeNumber(changeNum);
        stock.setStockOperationChangeBeforeNumber(dataBean.getStockOperationChangeBeforeNumber());
        stock.setStockOperationChangeAfterNumber(dataBean.getStockOperationChangeAfterNumber());
        stock.setStockOperationPricereducedPrice(dataBean.getStockOperationPricereducedPrice());
        stock.setStockOperationActualMoney(dataBean.getStockOperationActualMoney());
        stock.setStockOperationOrderId(dataBean.getStockOperationOrderId());
        stock.setStockOperationUpdateTime(dataBean.getStockOperationUpdateTime());
        stock.setStockOperationCreateTime(dataBean.getStockOperationCreateTime());
        stock.setStockOperationIsTrue(null);
        return stock;
    }

    /**
     * 获取orderOptionType
     */
    public static List<BookOptiontypeBean> getOptionType(List<OrderDetailBean.AddPriceInfosBean> addPriceInfosBeans, DictBean dictBean, List<PushPersonBean.DataBean> pushPersonBean) {
        //获取orderOptionType
        List<BookOptiontypeBean> options = new ArrayList<>();
        // Rebuilds the add-price option rows from an order detail, reversing the field mapping
        // used by getAddPriceInfos. Each info always yields one option, and any service or person
        // that is not found stays unset on that option. Detail and money are wrapped together in a
        // BookOptionMoneyBean.
        for (int i = 0; i < addPriceInfosBeans.size(); i++) {
            BookOptiontypeBean option = new BookOptiontypeBean();
            for (int j = 0; j < dictBean.getAdd_price_service().size(); j++) {
                // An empty add-price type skips the service match, so the option keeps no service
                // entry. Otherwise the last dict entry with an equal dictValue wins.
                if (!TextUtils.isEmpty(addPriceInfosBeans.get(i).getAddPriceType())) {
                    if (addPriceInfosBeans.get(i).getAddPriceType().equals(((DictBean.AddPriceServiceBean) dictBean.getAdd_price_service().get(j)).getDictValue())) {
                        option.setAddPriceServiceBean((DictBean.AddPriceServiceBean) dictBean.getAdd_price_service().get(j));
                    }
                }
            }
            option.setMoneyBean(new BookOptionMoneyBean(addPriceInfosBeans.get(i).getAddPriceDetail(), addPriceInfosBeans.get(i).getAddPriceMoney()));
            for (int k = 0; k < pushPersonBean.size(); k++) {
                // The recommend id selects the push-person, and the activity-name field, which
                // holds a user id, selects the do-person. One person can fill both roles, and a
                // null recommend id or activity name throws here.
                if (addPriceInfosBeans.get(i).getAddPriceRecommendId().equals(pushPersonBean.get(k).getUserId())) {
                    option.setPushPersonBean(pushPersonBean.get(k));

                }
                //执行人
                if (addPriceInfosBeans.get(i).getAddPriceActivityName().equals(pushPersonBean.get(k).getUserId())) {
                    option.setDoPersonBean(pushPersonBean.get(k));
                }
            }
            options.add(option);
        }
        return options;
    }

    /**
     * 判断该日期和场次是否已经选择过了
     */
    public static boolean isContainDate(List<SelectOrderBean> inData, SelectOrderBean selectOrderBean) {
        // A selection counts as already chosen only when both the date string and the slot type
        // are equal, so the same date in the day and night slots are different selections. The
        // check stops at the first match, and an empty list returns false. Every stored item must
        // have non-null data.
        for (int i = 0; i < inData.size(); i++) {
            if (inData.get(i).getData().equals(selectOrderBean.getData()) && inData.get(i).getType() == selectOrderBean.getType()) {
                return true;
            }
        }
        return false;
    }
}
