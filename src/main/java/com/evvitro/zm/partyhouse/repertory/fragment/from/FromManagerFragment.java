/*
 * Shows three child screens (stock-in, sales and stock-count records) as swipeable pages under a
 * sliding tab strip. initData creates the three children, and an anonymous
 * FragmentStatePagerAdapter serves them from the fragments list, with page titles taken from
 * titles at the same index. The tab strip is attached last, so it reads pages from a pager that
 * already has its adapter. No presenter is created for this screen.
 */
package com.evvitro.zm.partyhouse.repertory.fragment.from;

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

//往来
public class FromManagerFragment extends XFragment {

    @BindView(R.id.tl_tabs_from)
    SlidingTabLayout tabLayoutFrom;
    @BindView(R.id.vp_content_from)
    CustomViewPager viewPagerFrom;

    /**
     * fragments and titles are parallel by index: getItem and getPageTitle both use the same
     * position, so both must hold the same number of entries.
     */
    List<Fragment> fragments = new ArrayList<>();
    String[] titles = {"入库单",  "销售单", "盘点单"};

    RepertoryAloneFragment repertoryAloneFragment=null;
    SaleAloneFragment saleAloneFragment=null;
    TakeStockAloneFragment takeStockAloneFragment =null;

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewPagerFrom.setScanScroll(true);
        repertoryAloneFragment= RepertoryAloneFragment.newInstance();
        saleAloneFragment=SaleAloneFragment.newInstance();
        takeStockAloneFragment=TakeStockAloneFragment.newInstance();

        fragments.add(repertoryAloneFragment);
        fragments.add(saleAloneFragment);
        fragments.add(takeStockAloneFragment);


        // The adapter uses the child fragment manager because the pages live inside this fragment.
        // getItem returns the instances already held in the list rather than new ones.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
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
        };
        viewPagerFrom.setAdapter(adapter);
        viewPagerFrom.setCurrentItem(0);
        // With three pages and a limit of 2, every page stays alive from any position; on page 0,
        // pages 1 and 2 are both kept.
        viewPagerFrom.setOffscreenPageLimit(2);

        // This must come after setAdapter, because the strip builds its tabs from the pager
        // together with the given titles.
        tabLayoutFrom.setViewPager(viewPagerFrom, titles);
    }

    public static FromManagerFragment newInstance() {
        return new FromManagerFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_from_manager;
    }


}
