/*
 * Screen that shows the activity_rank_list layout and closes itself when the back image is tapped;
 * it creates no presenter and loads no data in initData.
 */
package com.evvitro.zm.partyhouse.ranking;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvitro.zm.partyhouse.R;

public class RankingListActivity extends XActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Object newP() {
        return null;
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_list;
    }
}
