/*
 * Hosts three child fragments, created once in initData, as swipeable pages of a view pager that
 * is tied to a sliding tab strip. The pager's adapter serves pages straight from the fragments
 * list and labels them from the titles array, so the two must match position for position.
 */
package com.evvitro.zm.partyhouse.repertory.fragment.storage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：库存管理；库存，入库，盘点
 */

public class RepertoryManageFragment extends XFragment {
    @BindView(R.id.tl_tabs)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_content)
    CustomViewPager viewPager;

    /**
     * Filled once in initData; getItem and getCount read it directly, so a page added here needs a
     * matching entry in titles.
     */
    List<Fragment> fragments = new ArrayList<>();
    String[] titles = {"库存", "入库", "盘点"};

    RepertoryChildFragment repertoryChildFragment = null;
    InStorageFragment inStorageFragment = null;
    TakeStockFragment takeStockFragment = null;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        viewPager.setScanScroll(true);
        repertoryChildFragment = RepertoryChildFragment.newInstance();
        inStorageFragment = InStorageFragment.newInstance();
        takeStockFragment = TakeStockFragment.newInstance();

        fragments.add(repertoryChildFragment);
        fragments.add(inStorageFragment);
        fragments.add(takeStockFragment);

        // The child fragment manager is used because these pages live inside this fragment;
        // getItem always hands back the same instances kept in the fragments list.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        viewPager.setCurrentItem(0);
        // With three pages, a limit of 2 keeps every other page within range of the current one,
        // e.g. on page 0 both pages 1 and 2 stay attached.
        viewPager.setOffscreenPageLimit(2);

        // Called after setAdapter so the tab strip binds to a pager that already has pages; the
        // titles given here label the tabs.
        tabLayout.setViewPager(viewPager, titles);
    }

    public static RepertoryManageFragment newInstance() {
        return new RepertoryManageFragment();
    }

    @Override
    public Object newP() {
        // This container fragment has no presenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_repertory_manager;
    }
}
