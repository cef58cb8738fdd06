/*
 * Home screen after login. It decodes the user passed in the intent as JSON, publishes it on App,
 * fills the side drawer with the user's details and the app version, and lists the menu entries in
 * a grid. A grid tap maps the position to a screen, and for most entries it first reports a hit
 * code to the server with the current token. Logout asks the PMain presenter with the token and
 * user id. logotSuccess, the after-logout step, blanks the stored password and wipes the cached
 * preference files, then returns to login.
 */
package com.evvitro.zm.partyhouse.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.droidlover.xdroidmvp.data.UserInfo;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;

import com.google.gson.Gson;
import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.active.ActiveActivity;
import com.evvitro.zm.partyhouse.adapter.MainMenuAdapter;
import com.evvitro.zm.partyhouse.book.ui.BookingActivity;
import com.evvitro.zm.partyhouse.datastatistics.DataStatisticsActivity;
import com.evvitro.zm.partyhouse.login.LoginActivity;
import com.evvitro.zm.partyhouse.member.MemberManagerActivity;
import com.evvitro.zm.partyhouse.query.ui.QueryOrderListActivity;
import com.evvitro.zm.partyhouse.ranking.RankingListActivity;
import com.evvitro.zm.partyhouse.repertory.RepertoryManagerActivity;
import com.evvitro.zm.partyhouse.store.StoreInfoActivity;
import com.evvitro.zm.partyhouse.util.DataUtil;
import com.evvitro.zm.partyhouse.util.MatchesUtils;

/**
 * 登录跳转主界面
 */
public class MainActivity extends XActivity<PMain> {

    //key
    public static String BUNDLE_USERINFO="bundle_user_info";

    /**
     * 主菜单
     */
    @BindView(R.id.gv_home_main_menu)
    GridView mGvHomeMainMenu;


    /**
     * 左菜单
     */
    @BindView(R.id.iv_home_opendraw_left)
    ImageView mIvHomeOpenDrawLeft;
    @BindView(R.id.tv_main_left_name)
    TextView mTvMainLeftName;
    @BindView(R.id.tv_main_left_er)
    TextView mTvMainLeftEr;
    @BindView(R.id.tv_main_left_account)
    TextView mTvMainLeftAccount;
    @BindView(R.id.tv_main_left_password)
    TextView mTvMainLeftpassword;
    @BindView(R.id.tv_main_code_version)
    TextView mTvMainCodeVersion;
    @BindView(R.id.btn_logot)
    TextView mBtnLogot;
    @BindView(R.id.right_draw)
    LinearLayout right;


    @BindView(R.id.drawer_layout_home)
    DrawerLayout drawerLayout;

    MainMenuAdapter mAdapter;
    SharedPreferencesHelper preferencesHelper;

    /**
     * Raw JSON exactly as received in the intent. mUserInfo holds its parsed form, which setData
     * and logout read.
     */
    public String userInfo = "";
    UserInfo mUserInfo = null;

    @Override
    public void initData(Bundle savedInstanceState) {

        preferencesHelper=new SharedPreferencesHelper(this,SharedPreferencesKey.SHAREDPERFERENCE);
        // Requires the intent to carry extras with the BUNDLE_USERINFO string, as launch(Activity,
        // String) supplies. The parsed user is pushed to App before setData reads it.
        userInfo = getIntent().getExtras().getString(BUNDLE_USERINFO);
        mUserInfo = (new Gson()).fromJson(userInfo, UserInfo.class);
        App.getApp().setUserInfo(mUserInfo);
        //解决划出来的左菜单会有灰色  蒙层透明度设置为0
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        // Must run after mUserInfo is set, because setData reads every drawer field from it.
        setData();
    }


    public void setData() {

        mTvMainLeftName.setText(DataUtil.getIsEmptyForBean(mUserInfo.getUserName()));
        mTvMainLeftEr.setText(DataUtil.getIsEmptyForBean(mUserInfo.getUserRole()));
        mTvMainLeftAccount.setText(DataUtil.getIsEmptyForBean(mUserInfo.getUserAccount()));
        mTvMainLeftpassword.setText(DataUtil.getIsEmptyForBean(mUserInfo.getUserPassword()));
        mTvMainCodeVersion.setText(MatchesUtils.getVersionName(this));
        // The adapter is attached first and then given the fixed main menu list. The list order
        // must match the position cases in OnItemMainMenuClick.
        mAdapter = new MainMenuAdapter(this);
        mGvHomeMainMenu.setAdapter(mAdapter);
        mAdapter.setListData(DataUtil.getMainMenuList());

        // Asks the presenter for the user's city info, passing this activity in.
        getP().getUserCityInfo(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public PMain newP() {
        return new PMain();
    }


    /**
     * Positions 0 to 4 send hit codes 1 to 5, and position 7 sends 6, before each opens its
     * screen. Positions 5, 6 and 8 send no hit. For example, tapping index 7 records code 6 and
     * opens StoreInfoActivity. A position with no case does nothing.
     */
    @OnItemClick(R.id.gv_home_main_menu)
    public void OnItemMainMenuClick(int position) {
        switch (position) {
            case 0://预定

                //增加点击次数
                Http.getInstance().addHits(this, App.getApp().getToken(),"1", callbackHids);
                BookingActivity.launch(this, "");
                break;

            case 1://查询

                //增加点击次数
                Http.getInstance().addHits(this,App.getApp().getToken(),"2", callbackHids);
                launch(this, QueryOrderListActivity.class);
                break;
            case 2://库存管理

                //增加点击次数
                Http.getInstance().addHits(this,App.getApp().getToken(),"3",callbackHids);
                launch(this, RepertoryManagerActivity.class);
                break;

            case 3://会员管理

                //增加点击次数
                Http.getInstance().addHits(this,App.getApp().getToken(),"4", callbackHids);
                launch(this, MemberManagerActivity.class);
                break;
            case 4://活动

                //增加点击次数
                Http.getInstance().addHits(this, App.getApp().getToken(),"5", callbackHids);
                launch(this, ActiveActivity.class);
                break;
            case 5://数据统计
                launch(this, DataStatisticsActivity.class);
                break;
            case 6://排行榜
                launch(this, RankingListActivity.class);
                break;

            case 7://门店信息

                //增加点击次数
                Http.getInstance().addHits(this, App.getApp().getToken(),"6", callbackHids);
                launch(this, StoreInfoActivity.class);
                break;
            case 8://更多主菜单
                launch(this,MoreActivity.class);
                break;
        }
    }


    @OnClick(R.id.iv_home_opendraw_left)
    public void onClickOpenDraw() {
        showDrawerLayout();
    }

    /**
     * Toggles the left drawer: it opens the drawer when closed and closes it when open, so the
     * same icon does both.
     */
    private void showDrawerLayout() {
        if (!drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.openDrawer(Gravity.LEFT);
        } else {
            drawerLayout.closeDrawer(Gravity.LEFT);
        }
    }


    /**
     * Shows the progress dialog, then sends the logout request through the presenter with the
     * token and the user id; the local clean-up is in logotSuccess.
     */
    @OnClick(R.id.btn_logot)
    public void onClickLogot() {
        mDialog.Show("正在退出");
        getP().logon(this,App.getApp().getToken(),mUserInfo.getUserId());
    }

    /**
     * 退出登录后操作
     */
    public void logotSuccess(){

        //清空所用存储数据
        preferencesHelper.put(SharedPreferencesKey.PREFERENCE_PASSWORD,"");
        // Only the password key is blanked in the main preference file, so its other keys remain.
        // The files cleared below are wiped entirely.
        preferencesHelper.commit();
        clear(this,SharedPreferencesKey.SHAREDBOOKING);
        clear(this,SharedPreferencesKey.SHARED_REPERTORY);
        clear(this,SharedPreferencesKey.SHARED_INSTORAGE);
        clear(this,SharedPreferencesKey.SHARED_TOKESTOCK);
        clear(this,SharedPreferencesKey.SHARED_REPERTORY_ALONE);
        clear(this,SharedPreferencesKey.SHARED_SALE_ALONE);
        clear(this,SharedPreferencesKey.SHARED_TOKESTOCK_ALONE);
        clear(this,SharedPreferencesKey.SHARED_STATICS);
        clear(this,SharedPreferencesKey.SHARED_STATICS_MORE);
        clear(this,SharedPreferencesKey.SHARED_STATICS_VISIT);
        // Opens login and finishes this screen, so Back cannot return to the home screen after
        // logout.
        launch(this, LoginActivity.class);
        finish();
    }
    /**
     * Opens the named preference file and removes every key in it.
     */
    public static void clear(Context context, String sharepre) {
        SharedPreferencesHelper preferenceHelper = new SharedPreferencesHelper(context, sharepre);
        preferenceHelper.clear();
    }

    /**
     * Entry point for callers: json must be a UserInfo serialized as JSON, because initData parses
     * it back with Gson.
     */
    public static void launch(Activity activity, String json) {
        Router.newIntent(activity)
                .to(MainActivity.class)
                .putString(BUNDLE_USERINFO, json)
                .launch();
    }

}
