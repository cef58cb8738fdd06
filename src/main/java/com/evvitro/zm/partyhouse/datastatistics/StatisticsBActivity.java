/*
 * Shows a statistics screen with three tabs, each of which switches a shared container to one of
 * three fragments. mTypeIndex is the only selection state. A tab click sets it, and setOnClickType
 * restyles the tabs to match and then calls showFragment. showFragment, in one transaction, hides
 * every existing fragment and adds or shows the selected one. Fragments are created only when
 * their tab is first chosen and are added under fixed tags, so after recreation initData finds
 * them by tag instead of adding copies; the index itself is saved in onSaveInstanceState.
 */
package com.evvitro.zm.partyhouse.datastatistics;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.datastatistics.fragment.StatisticsAFragment;
import com.evvitro.zm.partyhouse.datastatistics.fragment.StatisticsBFragment;
import com.evvitro.zm.partyhouse.datastatistics.fragment.StatisticsCFragment;

public class StatisticsBActivity extends XActivity {
    /**
     * Bound from the layout before initData runs, and each is also a click source for onClickView.
     */
    @BindView(R.id.tv_statistics_type_1)
    TextView mTvStatisticsType1;
    @BindView(R.id.tv_statistics_type_2)
    TextView mTvStatisticsType2;
    @BindView(R.id.tv_statistics_type_3)
    TextView mTvStatisticsType3;
    /**
     * Only 0, 1 and 2 are handled. Any other value leaves the tab styles unchanged and makes
     * showFragment commit a transaction that only hides fragments.
     */
    private int mTypeIndex = 0;
    FragmentManager fragmentManager;// Fragments管理者
    /**
     * Replaced by each showFragment call. hideFragment queues its hides on whatever transaction
     * this holds, so it must run only after beginTransaction.
     */
    FragmentTransaction ft;


    /**
     * Each stays null until its tab is first opened or until it is found by tag on restore; null
     * means it has not been added.
     */
    StatisticsAFragment statisticsAFragment;
    StatisticsBFragment statisticsBFragment;
    StatisticsCFragment statisticsCFragment;

    @Override
    public void initData(Bundle savedInstanceState) {
        // This must be set before setOnClickType(), because showFragment() begins its transaction
        // on it. The screen opens on the first tab, or on the saved tab when restored.
        fragmentManager = getSupportFragmentManager();
        // After recreation, super.onSaveInstanceState has let the fragment manager restore the
        // added fragments, so they are looked up by the tags used in showFragment. A tab never
        // opened before still yields null and is created later.
        if (savedInstanceState != null) {
            mTypeIndex = savedInstanceState.getInt("mTypeIndex", 0);
            statisticsAFragment = (StatisticsAFragment) fragmentManager.findFragmentByTag("StatisticsAFragment");
            statisticsBFragment = (StatisticsBFragment) fragmentManager.findFragmentByTag("StatisticsBFragment");
            statisticsCFragment = (StatisticsCFragment) fragmentManager.findFragmentByTag("StatisticsCFragment");
        }
        setOnClickType();
    }




    /**
     * The selected tab gets its _selected shape and color_2f3338 text, and the other two get their
     * plain shapes and color_e08024; for example, index 1 highlights only the middle tab. Styling
     * and the fragment switch always happen together because this method ends in showFragment.
     */
    public void setOnClickType() {
        switch (mTypeIndex) {
            case 0:
                mTvStatisticsType1.setBackground(getResources().getDrawable(R.drawable.shape_ranking_left_selected));
                mTvStatisticsType1.setTextColor(getResources().getColor(R.color.color_2f3338));
                mTvStatisticsType2.setBackground(getResources().getDrawable(R.drawable.shape_ranking_center));
                mTvStatisticsType2.setTextColor(getResources().getColor(R.color.color_e08024));
                mTvStatisticsType3.setBackground(getResources().getDrawable(R.drawable.shape_ranking_right));
                mTvStatisticsType3.setTextColor(getResources().getColor(R.color.color_e08024));
                break;
            case 1:
                mTvStatisticsType1.setBackground(getResources().getDrawable(R.drawable.shape_ranking_left));
                mTvStatisticsType1.setTextColor(getResources().getColor(R.color.color_e08024));
                mTvStatisticsType2.setBackground(getResources().getDrawable(R.drawable.shape_ranking_center_selected));
                mTvStatisticsType2.setTextColor(getResources().getColor(R.color.color_2f3338));
                mTvStatisticsType3.setBackground(getResources().getDrawable(R.drawable.shape_ranking_right));
                mTvStatisticsType3.setTextColor(getResources().getColor(R.color.color_e08024));
                break;
            case 2:
                mTvStatisticsType1.setBackground(getResources().getDrawable(R.drawable.shape_ranking_left));
                mTvStatisticsType1.setTextColor(getResources().getColor(R.color.color_e08024));
                mTvStatisticsType2.setBackground(getResources().getDrawable(R.drawable.shape_ranking_center));
                mTvStatisticsType2.setTextColor(getResources().getColor(R.color.color_e08024));
                mTvStatisticsType3.setBackground(getResources().getDrawable(R.drawable.shape_ranking_right_selected));
                mTvStatisticsType3.setTextColor(getResources().getColor(R.color.color_2f3338));
                break;
        }

        showFragment();
    }



    public void showFragment() {
        // Hides are queued before the add or show below, so within this one transaction the
        // selected fragment is hidden and then shown, and it ends visible. For example, index 2
        // with A and B added and C null hides A and B and adds a new C.
        ft = fragmentManager.beginTransaction();
        hideFragment();
        switch (mTypeIndex) {
            case 0:
                if (null == statisticsAFragment) {
                    statisticsAFragment = new StatisticsAFragment();
                    // The tag must match the lookup in initData; otherwise a restored fragment
                    // would be missed and a second one added.
                    ft.add(R.id.fragment_container, statisticsAFragment, "StatisticsAFragment");
                } else {
                    ft.show(statisticsAFragment);
                }
                break ;
            case 1:
                if (null == statisticsBFragment) {
                    statisticsBFragment = new StatisticsBFragment();
                    ft.add(R.id.fragment_container, statisticsBFragment, "StatisticsBFragment");
                } else {
                    ft.show(statisticsBFragment);
                }
                break ;
            case 2:
                if (null == statisticsCFragment) {
                    statisticsCFragment = new StatisticsCFragment();
                    ft.add(R.id.fragment_container, statisticsCFragment, "StatisticsCFragment");
                } else {
                    ft.show(statisticsCFragment);
                }
                break ;
        }
        // This commit does not throw if it runs after the state has been saved, but in that case
        // the change may be lost on recreation.
        ft.commitAllowingStateLoss();
    }

    public void hideFragment() {
        if (statisticsAFragment != null) {
            ft.hide(statisticsAFragment);
        }
        if (statisticsBFragment != null) {
            ft.hide(statisticsBFragment);
        }
        if (statisticsCFragment != null) {
            ft.hide(statisticsCFragment);
        }
    }


    /**
     * Clicking the already selected tab still restyles all tabs and commits a transaction that
     * hides and re-shows the same fragment. Unknown ids do nothing.
     */
    @OnClick({R.id.tv_statistics_type_1, R.id.tv_statistics_type_2, R.id.tv_statistics_type_3})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_statistics_type_1:
                mTypeIndex = 0;
                setOnClickType();
                break;
            case R.id.tv_statistics_type_2:
                mTypeIndex = 1;
                setOnClickType();
                break;
            case R.id.tv_statistics_type_3:
                mTypeIndex = 2;
                setOnClickType();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.iv_back)
    public void OnClickBack() {
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mTypeIndex", mTypeIndex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistics_b;
    }

    @Override
    public Object newP() {
        return null;
    }
}
