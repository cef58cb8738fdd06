/*
 * Member search screen. The user enters a phone number, which is checked locally and then looked
 * up through the PMember presenter. The presenter reports back through setUserInfo, which either
 * shows a not-found toast or opens the member info screen with the result. The back button
 * finishes the screen and the add button opens the add-member screen.
 */
package com.evvitro.zm.partyhouse.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.FindUserInfoByPhone;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.util.MatchesUtils;

public class MemberManagerActivity extends XActivity<PMember> implements TextView.OnEditorActionListener {

    @BindView(R.id.et_search_input)
    EditText mEtSearchInput;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.btn_search_add_member)
    Button mBtnSearchAddMember;

    @Override
    public void initData(Bundle savedInstanceState) {
        mEtSearchInput.setOnEditorActionListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_manager;
    }

    @Override
    public PMember newP() {
        return new PMember();
    }

    //点击返回按钮
    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    // 点击搜索
    @OnClick(R.id.iv_search)
    public void onClickSearch() {
        searchMember();
    }

    // 点击添加会员
    @OnClick(R.id.btn_search_add_member)
    public void onClickAddMember() {
        launch(this, AddMemberActivity.class);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The event != null check means the search runs only when a KeyEvent comes with the
        // action, such as a hardware Enter. A search action delivered without an event does
        // nothing.
        if ((actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) && event != null) {//回车键的监听
            searchMember();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    public void searchMember() {
        // The input is trimmed, so spaces alone count as empty. Empty and invalid numbers each
        // stop with a toast before any request is made.
        String phone = mEtSearchInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(MemberManagerActivity.this, "请输入手机号");
            return;
        }
        if (!MatchesUtils.isMobileNO(phone)) {
            ToastUtil.show(MemberManagerActivity.this, "您输入的手机号码不合法");
            return;
        }
        getP().findUserInfoByPhone(this, phone);
    }

    public void setUserInfo(FindUserInfoByPhone detailData) {
        // A null result is treated as member not found.
        if (detailData == null) {
            ToastUtil.show(MemberManagerActivity.this, "未查询到会员信息");
        } else {
            MemberInfoActivity.launch(this, detailData);
        }
    }
}
