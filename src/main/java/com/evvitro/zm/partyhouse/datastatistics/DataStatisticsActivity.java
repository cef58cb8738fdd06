/*
 * Shows a back button and six statistics tiles. Each tile click sends an addHits request carrying
 * the stored token and a tile-specific code, then opens the matching StatisticsA to StatisticsF
 * screen. Views are injected through @BindView and handlers wired through @OnClick, so every id
 * here must exist in the layout.
 */
package com.evvitro.zm.partyhouse.datastatistics;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.Http;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;

public class DataStatisticsActivity extends XActivity {

    @BindView(R.id.iv_back)
    ImageView mIvback;
    @BindView(R.id.layout_statistics_a)
    RelativeLayout mLayoutStatisticsA;
    @BindView(R.id.layout_statistics_b)
    RelativeLayout mLayoutStatisticsB;
    @BindView(R.id.layout_statistics_c)
    RelativeLayout mLayoutStatisticsC;
    @BindView(R.id.layout_statistics_d)
    RelativeLayout mLayoutStatisticsD;
    @BindView(R.id.layout_statistics_e)
    RelativeLayout mLayoutStatisticsE;
    @BindView(R.id.layout_statistics_f)
    RelativeLayout mLayoutStatisticsF;

    @Override
    public int getLayoutId() {
        // The layout must contain iv_back and all six layout_statistics ids, because each one is
        // bound as a required view.
        return R.layout.activity_data_statistics;
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    @Override
    public Object newP() {
        // Returns null, so this screen supplies no presenter and does all of its work in the click
        // handlers.
        return null;
    }

    @OnClick(R.id.layout_statistics_a)
    public void onClickLayoutA() {
        // Each tile sends its own code, "7" here up to "12" for tile F, through the same
        // callbackHids, and the request is started before launch opens the next screen.
        Http.getInstance().addHits(this, App.getApp().getToken(), "7",callbackHids );
        launch(this, StatisticsAActivity.class);
    }

    @OnClick(R.id.layout_statistics_b)
    public void onClickLayoutB() {
        Http.getInstance().addHits(this, App.getApp().getToken(), "8",callbackHids );
        launch(this, StatisticsBActivity.class);
    }

    @OnClick(R.id.layout_statistics_c)
    public void onClickLayoutC() {
        Http.getInstance().addHits(this, App.getApp().getToken(), "9",callbackHids );
        launch(this, StatisticsCActivity.class);
    }

    @OnClick(R.id.layout_statistics_d)
    public void onClickLayoutD() {
        Http.getInstance().addHits(this, App.getApp().getToken(), "10",callbackHids );
        launch(this, StatisticsDActivity.class);
    }

    @OnClick(R.id.layout_statistics_e)
    public void onClickLayoutE() {
        Http.getInstance().addHits(this, App.getApp().getToken(), "11",callbackHids );
        launch(this, StatisticsEActivity.class);
    }

    @OnClick(R.id.layout_statistics_f)
    public void onClickLayoutF() {
        Http.getInstance().addHits(this, App.getApp().getToken(), "12",callbackHids );
        launch(this, StatisticsFActivity.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
