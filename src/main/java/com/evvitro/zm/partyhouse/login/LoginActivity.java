/*
 * Login screen: it prefills the last saved user name, checks that both fields are filled in, and
 * asks PLogin to log in. Success comes back in two steps through PLogin's shared callback. First,
 * showData receives the token, stores it and the credentials, and requests user info. Then
 * setUserInfo closes this screen and opens MainActivity. The loading dialog shown on click stays
 * up across both steps.
 */
package com.evvitro.zm.partyhouse.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.main.MainActivity;

public class LoginActivity extends XActivity<PLogin> {

    @BindView(R.id.et_login_username)
    EditText mEtLoginUserName;

    @BindView(R.id.et_login_password)
    EditText mEtLoginPassWord;

    @BindView(R.id.btn_login)
    Button mBtnLogin;

    SharedPreferencesHelper preferencesHelper;

    /**
     * username and password hold the values last typed, which showData later saves, so
     * OnClickLogin must set them before the token arrives.
     */
    String username = "",password = "",token = "",userInfo = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        preferencesHelper = new SharedPreferencesHelper(this, SharedPreferencesKey.SHAREDPERFERENCE);
        username = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.PREFERENCE_USERNAME, "");
        password = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.PREFERENCE_PASSWORD, "");
        // Only the user name is filled back in; the stored password is read, but the password
        // field is left empty.
        if (!TextUtils.isEmpty(username)){
            mEtLoginUserName.setText(username);
        }
    }

    @OnClick(R.id.btn_login)
    public void OnClickLogin(){
        username = mEtLoginUserName.getText().toString().trim();
        password = mEtLoginPassWord.getText().toString().trim();
        // Both values are trimmed first, so input made only of spaces counts as empty and stops
        // the request.
        if (TextUtils.isEmpty(username)){
            ToastUtil.show(this,"请先输入用户名");
            return;
        }
        if (TextUtils.isEmpty(password)){
            ToastUtil.show(this,"请先输入密码");
            return;
        }
        mDialog.Show("正在登陆");
        getP().login(this,username, password);
    }

    /**
     * 登录成功，保存账号并获取用户信息
     * @param object
     */
    public void showData(String object){
        token = object;
        App.getApp().setToken(object);
        // These are the trimmed values from OnClickLogin; commit writes them so the launch screen
        // can log in automatically next time.
        preferencesHelper.put(SharedPreferencesKey.PREFERENCE_USERNAME, username);
        preferencesHelper .put(SharedPreferencesKey.PREFERENCE_PASSWORD, password);
        preferencesHelper.commit();
        getP().getUserInfo(this, object);
    }

    /**
     * 获取用户信息后进入主页
     */
    public void setUserInfo(String object){
        userInfo = object;
        // This screen is finished before MainActivity starts, so pressing back does not return to
        // login.
        finish();
        MainActivity.launch(this,userInfo);
    }

    @Override
    public PLogin newP() {
        return new PLogin();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }
}
