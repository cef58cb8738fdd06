/*
 * Application subclass that stores itself in a static field during onCreate. It also holds session
 * state that screens share through getApp: the login token, the current user and that user's list
 * of cities. Each of these stays null until something sets it.
 */
package com.evvitro.zm.partyhouse;

import android.app.Application;

import java.util.List;

import cn.droidlover.xdroidmvp.data.UserCityBean;
import cn.droidlover.xdroidmvp.data.UserInfo;

/**
 * 应用：保存登录令牌、登录用户和用户管理的城市
 */
public class App extends Application {

    private static App app;
    private String token;
    private UserInfo userInfo;
    private List<UserCityBean> mListCity;

    @Override
    public void onCreate() {
        super.onCreate();
        // getApp returns null until this line has run.
        app = this;
    }

    public static App getApp() {
        return app;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public List<UserCityBean> getmListCity() {
        return mListCity;
    }

    public void setmListCity(List<UserCityBean> mListCity) {
        this.mListCity = mListCity;
    }
}
