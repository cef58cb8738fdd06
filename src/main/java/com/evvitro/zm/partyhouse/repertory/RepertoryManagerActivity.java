/*
 * Hosts two tabs that switch fragment_container between a stock-management fragment and an
 * outbound-management fragment. A tab click sets mTypeIndex and calls setOnClickType, which
 * restyles both tab labels and then calls showFragment. showFragment begins a transaction, hides
 * every fragment already created, and then adds or shows the chosen one. mTypeIndex is saved with
 * the instance state. After recreation, initData restores it and picks up the fragments the
 * FragmentManager re-created, so they are reused rather than added twice.
 */
package com.evvitro.zm.partyhouse.repertory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.repertory.fragment.from.FromManagerFragment;
import com.evvitro.zm.partyhouse.repertory.fragment.storage.RepertoryManageFragment;

/**
 * 库房管理
 * 1.库存管理
 * 2.出库管理
 */
public class RepertoryManagerActivity extends XActivity<PRepertoryManager> {
    @BindView(R.id.tv_repertory_manager)
    TextView mTvRepertoryManager;
    @BindView(R.id.tv_from_manager)
    TextView mTvFromManager;
    /**
     * Selected tab: 0 is stock management and 1 is outbound management. Any other value restyles
     * nothing and leaves both fragments hidden.
     */
    private int mTypeIndex = 0;
    private static final String KEY_TYPE_INDEX = "typeIndex";
    FragmentManager fragmentManager;
    /**
     * Only valid between beginTransaction in showFragment and the commit at its end; hideFragment
     * writes into this shared field.
     */
    FragmentTransaction fragmentTransaction;
    RepertoryManageFragment repertoryManageFragment;
    FromManagerFragment fromManagerFragment;

    @Override
    public void initData(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        if (savedInstanceState != null) {
            mTypeIndex = savedInstanceState.getInt(KEY_TYPE_INDEX, mTypeIndex);
            // After recreation the manager already holds the old fragments. Relinking the
            // references here keeps showFragment from adding a second copy of each into the
            // container.
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment instanceof RepertoryManageFragment) {
                    repertoryManageFragment = (RepertoryManageFragment) fragment;
                } else if (fragment instanceof FromManagerFragment) {
                    fromManagerFragment = (FromManagerFragment) fragment;
                }
            }
        }
        // Runs on both a fresh start and a restore, so the tab styling matches mTypeIndex and the
        // matching fragment is shown.
        setOnClickType();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TYPE_INDEX, mTypeIndex);
    }

    @Override
    public PRepertoryManager newP() {
        return new PRepertoryManager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repertory_manager;
    }

    @OnClick(R.id.tv_repertory_manager)
    public void onClickRepertoryManager() {
        mTypeIndex = 0;
        setOnClickType();
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.tv_from_manager)
    public void onClickFromManager() {
        mTypeIndex = 1;
        setOnClickType();
    }

    public void setOnClickType() {
        // The selected tab gets its _selected shape and colour 2f3338; the other tab gets its
        // plain shape and colour e08024.
        switch (mTypeIndex) {
            case 0:
                mTvRepertoryManager.setBackground(getResources().getDrawable(R.drawable.shape_ranking_left_selected));
                mTvRepertoryManager.setTextColor(getResources().getColor(R.color.color_2f3338));
                mTvFromManager.setBackground(getResources().getDrawable(R.drawable.shape_ranking_right));
                mTvFromManager.setTextColor(getResources().getColor(R.color.color_e08024));
                break;
            case 1:
                mTvRepertoryManager.setBackground(getResources().getDrawable(R.drawable.shape_ranking_left));
                mTvRepertoryManager.setTextColor(getResources().getColor(R.color.color_e08024));
                mTvFromManager.setBackground(getResources().getDrawable(R.drawable.shape_ranking_right_selected));
                mTvFromManager.setTextColor(getResources().getColor(R.color.color_2f3338));
                break;
        }
        showFragment();
    }

    public void showFragment() {
        fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding both first leaves only the chosen fragment visible. For example, going from 0 to
        // 1 hides the stock fragment and then shows or adds the outbound one.
        hideFragment();
        switch (mTypeIndex) {
            case 0:
                // Each fragment is created on its first selection and only shown again afterwards,
                // so it keeps its state while the user switches tabs.
                if (repertoryManageFragment == null) {
                    repertoryManageFragment = RepertoryManageFragment.newInstance();
                    fragmentTransaction.add(R.id.fragment_container, repertoryManageFragment);
                } else {
                    fragmentTransaction.show(repertoryManageFragment);
                }
                break;
            case 1:
                if (fromManagerFragment == null) {
                    fromManagerFragment = FromManagerFragment.newInstance();
                    fragmentTransaction.add(R.id.fragment_container, fromManagerFragment);
                } else {
                    fragmentTransaction.show(fromManagerFragment);
                }
                break;
        }
        // Lets the switch go through even after the state has been saved, accepting that such a
        // change can be lost if the activity is then recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Only queues hide operations for fragments that exist, and it needs fragmentTransaction to
     * have been begun beforehand.
     */
    public void hideFragment() {
        if (repertoryManageFragment != null) {
            fragmentTransaction.hide(repertoryManageFragment);
        }
        if (fromManagerFragment != null) {
            fragmentTransaction.hide(fromManagerFragment);
        }
    }

}
