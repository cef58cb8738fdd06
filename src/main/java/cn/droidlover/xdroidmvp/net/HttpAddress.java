/*
 * Holds the server base addresses, the names of the reply fields, and a table that turns an
 * integer request code into an endpoint path. Callers pick one of the int constants as the request
 * code, and HttpRequest looks it up in address and appends the path to URL_HTTP to build the full
 * URL. The table is filled once, by the static initializer, when the class loads. Every int code
 * constant has exactly one entry.
 */
package cn.droidlover.xdroidmvp.net;

import java.util.HashMap;
import java.util.Map;

/**
 * Abstract and extended by HttpRequest, so subclasses use URL_HTTP, FAILED and the protected
 * address table as inherited members rather than through an instance of this class.
 */
public abstract class HttpAddress {
	/**通用用属性*/
	public static  String URL_HTTP = "http://203.0.113.10:8080/";
	/**
	 * Ends with an open path= query parameter, so any text joined onto it becomes that parameter's
	 * value.
	 */
	public static  String URL_IMAGE = "http://203.0.113.10:8080/market/seekImage?path=";
	/**
	 * Like URL_HTTP, this is a public non-final field, so its value can be changed at runtime.
	 */
	public static  String URL_IMG_HTTP = "http://203.0.113.11:8091/";

	/**
	 * Error code given to every failure callback raised by HttpRequest and HttpResult. The cause
	 * may be a transport error, a non-200 status, a server-reported error or a parse error, so
	 * listeners can tell these cases apart only by the message.
	 */
	public static final String FAILED = "40001";
	
	/**
	 * Names of the JSON reply fields. HttpResult reads the same names as string literals, so
	 * renaming a field means changing both places.
	 */
	public static final String code = "code";
	public static final String msg = "msg";
	/**
	 * The constant named data holds the field name body, which is where HttpResult looks for the
	 * payload.
	 */
	public static final String data = "body";

	/**登录*/
	public final static int LOGIN = 0;
	/**获取登录用户基本信息*/
	public final static int USERINFO = 1;
	/**注销登录用户*/
	public final static int LOGOT = 2;
	/**获取营销人员综合预留数据*/
	public final static int FINDSTOREORDERLIST = 4;
	/**获取区域内市场下拉列表*/
	public final static int FINDMARKETFORZD = 5;
	/**获取市场键值列表*/
	public final static int GETACTIVE = 6;
	/**获取用户账户新优惠券*/
	public final static int GETACCOUNTKEY = 7;
	/**获取网点库存键值列表*/
	public final static int GETSTORESTOCKS = 8;
	/**预定门店*/
	public final static int POSTRESERVESTORE = 9;
	/** 根据手机号查询用户信息是否存在*/
	public final static int FINDUSERBYPHONE = 10;
	/** 获取订单详情*/
	public final static int FINDORDERDETAIL = 11;
	/** 订单是否已经入住*/
	public final static int ISTRUESTAY = 12;
	/**取消订单*/
	public final static int CANCELORDER = 13;
	/**此接口用于实现完成订单功能。*/
	public final static int FINISHORDER = 14;
	/**根据经度纬度获取社区网点信息*/
	public final static int FINDSTORELISTBYC = 15;
	/**根据手机号查询用户信息是否存在*/
	public final static int FINDUSERINFOBYPHONE = 16;
	/**营销人员添加新用户*/
	public final static int ADDUSER = 17;
	/**获取网点基础信息*/
	public final static int FINDSTOREGENERABYID = 18;
	/**获取库存*/
	public final static int FINDSTOCKBYSTID = 19;
	/**从市场入库到网点*/
	public final static int RUSTOCK = 20;
	/**从网点销售到消费者*/
	public final static int SALESSTOCK = 21;
	/**网点盘点*/
	public final static int PANSTOCK = 22;
	/**网点手动增减库存*/
	public final static int STOCKR = 23;
	/**网点终端修改库存*/
	public final static int STOCKPD = 24;
	/**根据用户Id查询用户所管理的城市*/
	public final static int USERCITYPRO = 25;
	/**根据用户Id以及城市查询建设网点*/
	public final static int USERSTOREBYCITY = 26;
	/**修改订单*/
	public final static int UPDATAORDER = 27;
	/**根据城市查询所管理的商区*/
	public final static int GETUSERMANDICTBYCITT = 28;
	/**根据商圈查询所管理的网点*/
	public final static int GETSTOREBYMANDICT = 29;
	/**营销系统主页图表显示数据*/
	public final static int GETSALEREPORTFORMS = 30;
	/**代维系统主页预定数据*/
	public final static int GETRESERVEREPORTFORMS = 31;
	/**接待报表数据*/
	public final static int GETRECEPTIONREPORTFORMS = 32;
	/**经营分析报表数据*/
	public final static int GETBUSINESSANALYSISREPORTFORMS = 33;
	/**部门营收占比*/
	public final static int GETDEPARTMENTREVENUEPROPORTION = 34;
	/**改善收入占比*/
	public final static int GETBETTERMENTINCOMEPROPORTION = 35;
	/**物业入住率占比*/
	public final static int GETOCCUPANCYRATEPROPORTION = 36;
	/**发展售房占比*/
	public final static int GETREVENUESHAREPROPORTION = 37;
	/**获取所有部门*/
	public final static int GETDEPARTMENT = 38;
	/**查看个人绩效 */
	public final static int PERSONALPERFORMANCEFORMS = 39;
	/**查看部门绩效表 */
	public final static int DEPERFORMANCEFORMS = 40;
	/**查看网点绩效表 */
	public final static int STOREPERFORMANCEFORMS = 41;
	/**累计认购电子券价格 */
	public final static int GETSTOREPRICE = 42;
	/**查询系统所有字典 */
	public final static int FINDALLSYSDICT = 43;
	/**根据字典类型中文名模糊查询所有的城市，大区，商区字典*/
	public final static int GETALLPROCITYMANDICT = 44;
	/**获取大区，商区下所有网点信息*/
	public final static int GETALLSTOREBYMANDIST = 45;
	/**累计场次均价*/
	public final static int GETHISTSESSIONAVERAGEPRICE = 46;
	/**累计成交均价*/
	public final static int GETHISTTRANSAVERAGEPRICE = 47;
	/**添加到访*/
	public final static int ADDVISITSTORE = 48;
	/**到访列表*/
	public final static int GETALLVISITSTORE = 49;
	/**到访详情*/
	public final static int GETVISITSTORE = 50;
	/**取消到访*/
	public final static int CANCELVISITSTORE = 51;
	/**到访后反馈*/
	public final static int FEEDBACKVISITSTORE = 52;
	/**到访接待*/
	public final static int RECEIVEVISITSTORE = 53;
	/**接待列表*/
	public final static int RECEPTIONVISITSTORE = 54;
	/**获取推荐人信息*/
	public final static int GETRECEIVER = 55;
	/**添加点击记录*/
	public final static int ADDHITS = 56;

	/**
	 * Maps each request code to a path relative to URL_HTTP. It is filled by the static block
	 * below and read by every request method in HttpRequest. Being protected, it can also be read
	 * by subclasses in other packages.
	 */
	protected static final Map<Integer, String> address = new HashMap<Integer, String>();

	static {
		// Each put pairs a code constant with its path. Codes must stay unique, since a second put
		// with the same code silently replaces the earlier path. Order does not matter for lookup,
		// which is why UPDATAORDER can sit between codes 14 and 15.
		address.put(LOGIN, "plogin");                                           /**用户登录*/
		address.put(USERINFO, "user/userInfo");                                 /**获取登录用户基本信息*/
		address.put(LOGOT, "logout");                                           /**注销登录用户*/
		address.put(FINDSTOREORDERLIST, "storeOrder/findStoreOrderList");       /**获取营销人员综合预留数据*/
		address.put(FINDMARKETFORZD, "market/findMarketForZD");                 /**获取区域内市场下拉列表*/
		// Paths are appended verbatim, so the .do suffix here, and on the few other paths that
		// carry it, stays part of the final URL.
		address.put(GETACTIVE, "market/getMarketKeyValue.do");                  /**获取市场键值列表*/
		address.put(GETACCOUNTKEY, "user/getAccountXKeyVal.do");                /**获取用户账户新优惠券*/
		address.put(GETSTORESTOCKS, "storeStock/getStockKeyValue.do");          /**获取网点库存键值列表*/
		address.put(POSTRESERVESTORE, "storeOrder/reserveStore");               /**预定门店*/
		address.put(FINDUSERBYPHONE, "mgnUser/findUserByPhone.do");             /**根据手机号查询用户信息是否存在*/
		address.put(FINDORDERDETAIL, "storeOrder/findOrderInfo");               /**获取订单详情*/
		address.put(ISTRUESTAY, "storeOrder/isTrueStay");                       /**订单是否已经入住*/
		address.put(CANCELORDER, "storeOrder/cancelOrder");                     /**取消订单接口*/
		address.put(FINISHORDER, "storeOrder/finishOrder");                     /**完成订单接口*/
		address.put(UPDATAORDER, "storeOrder/updateOrder");                     /**修改订单功能。*/
		address.put(FINDSTORELISTBYC, "store/findStoreListByC");                /**根据经度纬度获取社区网点信息*/
		address.put(FINDUSERINFOBYPHONE, "mgnUser/findUserInfoByPhone");        /**根据手机号查询用户信息是否存在*/
		address.put(ADDUSER, "mgnUser/addUserForZD");                           /**营销人员添加新用户*/
		address.put(FINDSTOREGENERABYID, "store/findStoreGeneralById");         /**获取网点基础信息*/
		address.put(FINDSTOCKBYSTID, "storeStock/findStockByStId");             /**获取库存*/
		address.put(RUSTOCK, "stockRecord/ruStock");                            /**从市场入库到网点*/
		address.put(SALESSTOCK, "stockRecord/salesStock");                      /**从网点销售到消费者*/
		address.put(PANSTOCK, "stockRecord/panStock");                          /**网点盘点*/
		address.put(STOCKR, "storeStock/stockR");                               /**网点手动增减库存*/
		address.put(STOCKPD, "storeStock/stocPD");                              /**网点终端修改库存*/
		address.put(USERCITYPRO, "sysPCD/getUserTestCityPro");                  /**根据用户Id查询用户所管理的城市*/
		address.put(USERSTOREBYCITY, "sysPCD/getUserTestStoreByCity");          /**根据用户Id以及城市查询建设网点*/
		address.put(GETUSERMANDICTBYCITT, "sysPCD/getUserManDictByCity");       /**根据城市查询所管理的商区*/
		address.put(GETSTOREBYMANDICT, "sysPCD/getStoreByManDict");             /**根据商圈查询所管理的网点*/
		address.put(GETSALEREPORTFORMS, "statistics/getSaleReportForms");       /**营销系统主页图表显示数据*/
		address.put(GETRESERVEREPORTFORMS, "statistics/getReserveReportForms"); /* 代维系统主页预定数据*/
		address.put(GETRECEPTIONREPORTFORMS, "statistics/getReceptionReportForms"); /*接待报表数据*/
		address.put(GETBUSINESSANALYSISREPORTFORMS, "statistics/getbusinessAnalysisReportForms"); /*经营分析报表数据*/
		address.put(GETDEPARTMENTREVENUEPROPORTION, "statistics/getDepartmentRevenueProportion"); /*部门营收占比*/
		address.put(GETBETTERMENTINCOMEPROPORTION, "statistics/getBettermentIncomeProportion");  /*改善收入占比*/
		address.put(GETOCCUPANCYRATEPROPORTION, "statistics/getOccupancyRateProportion");        /*物业入住率占比*/
		address.put(GETREVENUESHAREPROPORTION, "statistics/getRevenueShareProportion");          /*发展售房市占比*/
		address.put(GETDEPARTMENT, "department/getDepartment");                                  /*获取所有部门*/
		address.put(PERSONALPERFORMANCEFORMS, "performanceStatistics/personalPerformanceForms"); /*查看个人绩效 */
		address.put(DEPERFORMANCEFORMS, "performanceStatistics/depPerformanceForms");            /*查看部门绩效表*/
		address.put(STOREPERFORMANCEFORMS, "performanceStatistics/storePerformanceForms");       /*查看网点绩效表*/
		address.put(GETSTOREPRICE, "storePrice/getStorePrice");                                  /*累计认购电子券价格*/
		address.put(FINDALLSYSDICT, "sysDict/findAllSysDict.do");                                /*查询系统所有字典*/
		address.put(GETALLPROCITYMANDICT, "sysPCD/getAllProCityManDist");                        /*根据字典类型中文名模糊查询所有的城市，大区，商区字典*/
		address.put(GETALLSTOREBYMANDIST, "sysPCD/getALLStoreByManDist");                        /*获取大区，商区下所有网点信息*/
		address.put(GETHISTSESSIONAVERAGEPRICE, "statistics/getHistSessionAveragePrice");        /*累计场次均价*/
		address.put(GETHISTTRANSAVERAGEPRICE, "statistics/getHistTransAveragePrice");            /*累计成交均价*/
		address.put(ADDVISITSTORE, "visitStore/addVisitStore");                                  /*添加到访*/
		address.put(GETALLVISITSTORE, "visitStore/getAllVisitStore");                            /*到访列表*/
		address.put(GETVISITSTORE, "visitStore/getVisitStore");                                  /*到访详情*/
		address.put(CANCELVISITSTORE, "visitStore/cancelVisitStore");                            /*取消到访*/
		address.put(FEEDBACKVISITSTORE, "visitStore/feedbackVisitStore");                        /*到访后反馈*/
		address.put(RECEIVEVISITSTORE, "visitStore/receiveVisitStore");                          /*到访接待*/
		address.put(RECEPTIONVISITSTORE, "visitStore/receptionVisitStore");                          /*接待列表*/
		address.put(GETRECEIVER, "user/getReceiver");                                   /*获取推荐人信息*/
		// ADDHITS is the highest code, 56. A new endpoint needs both a new int constant above and
		// a matching put here.
		address.put(ADDHITS, "hits/addHits");                                   /*添加点击记录*/

	}
}
