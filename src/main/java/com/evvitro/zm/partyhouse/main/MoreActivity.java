/*
 * Secondary menu screen. It shows a grid of further entries and, on start, loads the province,
 * city and district dictionary from the server, with itself as the callback. The loaded list goes
 * to the area and history price screens. After a failed request the list is null, and those
 * entries show a network toast instead. The other entries report a click code and open a
 * performance or price screen.
 */
package com.evvitro.zm.partyhouse.main;

import android.content.Context;
import android.os.Bundle;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.droidlover.xdroidmvp.data.AllProCityManDictBean;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.router.Router;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.MainMenuAdapter;
import com.evvitro.zm.partyhouse.lookfield.LookFieldListActivity;
import com.evvitro.zm.partyhouse.performance.BranchPerformanceActivity;
import com.evvitro.zm.partyhouse.performance.PersonalPerformanceActivity;
import com.evvitro.zm.partyhouse.performance.StorePerformanceActivity;
import com.evvitro.zm.partyhouse.price.HistoryPriceDealActivity;
import com.evvitro.zm.partyhouse.price.StorePriceManagerActivity;
import com.evvitro.zm.partyhouse.util.DataUtil;

import java.util.ArrayList;

public class MoreActivity extends XActivity implements HttpCallbackListener {

    /**
     * 主菜单
     */
    @BindView(R.id.gv_more_menu)
    GridView mGvMoreMenu;


    MainMenuAdapter mAdapter;
    /**
     * Null only after a failed or offline response. Before any response it is the empty list
     * created in initData, so a tap at that point passes an empty list on.
     */
    ArrayList<AllProCityManDictBean> mListPrivnce = null;


    @Override
    public void initData(Bundle savedInstanceState) {

        //获取省市区3级信息
        mListPrivnce = new ArrayList<>();
        mAdapter = new MainMenuAdapter(this);
        mGvMoreMenu.setAdapter(mAdapter);
        mAdapter.setListData(DataUtil.getMoreMenuList());
        // Whichever callback below answers the request dismisses this dialog.
        mDialog.show();
        // Passes this activity as the listener, so the answer arrives in noNetwork, failure or
        // success.
        Http.getInstance().getAllProCityManDist(this, App.getApp().getToken(), this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_more;
    }


    @Override
    public Object newP() {
        return null;
    }


    /**
     * Positions match the order of getMoreMenuList. Entries 0, 5 and 6 need mListPrivnce. Entries
     * 1 to 3 send hit codes 13 to 15, entries 4, 5 and 6 all send 16, and entry 0 sends no hit.
     * Any other position does nothing.
     */
    @OnItemClick(R.id.gv_more_menu)
    public void OnItemMainMenuClick(int position) {

        switch (position) {
            case 0://查看地区
                if (mListPrivnce != null) {
                    Router.newIntent(this)
                            .to(LookFieldListActivity.class)
                            .putParcelableArrayList(LookFieldListActivity.HISTORY_PRIVENCE,mListPrivnce)
                            .launch();
                } else {
                    getvDelegate().toastShort(getResources().getString(R.string.str_network));
                }

                break;


            case 1://个人业绩
                //增加点击次数
                Http.getInstance().addHits(this,App.getApp().getToken(),"13",callbackHids);
                launch(this, PersonalPerformanceActivity.class);
                break;
            case 2://分类
                //增加点击次数
                Http.getInstance().addHits(this,App.getApp().getToken(),"14",callbackHids);
                launch(this, BranchPerformanceActivity.class);
                break;
            case 3://门店

                //增加点击次数
                Http.getInstance().addHits(this, App.getApp().getToken(),"15",callbackHids);
                launch(this, StorePerformanceActivity.class);
                break;

            case 4://门店价格管理

                //增加点击次数
                Http.getInstance().addHits(this, App.getApp().getToken(),"16",callbackHids);
                launch(this, StorePriceManagerActivity.class);
                break;

            case 5://历史成交

                //增加点击次数
                if (mListPrivnce != null) {
                    // The hit is sent only when the list is present, so a tap that is blocked
                    // records nothing.
                    Http.getInstance().addHits(this, App.getApp().getToken(),"16",callbackHids);
                    // Entries 5 and 6 open the same screen and differ only in HISTORY_KEY: true
                    // here, false for entry 6.
                    Router.newIntent(this)
                            .to(HistoryPriceDealActivity.class)
                            .putBoolean(HistoryPriceDealActivity.HISTORY_KEY,true)
                            .putParcelableArrayList(HistoryPriceDealActivity.HISTORY_PRIVENCE,mListPrivnce)
                            .launch();
                } else {
                    getvDelegate().toastShort(getResources().getString(R.string.str_network));
                }
                break;

            case 6://上下浮动浏览

                //增加点击次数
                if (mListPrivnce != null) {
                    Http.getInstance().addHits(this, App.getApp().getToken(),"16",callbackHids);
                    Router.newIntent(this)
                            .to(HistoryPriceDealActivity.class)
                            .putBoolean(HistoryPriceDealActivity.HISTORY_KEY,false)
                            .putParcelableArrayList(HistoryPriceDealActivity.HISTORY_PRIVENCE,mListPrivnce)
                            .launch();
                } else {
                    getvDelegate().toastShort(getResources().getString(R.string.str_network));
                }

                break;
        }
    }

    @Override
    public void noNetwork(Context context, int code, String method) {
        mDialog.dismiss();
        // With the list null, entries 0, 5 and 6 show the network toast until the screen is
        // reopened, because initData is the only place that sends the request.
        mListPrivnce = null;
        getvDelegate().toastShort(getResources().getString(R.string.str_network));
    }

    @Override
    public void failure(Context context, int code, String method, String msg) {
        mDialog.dismiss();
        mListPrivnce = null;
        // Shows the message passed to failure rather than the fixed network string.
        getvDelegate().toastShort(msg);
    }

    @Override
    public void success(Context context, int code, Object data) {
        mDialog.dismiss();
        // The callback's data is cast to the dictionary list without a check, and it replaces the
        // empty placeholder.
        mListPrivnce = (ArrayList<AllProCityManDictBean>) data;
    }


    @OnClick(R.id.iv_back)
    public void  onClickBack(){
        // The back icon just closes this screen.
        finish();
    }
}
