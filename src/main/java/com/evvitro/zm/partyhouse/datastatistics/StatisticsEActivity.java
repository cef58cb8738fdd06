/*
 * Shows one screen of revenue split by channel (online, store, other) for a chosen city,
 * management district, store and date range. It fills a three-row table and a pie chart. initData
 * restores the last selection from SharedPreferences and, when a city is known, asks the presenter
 * for data. setStatisticsFrom then renders whatever bean is handed to it. City, district and store
 * are chosen in bottom wheel dialogs that are cached in fields. Picking a higher level resets the
 * lower ones to fixed ids, drops their cached lists and dialogs so they are rebuilt for the new
 * parent, saves the choice and runs a new query.
 */
package com.evvitro.zm.partyhouse.datastatistics;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.DepartmentRevenueBean;
import cn.droidlover.xdroidmvp.data.SysDistrictBean;
import cn.droidlover.xdroidmvp.data.SysStoreBean;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.bean.StatisticsEBean;
import com.evvitro.zm.partyhouse.datastatistics.adapter.StatisticsEAdapter;
import com.evvitro.zm.partyhouse.datastatistics.p.PStatisticsEActivity;
import com.evvitro.zm.partyhouse.util.DateUtil;
import com.evvitro.zm.partyhouse.util.DialogUtil;
import com.evvitro.zm.partyhouse.util.OnSelectWheelListener;
import com.evvitro.zm.partyhouse.view.NoScrollListView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelView;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

import static cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey.SHARED_STATICS;
import static cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey.SHARED_STATICS_CITY_ID;
import static cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey.SHARED_STATICS_CITY_INDEX;
import static cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey.SHARED_STATICS_CITY_NAME;
import static cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey.SHARED_STATICS_DISTRICT_ID;
import static cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey.SHARED_STATICS_DISTRICT_INDEX;
import static cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey.SHARED_STATICS_DISTRICT_NAME;
import static cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey.SHARED_STATICS_PROVINCE_INDEX;
import static cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey.SHARED_STATICS_STORE_ID;
import static cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey.SHARED_STATICS_STORE_INDEX;
import static cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey.SHARED_STATICS_STORE_NAME;

/**
 * The presenter is created by newP and reached through getP for every network request this screen
 * makes.
 */
public class StatisticsEActivity extends XActivity<PStatisticsEActivity> {

	/**
	 * Created at the start of initData, so every setter that calls put or commit relies on
	 * initData having run first.
	 */
	SharedPreferencesHelper preferencesHelper;
	@BindView(R.id.nlv_statistics)
	NoScrollListView mLvStatistics;
	StatisticsEAdapter mAdapter;
	/**
	 * Reused across refreshes. setStatisticsFrom clears it rather than replacing it when it
	 * already exists.
	 */
	List<StatisticsEBean> mListData;
	@BindView(R.id.tv_begin_date)
	TextView mTvBeginDate;
	@BindView(R.id.tv_end_date)
	TextView mTvEndDate;
	@BindView(R.id.pie_chart)
	PieChart  pie_chart;
	// 省份列表控件
	WheelItem[] mProvince = null;
	// 选中项索引
	int mProvinceIndex = 0;

	// 城市列表控件
	WheelItem[] mCity = null;
	// 选中项索引
	int mCityIndex = 0;

	/**
	 * Built on the first city click and reused afterwards. Later changes to its second column go
	 * through updataWheelItem1 instead of rebuilding the dialog.
	 */
	ColumnWheelDialog dialogCity = null;

	@BindView(R.id.tv_statistics_city)
	TextView           mTvStatisticsCity;
	@BindView(R.id.tv_statistics_district)
	TextView           mTvStatisticsDistrict;
	@BindView(R.id.tv_statistics_store)
	TextView           mTvStatisticsStore;
	/**
	 * An empty id means no city has been chosen. The date setters check it before querying.
	 */
	private String mSelectCitytId = "";
	private String mSelectCitytName = "";

	@Override
	public void initData(Bundle savedInstanceState) {

		preferencesHelper = new SharedPreferencesHelper(this, SHARED_STATICS);
		// The casts assume each key was stored with the same type as its default, int for indices
		// and String for ids and names, as the setters below write them.
		mProvinceIndex = (int)preferencesHelper.getSharedPreference(SHARED_STATICS_PROVINCE_INDEX, 0);
		mDistrictIndex = (int)preferencesHelper.getSharedPreference(SHARED_STATICS_DISTRICT_INDEX, 0);
		mCityIndex = (int)preferencesHelper.getSharedPreference(SHARED_STATICS_CITY_INDEX, 0);
		mStoreIndex = (int)preferencesHelper.getSharedPreference(SHARED_STATICS_STORE_INDEX, 0);
		mSelectCitytId = (String)preferencesHelper.getSharedPreference(SHARED_STATICS_CITY_ID, "");
		mSelectCitytName = (String)preferencesHelper.getSharedPreference(SHARED_STATICS_CITY_NAME, "");
		mDistrictID = (String)preferencesHelper.getSharedPreference(SHARED_STATICS_DISTRICT_ID, "");
		mDistrictName = (String)preferencesHelper.getSharedPreference(SHARED_STATICS_DISTRICT_NAME, "");
		mStoreID = (String)preferencesHelper.getSharedPreference(SHARED_STATICS_STORE_ID, "");
		mStoreName = (String)preferencesHelper.getSharedPreference(SHARED_STATICS_STORE_NAME, "");

		mAdapter = new StatisticsEAdapter(this);
		mLvStatistics.setAdapter(mAdapter);

		beginDate = DateUtil.getOldDate(-6);
		endDate = DateUtil.getOldDate(0);

		mTvBeginDate.setText(beginDate);
		mTvEndDate.setText(endDate);


		// With a saved city, a missing district falls back to district "200" and store "300". A
		// missing store alone falls back only to store "300". Either way a query runs. Without a
		// saved city, placeholders and a zero table are shown and nothing is requested.
		if (!TextUtils.isEmpty(mSelectCitytId)) {
			mTvStatisticsCity.setText(mSelectCitytName);
			if (!TextUtils.isEmpty(mDistrictID)) {
				mTvStatisticsDistrict.setText(mDistrictName);
				// A district can be saved without a store, so only the store is defaulted here.
				if (TextUtils.isEmpty(mStoreID)) {
					mStoreName = "全部店铺";
					mStoreID = "300";
					mStoreIndex = 0;

				}
				mTvStatisticsStore.setText(mStoreName);

				getP().getDepartmentRevenueProportion(this, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);

			} else {
				// The store belongs to the district, so both are reset together when the district
				// is missing.
				mDistrictID = "200";
				mDistrictName = "全部区域";
				mDistrictIndex = 0;

				mStoreName = "全部店铺";
				mStoreID = "300";
				mStoreIndex = 0;

				mTvStatisticsDistrict.setText(mDistrictName);
				mTvStatisticsStore.setText(mStoreName);
				getP().getDepartmentRevenueProportion(this, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);

			}
		} else {
			mTvStatisticsCity.setText("选择城市");
			mTvStatisticsDistrict.setText("选择管理区域");
			mTvStatisticsStore.setText("选择店铺");
			setDataEmpty();
		}
		// Runs last so the province and city wheels reflect the restored mProvinceIndex. If App
		// has no city list yet, mProvince and mCity stay null.
		initProvince();
	}

	/**
	 * Builds the same three rows as setStatisticsFrom (header, sales, share) with zero values, so
	 * the table keeps its shape before any query.
	 */
	public void setDataEmpty() {

		mListData = new ArrayList<>();

		mListData.add(new StatisticsEBean("渠道类型", "线上", "门店", "总计"));
		mListData.add(new StatisticsEBean("销售额", "0", "0", "0"));
		mListData.add(new StatisticsEBean("占比", "0%", "0%", "0%"));

		mAdapter.setListData(mListData);

	}

	/**
	 * Row order must match setDataEmpty. The share row leaves the total column blank. The chart is
	 * redrawn from the same bean.
	 */
	public void setStatisticsFrom(DepartmentRevenueBean bean) {

		if (mListData != null) {
			mListData.clear();
		} else {
			mListData = new ArrayList<>();
		}

		mListData.add(new StatisticsEBean("渠道类型", "线上", "门店", "总计"));
		mListData.add(new StatisticsEBean("销售额", bean.getSumLineReceipt(), bean.getSumStoreReceipt(), bean.getSumOperatReceipt()));
		mListData.add(new StatisticsEBean("占比", bean.getLineReceiptProportion(), bean.getStoreReceiptProportion(), ""));
		mAdapter.setListData(mListData);
		setChart(bean);
	}

	/**
	 * Picks one of three renderings. A missing or "0" total gives a single grey 100 slice, which
	 * also avoids dividing by zero below. Online and store both exactly "0" also gives the grey
	 * slice. Otherwise three slices are drawn. The receipt strings must parse as floats, or
	 * Float.parseFloat throws.
	 */
	public void setChart(DepartmentRevenueBean bean) {

		List<PieEntry> entries = new ArrayList<>();
		PieData data = null;
		if (!TextUtils.isEmpty(bean.getSumOperatReceipt()) && !bean.getSumOperatReceipt().equals("0")) {
			if(("0".equals(bean.getSumLineReceipt())&&"0".equals(bean.getSumStoreReceipt()))){
				legendEmpty();
				entries.add(new PieEntry(100, ""));
				PieDataSet dataSet = new PieDataSet(entries, "");
				List<Integer> colors = new ArrayList<>();
				colors.add(ContextCompat.getColor(this, R.color.color_5F6366));
				dataSet.setColors(colors);

				data = new PieData(dataSet);
				// The formatter set at the next call on this data replaces this PercentFormatter,
				// so labels come from the formatter field.
				data.setValueFormatter(new PercentFormatter(pie_chart));
				data.setValueTextColor(ContextCompat.getColor(this, R.color.color_white));
				data.setValueTextSize(8f);
				data.setValueFormatter(formatter);//转换百分比
				data.setDrawValues(true);//是否绘制值
			}else{
				legend();

				// Example: total "1000", online "600", store "300" gives 0.6 and 0.3, and the
				// remainder gives 0.1. With setUsePercentValues the chart shows 60%, 30% and 10%.
				float lineProportion = Float.parseFloat(bean.getSumLineReceipt()) / Float.parseFloat(bean.getSumOperatReceipt());
				float storeProportion = Float.parseFloat(bean.getSumStoreReceipt()) / Float.parseFloat(bean.getSumOperatReceipt());
				// Whatever the total holds beyond online plus store becomes the third slice. The
				// third legend entry and third colour are tied to it.
				float otherProportion = (Float.parseFloat(bean.getSumOperatReceipt()) - Float.parseFloat(bean.getSumLineReceipt()) - Float.parseFloat(bean.getSumStoreReceipt())) / Float.parseFloat(bean.getSumOperatReceipt());

				entries.add(new PieEntry(lineProportion, ""));
				entries.add(new PieEntry(storeProportion, ""));
				entries.add(new PieEntry(otherProportion, ""));

				PieDataSet dataSet = new PieDataSet(entries, "");
				List<Integer> colors = new ArrayList<>();
				// Colours are applied in entry order, so this list must stay in step with the
				// entries above and with the entries in legend().
				colors.add(ContextCompat.getColor(this, R.color.color_e08024));//线上
				colors.add(ContextCompat.getColor(this, R.color.color_4E78F1));//门店
				colors.add(ContextCompat.getColor(this, R.color.color_FF414A));//其他
				dataSet.setColors(colors);

				data = new PieData(dataSet);
				data.setValueFormatter(new PercentFormatter(pie_chart));
				data.setValueTextColor(ContextCompat.getColor(this, R.color.color_white));
				data.setValueTextSize(8f);
				data.setValueFormatter(formatter);//转换百分比
				data.setDrawValues(true);//是否绘制值
			}

		} else {
			legendEmpty();
			entries.add(new PieEntry(100, ""));
			PieDataSet dataSet = new PieDataSet(entries, "");
			List<Integer> colors = new ArrayList<>();
			colors.add(ContextCompat.getColor(this, R.color.color_5F6366));
			dataSet.setColors(colors);

			data = new PieData(dataSet);
			data.setValueFormatter(new PercentFormatter(pie_chart));
			data.setValueTextColor(ContextCompat.getColor(this, R.color.color_white));
			data.setValueTextSize(8f);
			data.setValueFormatter(formatter);//转换百分比
			data.setDrawValues(true);//是否绘制值
		}

		pie_chart.setData(data);
		pie_chart.setDrawHoleEnabled(false); //中间是否有空余
		pie_chart.getDescription().setEnabled(false);
		// Each slice is shown as its share of the sum of all entries, so the single placeholder
		// value of 100 is displayed as 100%.
		pie_chart.setUsePercentValues(true);
		pie_chart.setRotationEnabled(false);
		pie_chart.setDrawEntryLabels(false);
		pie_chart.invalidate();//刷新
	}

	/**
	 * Replaces the automatic legend with one grey entry whose colour matches the placeholder
	 * slice.
	 */
	private void legendEmpty(){

		List<LegendEntry> legendEntries = new ArrayList<>() ;
		legendEntries.add(new LegendEntry("无有效数据",Legend.LegendForm.SQUARE,8f,3f,null,ContextCompat.getColor(this, R.color.color_5F6366)));


		Legend legend = pie_chart.getLegend();
		legend.setTextColor(ContextCompat.getColor(this, R.color.color_white));
		legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
		legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);


		legend.setCustom(legendEntries);
	}

	/**
	 * The three custom entries mirror the slice colours in setChart. Reordering one without the
	 * other mislabels the chart.
	 */
	private void legend(){

		List<LegendEntry> legendEntries = new ArrayList<>() ;
		legendEntries.add(new LegendEntry("线上",Legend.LegendForm.SQUARE,8f,3f,null,ContextCompat.getColor(this, R.color.color_e08024)));
		legendEntries.add(new LegendEntry("门店",Legend.LegendForm.SQUARE,8f,3f,null,ContextCompat.getColor(this, R.color.color_4E78F1)));
		legendEntries.add(new LegendEntry("其他",Legend.LegendForm.SQUARE,8f,3f,null,ContextCompat.getColor(this, R.color.color_FF414A)));

		Legend legend = pie_chart.getLegend();
		legend.setTextColor(ContextCompat.getColor(this, R.color.color_white));
		legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
		legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);


		legend.setCustom(legendEntries);
	}

	@OnClick(R.id.ib_title_back)
	public void OnClickBack() {
		finish();
	}

	@Override
	public PStatisticsEActivity newP() {
		return new PStatisticsEActivity();
	}

	/**
	 * Date clicks hand the current value to the presenter, with 0 for the begin date and 1 for the
	 * end date. The picker clicks either show a cached dialog or build or load one.
	 */
	@OnClick({R.id.tv_begin_date, R.id.tv_end_date, R.id.tv_statistics_city, R.id.tv_statistics_district, R.id.tv_statistics_store})
	public void onClickView(View v) {
		switch (v.getId()) {
			case R.id.tv_begin_date:

				getP().OnClickCalender(this, beginDate, 0);
				break;
			case R.id.tv_end_date:

				getP().OnClickCalender(this, endDate, 1);
				break;
			case R.id.tv_statistics_city:
				if (App.getApp().getmListCity() != null && App.getApp().getmListCity().size() > 0) {

					// A restored province index can exceed a city list that has since shrunk. The
					// index is then reset to 0 and the wheels are rebuilt so the dialog does not
					// index past the end.
					if (App.getApp().getmListCity().size() <= mProvinceIndex) {
						mProvinceIndex = 0;
						mCityIndex = 0;
						initProvince();
					}

					// The first click builds and shows the dialog with listeners for both columns.
					// Later clicks only re-show it.
					if (dialogCity == null) {
						dialogCity = DialogUtil.creatBottomDialog(context, mProvince, mCity, R.string.str_city_select, mProvinceIndex, mCityIndex, mCityListener);
						dialogCity.setOnSelected0Listener(onSelectedListener0);
						dialogCity.setOnSelected1Listener(onSelectedListener1);
					} else {
						dialogCity.show();
					}
				} else {

					ToastUtil.show(this, "当前没有城市");
				}
				break;
			case R.id.tv_statistics_district:

				if (dialogDistrict == null) {

					// With no district items, a loading dialog is shown and the list is requested
					// for the current city. dialogDistrict stays null until setSysDistrictList
					// builds it, so a repeated click repeats the request.
					if (mDistrict == null || mDistrict.length == 0) {

						mDialog.Show("正在更新数据");

						getP().getUserManDictByCity(this, mSelectCitytId);
					} else {
						dialogDistrict = DialogUtil.creatBottomDialog(context, mDistrict, R.string.str_city_district_select, mDistrictIndex, mDistrictListener);
						dialogDistrict.setOnSelected0Listener(onSelectedDistrict);
					}

				} else {
					dialogDistrict.show();
				}


				break;
			case R.id.tv_statistics_store:

				if (dialogStore == null) {

					// Same pattern as the district case, keyed on the current district id.
					if (mStore == null || mStore.length == 0) {

						mDialog.Show("正在更新数据");

						getP().getStoreByManDict(this, mDistrictID);
					} else {
						dialogStore = DialogUtil.creatBottomDialog(context, mStore, R.string.str_store_select, mStoreIndex, mStoreListener);

						dialogStore.setOnSelected0Listener(onSelectedStore);
					}

				} else {
					dialogStore.show();
				}


				break;
		}
	}

	/**
	 * Kept as a "yyyy-MM-dd" string and passed straight to the presenter queries.
	 */
	String    beginDate      = "";

	/**
	 * Rejects a begin date after the end date and spans over 30 days, judged by
	 * DateUtil.differentDaysByMillisecond. Otherwise it normalises the string by parsing and
	 * reformatting with "yyyy-MM-dd"; on ParseException the raw string is kept.
	 */
	public void setBeginCalender(String beginDate) {

		if (DateUtil.isTimeComparison(beginDate, endDate)) {

			ToastUtil.show(this, "开始时间不能晚于结束时间");
		} else {

			if (DateUtil.differentDaysByMillisecond(beginDate, endDate) > 30) {
				ToastUtil.show(this, "查看时间间隔不能大于30天");
			} else {

				try {
					beginDate = DateUtil.longToString(DateUtil.stringToLong(beginDate, "yyyy-MM-dd"), "yyyy-MM-dd");
				} catch (ParseException e) {
					e.printStackTrace();
				}

				this.beginDate = beginDate;

				mTvBeginDate.setText(this.beginDate);
				// A query only runs once both a city and a district are set. The store id is
				// passed as is, even if empty.
				if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mDistrictID)) {

					getP().getDepartmentRevenueProportion(this, this.beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
				}

			}


		}

	}
	String    endDate      = "";


	String[] xDatas = new String[]{};

	/**
	 * The cast truncates, so 33.3 is shown as "33%" and 99.9 as "99%". Truncated labels may
	 * therefore not add up to 100.
	 */
	ValueFormatter formatter = new ValueFormatter() {
		@Override
		public String getFormattedValue(float value) {

			return (int)value + "%";
		}
	};
	/**
	 * Mirrors setBeginCalender with the checks made against the new end date. On success, the
	 * query uses the stored beginDate.
	 */
	public void setEndCalender(String endDate) {

		if (DateUtil.isTimeComparison(beginDate, endDate)) {

			ToastUtil.show(this, "结束时间不能早于开始时间");
		} else {


			if (DateUtil.differentDaysByMillisecond(beginDate, endDate) > 30) {
				ToastUtil.show(this, "查看时间间隔不能大于30天");
			} else {
				try {
					endDate = DateUtil.longToString(DateUtil.stringToLong(endDate, "yyyy-MM-dd"), "yyyy-MM-dd");
				} catch (ParseException e) {
					e.printStackTrace();
				}

				this.endDate = endDate;

				mTvEndDate.setText(this.endDate);

				if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mDistrictID)) {
					getP().getDepartmentRevenueProportion(this, beginDate, this.endDate, mDistrictID, mStoreID, mSelectCitytId);
				}

			}
		}

	}

	/**
	 * Builds one wheel item per province from the App city list, with name as label and code as
	 * id. It then refreshes the city column for the current province index.
	 */
	public void initProvince() {

		if (App.getApp().getmListCity() == null) {
			return;
		}
		mProvince = new WheelItem[App.getApp().getmListCity().size()];
		for (int i = 0; i < App.getApp().getmListCity().size(); i++) {


			mProvince[i] = new WheelItem(App.getApp().getmListCity().get(i).getProvinceName(), App.getApp().getmListCity().get(i).getProvinceCode());
		}
		initCityData();
	}

	public void initCityData() {

		// When the index is out of range, mCity keeps its previous contents and no exception is
		// raised.
		if (App.getApp().getmListCity() != null && App.getApp().getmListCity().size() > mProvinceIndex) {

			mCity = new WheelItem[App.getApp().getmListCity().get(mProvinceIndex).getCity().size()];

			for (int j = 0; j < App.getApp().getmListCity().get(mProvinceIndex).getCity().size(); j++) {
				mCity[j] = new WheelItem(App.getApp().getmListCity().get(mProvinceIndex).getCity().get(j).getCityName(), App.getApp().getmListCity().get(mProvinceIndex).getCity().get(j).getCityCode());
			}
		}
	}

	/**
	 * Fires on confirm. Choosing the city that is already selected does nothing, so its district
	 * and store are kept.
	 */
	OnSelectWheelListener mCityListener = new OnSelectWheelListener() {
		@Override
		public void selection(String name, String id) {

			if (!id.equals(mSelectCitytId)) {
				setCityInfo(id, name);
			}
		}
	};

	WheelView.OnSelectedListener onSelectedListener0 = new WheelView.OnSelectedListener() {

		@Override
		public void onSelected(Context context, int index) {

			// Only a real province change resets the city column to index 0 and refills it from
			// the new province.
			if (mProvinceIndex != index) {
				mProvinceIndex = index;
				updataCity(0);
				Log.e("====", "====mProvinceIndex======" + index);

			}
		}
	};

	WheelView.OnSelectedListener onSelectedListener1 = new WheelView.OnSelectedListener() {

		@Override
		public void onSelected(Context context, int index) {
			// Records the scroll position only. It is saved when setCityInfo runs after
			// confirmation.
			mCityIndex = index;
			Log.e("====", "====mCityIndex==11====" + index);

		}
	};

	/**
	 * Rebuilds mCity for mProvinceIndex and pushes it into the open dialog's second column.
	 * Nothing is pushed when the new list is empty.
	 */
	public void updataCity(int index) {
		mCityIndex = index;
		Log.e("====", "====mCityIndex==22====" + index);


		initCityData();

		if (dialogCity != null && mCity != null && mCity.length != 0) {

			dialogCity.updataWheelItem1(mCity);
		}

	}


	//管理区域参数
	int mDistrictIndex = 0;
	String mDistrictName = "";
	String mDistrictID = "";


	//管理区域
	WheelItem[] mDistrict = null;
	ColumnWheelDialog dialogDistrict = null;

	//店铺
	int mStoreIndex = 0;
	String mStoreName = "";
	String mStoreID = "";
	WheelItem[] mStore = null;
	ColumnWheelDialog dialogStore = null;

	/**
	 * Tracks the scrolled index so that setStoreInfo can save it and a rebuilt dialog can start
	 * there.
	 */
	WheelView.OnSelectedListener onSelectedStore = new WheelView.OnSelectedListener() {

		@Override
		public void onSelected(Context context, int index) {
			mStoreIndex = index;

		}
	};
	OnSelectWheelListener mStoreListener = new OnSelectWheelListener() {
		@Override
		public void selection(String name, String id) {

			setStoreInfo(name, id);

		}
	};

	OnSelectWheelListener mDistrictListener = new OnSelectWheelListener() {
		@Override
		public void selection(String name, String id) {

			setDistrictInfo(name, id);
		}
	};

	WheelView.OnSelectedListener onSelectedDistrict = new WheelView.OnSelectedListener() {

		@Override
		public void onSelected(Context context, int index) {

			mDistrictIndex = index;

		}
	};

	/**
	 * Saves the confirmed store with the last scrolled index, then queries for the current city,
	 * district and new store.
	 */
	public void setStoreInfo(String name, String id) {
		mStoreID = id;
		mStoreName = name;
		mTvStatisticsStore.setText(mStoreName);
		preferencesHelper.put(SHARED_STATICS_STORE_INDEX, mStoreIndex);
		preferencesHelper.put(SHARED_STATICS_STORE_NAME, mStoreName);
		preferencesHelper.put(SHARED_STATICS_STORE_ID, mStoreID);
		preferencesHelper.commit();
		getP().getDepartmentRevenueProportion(this, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
	}

	/**
	 * A non-empty list replaces mStore and builds, but does not show, a fresh dialog, so the next
	 * click shows it. An empty list leaves the previous state and shows a hint.
	 */
	public void setSysStoreList(List<SysStoreBean> date) {

		if (date != null && date.size() != 0) {

			mStore = new WheelItem[date.size()];
			for (int i = 0; i < date.size(); i++) {


				mStore[i] = new WheelItem(date.get(i).getStoreName(), date.get(i).getStoreId());
			}
			dialogStore = DialogUtil.creatBottomDialog(context, mStore, R.string.str_store_select, mStoreIndex, mStoreListener);
			dialogStore.setOnSelected0Listener(onSelectedStore);
		} else {
			ToastUtil.show(this, "请选择有店铺的区域");

		}


	}

	/**
	 * A new district invalidates the store. It resets to "300" at index 0, and mStore and
	 * dialogStore are dropped so the next store click reloads for this district. District and
	 * store are saved before querying.
	 */
	public void setDistrictInfo(String name, String id) {
		mDistrictID = id;
		mDistrictName = name;
		mTvStatisticsDistrict.setText(mDistrictName);

		mStoreIndex = 0;
		mStoreID = "300";
		mStoreName = "全部店铺";
		mTvStatisticsStore.setText(mStoreName);
		mStore = null;
		dialogStore = null;

		preferencesHelper.put(SHARED_STATICS_DISTRICT_INDEX, mDistrictIndex);
		preferencesHelper.put(SHARED_STATICS_STORE_INDEX, mStoreIndex);

		preferencesHelper.put(SHARED_STATICS_DISTRICT_NAME, mDistrictName);
		preferencesHelper.put(SHARED_STATICS_DISTRICT_ID, mDistrictID);
		preferencesHelper.put(SHARED_STATICS_STORE_NAME, mStoreName);
		preferencesHelper.put(SHARED_STATICS_STORE_ID, mStoreID);
		preferencesHelper.commit();
		getP().getDepartmentRevenueProportion(this, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
	}

	/**
	 * Same building pattern as setSysStoreList, using management district name and code, with its
	 * own empty-list hint.
	 */
	public void setSysDistrictList(List<SysDistrictBean> date) {

		if (date != null && date.size() != 0) {
			mDistrict = new WheelItem[date.size()];
			for (int i = 0; i < date.size(); i++) {
				mDistrict[i] = new WheelItem(date.get(i).getManagementDistrictName(), date.get(i).getManagementSDistrictCode());
			}
			dialogDistrict = DialogUtil.creatBottomDialog(context, mDistrict, R.string.str_city_district_select, mDistrictIndex, mDistrictListener);
			dialogDistrict.setOnSelected0Listener(onSelectedDistrict);
		} else {
			ToastUtil.show(this, "请选择有管理区域的城市");

		}
	}

	/**
	 * Saves every level at once. The province and city indices are whatever the wheel listeners
	 * last reported. District and store fall back to "200" and "300", and their cached lists and
	 * dialogs are dropped so they reload for the new city.
	 */
	public void setCityInfo(String id, String name) {
		mSelectCitytId = id;
		mSelectCitytName = name;

		mDistrictName = "全部区域";
		mDistrictID = "200";
		mDistrictIndex = 0;

		mStoreID = "300";
		mStoreName = "全部店铺";
		mStoreIndex = 0;
		mTvStatisticsCity.setText(mSelectCitytName);
		mTvStatisticsDistrict.setText(mDistrictName);
		mTvStatisticsStore.setText(mStoreName);
		dialogDistrict = null;
		mDistrict = null;
		mStore = null;
		dialogStore = null;

		preferencesHelper.put(SHARED_STATICS_PROVINCE_INDEX, mProvinceIndex);
		preferencesHelper.put(SHARED_STATICS_CITY_INDEX, mCityIndex);
		preferencesHelper.put(SHARED_STATICS_DISTRICT_INDEX, mDistrictIndex);
		preferencesHelper.put(SHARED_STATICS_STORE_INDEX, mStoreIndex);
		preferencesHelper.put(SHARED_STATICS_DISTRICT_NAME, mDistrictName);
		preferencesHelper.put(SHARED_STATICS_DISTRICT_ID, mDistrictID);
		preferencesHelper.put(SHARED_STATICS_STORE_NAME, mStoreName);
		preferencesHelper.put(SHARED_STATICS_STORE_ID, mStoreID);
		preferencesHelper.put(SHARED_STATICS_CITY_NAME, mSelectCitytName);
		preferencesHelper.put(SHARED_STATICS_CITY_ID, mSelectCitytId);
		preferencesHelper.commit();
		getP().getDepartmentRevenueProportion(this, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
	}


	/**
	 * The layout must contain every id bound above, including ib_title_back for OnClickBack.
	 */
	@Override
	public int getLayoutId() {
		return R.layout.activity_statistics_e;
	}
}
