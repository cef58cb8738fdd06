/*
 * Shows a department performance list for one month, starting at the current month. initData
 * formats today as a year-month string, shows it in the label, attaches an empty adapter and asks
 * the PBranchPerformance presenter for that month's rows. setDepPerformanceForms later hands the
 * rows to the adapter. Tapping the month label passes the current month to the presenter's
 * OnClickCalender, and setCalender takes a new month, shows it and requests its rows, so
 * mSelectData and the label are always set together.
 */
package com.evvitro.zm.partyhouse.performance;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.DepPerformanceFormBeans;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BrancePerformanceAdapter;
import com.evvitro.zm.partyhouse.performance.p.PBranchPerformance;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 部门绩效子页
 */
public class BranchPerformanceActivity extends XActivity<PBranchPerformance>
        implements View.OnClickListener {

    @BindView(R.id.tv_choose_month)
    TextView mTvChooseDate;
    @BindView(R.id.lv_list)
    ListView mLvList;

    /**
     * Month in yyyy-MM form that is shown in the label and sent with every request.
     */
    private String mSelectData = "";
    BrancePerformanceAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_branch_performance;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(this);

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.DATE, 0);
        Date monday = mCalendar.getTime();

        // The pattern keeps only year and month, so every day of a month maps to the same request
        // value.
        mSelectData = new SimpleDateFormat("yyyy-MM").format(monday);
        mTvChooseDate.setText(mSelectData);

        mAdapter = new BrancePerformanceAdapter(this);
        mLvList.setAdapter(mAdapter);

        getP().getDepPerformanceForms(this, mSelectData);
    }

    @OnClick(R.id.tv_choose_month)
    public void onClickChooseMonth() {
        getP().OnClickCalender(this, mSelectData);
    }

    @Override
    public PBranchPerformance newP() {
        return new PBranchPerformance();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 设置日历
     */
    public void setCalender(String time) {
        mSelectData = time;
        mTvChooseDate.setText(mSelectData);
        getP().getDepPerformanceForms(this, mSelectData);
    }

    public void setDepPerformanceForms(List<DepPerformanceFormBeans> list) {
        // Replaces the adapter's rows with the given list; the adapter is created in initData, so
        // this must not run before initData.
        mAdapter.setListData(list);
    }
}
