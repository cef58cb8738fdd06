/*
 * Static lookup data for the app's screens. The menu lists pair icon and title resources by array
 * index. Fixed dictionary lists supply choices for member sex, member type, stock type and visit
 * status. getNowMonth turns a label from getMonthList back into a current-year year-month string.
 * Two helpers pad one-character strings and substitute placeholder text for empty values. Every
 * list is built fresh on each call, and no state is kept.
 */
package com.evvitro.zm.partyhouse.util;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.data.MainMenuBean;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.bean.DictBean;
import com.evvitro.zm.partyhouse.bean.VisitStatusBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DataUtil {

    /**
     * Read in parallel with mHomeMenuTitleRes, so entry i here goes with title i there; both hold
     * nine entries and must stay the same length.
     */
    public static int[] mHomeMenuImageRes = {
            R.mipmap.ic_booking,
            R.mipmap.ic_inquire,
            R.mipmap.ic_stock,
            R.mipmap.ic_member,
            R.mipmap.ic_activity,
            R.mipmap.ic_statistics,
            R.mipmap.ic_ranking,
            R.mipmap.ic_store_info,
            R.mipmap.ic_more
    };

    public static int[] mHomeMenuTitleRes = {
            R.string.str_main_menu_1,
            R.string.str_main_menu_2,
            R.string.str_main_menu_3,
            R.string.str_main_menu_4,
            R.string.str_main_menu_5,
            R.string.str_main_menu_6,
            R.string.str_main_menu_7,
            R.string.str_main_menu_8,
            R.string.str_main_menu_9,
    };

    /**
     * Seven entries that all use the same icon, paired by index with mMoreMenuTitleRes.
     */
    public static int[] mMoreMenuImageRes = {
            R.mipmap.ic_booking,
            R.mipmap.ic_booking,
            R.mipmap.ic_booking,
            R.mipmap.ic_booking,
            R.mipmap.ic_booking,
            R.mipmap.ic_booking,
            R.mipmap.ic_booking,
    };

    public static int[] mMoreMenuTitleRes = {
            R.string.str_more_menu_1,
            R.string.str_more_menu_2,
            R.string.str_more_menu_3,
            R.string.str_more_menu_4,
            R.string.str_more_menu_5,
            R.string.str_more_menu_6,
            R.string.str_more_menu_7,
    };

    /**
     * The loop bound comes from the icon array, so a shorter title array would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static List<MainMenuBean> getMainMenuList(){

        List<MainMenuBean> menuList = new ArrayList<>();

        for(int i = 0; i < DataUtil.mHomeMenuImageRes.length; i++){
            menuList.add(new MainMenuBean(DataUtil.mHomeMenuImageRes[i], DataUtil.mHomeMenuTitleRes[i]));
        }

        return menuList;
    }

    /**
     * Same index pairing as getMainMenuList, over the seven more-menu arrays.
     */
    public static List<MainMenuBean> getMoreMenuList(){

        List<MainMenuBean> menuList = new ArrayList<>();

        for(int i = 0; i < DataUtil.mMoreMenuImageRes.length; i++){
            menuList.add(new MainMenuBean(DataUtil.mMoreMenuImageRes[i], DataUtil.mMoreMenuTitleRes[i]));
        }

        return menuList;
    }

    /**
     * Returns a new mutable list on each call, so a caller can change its copy without affecting
     * others.
     */
    public static List<DictBean.OrderSourceBean> getMemberSexList() {

        List<DictBean.OrderSourceBean> moreMenuList = new ArrayList<>();

        moreMenuList.add(new DictBean.OrderSourceBean("1","先生", "1"));
        moreMenuList.add(new DictBean.OrderSourceBean("2","女士", "2"));

        return moreMenuList;
    }

    public static List<DictBean.OrderSourceBean> getMemberTypeList() {

        List<DictBean.OrderSourceBean> moreMenuList = new ArrayList<>();

        moreMenuList.add(new DictBean.OrderSourceBean("1","黑金", "1"));
        moreMenuList.add(new DictBean.OrderSourceBean("2","铂金", "2"));
        moreMenuList.add(new DictBean.OrderSourceBean("3","黄金", "3"));

        return moreMenuList;
    }

    /**
     * Two fixed stock types, each filled through setters with an id, a display name and a value.
     */
    public static List<DictBean.StoreStockTypeBean> getStoreStockTypeList() {

        List<DictBean.StoreStockTypeBean> moreMenuList = new ArrayList<>();

        DictBean.StoreStockTypeBean storeStockTypeBean = new DictBean.StoreStockTypeBean();
        storeStockTypeBean.setDictId("store_stock_type_1");
        storeStockTypeBean.setDictName("酒水饮品");
        storeStockTypeBean.setDictValue("drink_type");
        moreMenuList.add(storeStockTypeBean);

        DictBean.StoreStockTypeBean storeStockTypeBean2 = new DictBean.StoreStockTypeBean();
        storeStockTypeBean2.setDictId("store_stock_type_2");
        storeStockTypeBean2.setDictName("低值易耗品");
        storeStockTypeBean2.setDictValue("low_privce");
        moreMenuList.add(storeStockTypeBean2);

        return moreMenuList;
    }

    /**
     * Labels in calendar order; getNowMonth recognises exactly these strings.
     */
    public  static List<String> getMonthList(){
        List<String> MonthList = new ArrayList<>();
        MonthList.add("1月");
        MonthList.add("2月");
        MonthList.add("3月");
        MonthList.add("4月");
        MonthList.add("5月");
        MonthList.add("6月");
        MonthList.add("7月");
        MonthList.add("8月");
        MonthList.add("9月");
        MonthList.add("10月");
        MonthList.add("11月");
        MonthList.add("12月");
        return MonthList;
    }

    /**
     * Expects a label from getMonthList and returns the current year with a two-digit month, as in
     * yyyy-03 for "3月". An unknown label (none picked yet) falls back to the current month, and a
     * null label throws.
     */
    public static String getNowMonth(String month) {

        Calendar calendar = Calendar.getInstance();
        String year = String.valueOf(calendar.get(Calendar.YEAR));


        switch (month) {
            case "1月":
                month = "01";
                break;
            case "2月":
                month = "02";
                break;
            case "3月":
                month = "03";
                break;
            case "4月":
                month = "04";
                break;
            case "5月":
                month = "05";
                break;
            case "6月":
                month = "06";
                break;
            case "7月":
                month = "07";
                break;
            case "8月":
                month = "08";
                break;
            case "9月":
                month = "09";
                break;
            case "10月":
                month = "10";
                break;
            case "11月":
                month = "11";
                break;
            case "12月":
                month = "12";
                break;
            default:
                // Calendar.MONTH counts from zero, so one is added and getIndex pads the result;
                // in March this gives 03.
                month = getIndex(String.valueOf(calendar.get(Calendar.MONTH) + 1));
                break;
        }
        // The year is always the current one, so picking 12月 in January gives December of the
        // current year.
        return (year + "-" + month);
    }

    /**
     * Both null and empty strings give the placeholder text; any other string passes through
     * unchanged.
     */
    public  static String getIsEmptyForBean(String s){
        return TextUtils.isEmpty(s) ? "暂无" : s;
    }

    /**
     * Pads only one-character strings, so "7" becomes "07" and "12" stays as is; a null argument
     * throws NullPointerException.
     */
    public static String getIndex(String str){
        return str.length() == 1 ? "0" + str : str;
    }

    /**
     * The first entry has an empty code; the others use codes 2 to 5, and no entry uses 1.
     */
    public static List<VisitStatusBean> getVisitStatusList(){
        List<VisitStatusBean> statusBeanList = new ArrayList<>();
        statusBeanList.add(new VisitStatusBean("", "全部"));
        statusBeanList.add(new VisitStatusBean("2", "待接收"));
        statusBeanList.add(new VisitStatusBean("3", "待接待"));
        statusBeanList.add(new VisitStatusBean("4", "待反馈"));
        statusBeanList.add(new VisitStatusBean("5", "完结"));
        return statusBeanList;
    }
}
