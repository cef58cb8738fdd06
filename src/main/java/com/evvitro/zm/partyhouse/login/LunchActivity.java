/*
 * Launch screen that tries to log in with saved credentials while a three-second timer runs, then
 * picks the next screen. PLunch's callback reports back through showData, setUserInfo and
 * loginFail, which set isLoginSuccess. When the timer ends, onFinish reads that flag together with
 * the saved guide flag. The whole login must finish within the three seconds to count, because the
 * decision is made only once, when the timer ends.
 */
package com.evvitro.zm.partyhouse.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.main.GuideActivity;
import com.evvitro.zm.partyhouse.main.MainActivity;

public class LunchActivity extends XActivity<PLunch> {

    /**
     *  记住用户名密码类
     */
    SharedPreferencesHelper preferencesHelper,helperGuide;

    // 倒计时
    private MyCountDownTimer mCountDownTimer;

    String username = "",password = "";

    /**
     * isSuccess is the stored guide-completed flag; isLoginSuccess turns true only after the
     * user-info request succeeds.
     */
    boolean isSuccess = false,isLoginSuccess = false;
    String userInfo = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        isLoginSuccess = false;
        preferencesHelper = new SharedPreferencesHelper(this, SharedPreferencesKey.SHAREDPERFERENCE);
        username = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.PREFERENCE_USERNAME, "");
        password = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.PREFERENCE_PASSWORD, "");
        helperGuide = new SharedPreferencesHelper(this, SharedPreferencesKey.SHAREDPERFERENCE_GUIDE);
        isSuccess = (Boolean) helperGuide.getSharedPreference(SharedPreferencesKey.PREFERENCE_GUIDE_SUCCESS, false);
        // Without both saved values no request is sent, so isLoginSuccess stays false and the
        // timer leads to the login or guide screen.
        if (!TextUtils.isEmpty(username) &&
                !TextUtils.isEmpty(password)){
            getP().login(this, username, password);
        }
        // Runs for 3000 ms with 1000 ms ticks; the ticks do nothing, and only onFinish matters.
        mCountDownTimer = new MyCountDownTimer(3000, 1000);
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from finishing this screen and launching another after this
        // activity is destroyed.
        if (mCountDownTimer != null){
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public PLunch newP() {
        return new PLunch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lunch;
    }

    /**
     * 登录成功，保存账号并获取用户信息
     * @param object
     */
    public void showData(String object){
        App.getApp().setToken(object);
        // Saves again the credentials that just worked, then starts the user-info request with the
        // new token.
        preferencesHelper.put(SharedPreferencesKey.PREFERENCE_USERNAME, username);
        preferencesHelper .put(SharedPreferencesKey.PREFERENCE_PASSWORD, password);
        preferencesHelper.commit();
        getP().getUserInfo(this, object);
    }

    /**
     * 保存用户信息并标记登录成功
     */
    public void setUserInfo(String object){
        userInfo = object;
        isLoginSuccess = true;
    }

    public void loginFail(){
        isLoginSuccess = false;
    }

    /**
     * 倒计时
     */
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            finish();
            // Four cases: when the guide is not done, both branches go to GuideActivity. When it
            // is done, a successful login goes to MainActivity with userInfo, and an unsuccessful
            // one goes to LoginActivity.
            if (isLoginSuccess){
                if (isSuccess){
                    MainActivity.launch(LunchActivity.this,userInfo);
                }else{
                    GuideActivity.launch(LunchActivity.this);
                }
            }else{
                if (isSuccess){
                    XActivity.launch(LunchActivity.this, LoginActivity.class);
                }else{
                    GuideActivity.launch(LunchActivity.this);
                }
            }
        }
    }

}
