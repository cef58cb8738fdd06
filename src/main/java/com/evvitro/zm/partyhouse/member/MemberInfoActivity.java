/*
 * Shows one member's profile and lets the user look up another member by phone. initData takes a
 * FindUserInfoByPhone parcelable from the intent extras, parses city.json through JsonUtils and
 * Gson into provinces, and then renders through setData. setData turns the sex and class codes
 * into labels and the city code into a name. A search from the icon or the keyboard checks the
 * phone number and asks PMemberInfo for the member. setUserInfo then replaces the shown member and
 * renders again, or shows a toast when nothing was found.
 */
package com.evvitro.zm.partyhouse.member;

import android.app.Activity;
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
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.bean.City;
import com.evvitro.zm.partyhouse.bean.ProvinceBean;
import com.evvitro.zm.partyhouse.util.JsonUtils;
import com.evvitro.zm.partyhouse.util.MatchesUtils;
import com.evvitro.zm.partyhouse.view.CustomBookImgTextView;

import java.util.List;

public class MemberInfoActivity extends XActivity<PMemberInfo> implements TextView.OnEditorActionListener {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.et_search_input)
    EditText mEtSearchInput;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.btn_member_info_add)
    Button mBtnSearchAddMember;
    @BindView(R.id.civ_member_info_name)
    CustomBookImgTextView mCitMemberInfoName;
    @BindView(R.id.civ_member_info_sex)
    CustomBookImgTextView mCitMemberInfoSex;
    @BindView(R.id.civ_member_info_phone)
    CustomBookImgTextView mCitMemberInfoPhone;
    @BindView(R.id.civ_member_info_type)
    CustomBookImgTextView mCitMemberInfoType;
    @BindView(R.id.civ_member_info_integral_balance)
    CustomBookImgTextView mCitMemberInfoIntegralBalance;
    @BindView(R.id.civ_member_info_total_balance)
    CustomBookImgTextView mCitMemberInfoTotalBalance;
    @BindView(R.id.civ_member_info_consume_num)
    CustomBookImgTextView mCitMemberInfoConsumeNum;
    @BindView(R.id.civ_member_info_city)
    CustomBookImgTextView mCitMemberInfoCity;
    @BindView(R.id.civ_member_info_birthday)
    CustomBookImgTextView mCitMemberInfoBirthday;

    /*****************传递的数据信息****************/

    public static String BUNDLE_USERINFO = "bundle_userinfo";

    /**
     * The member currently shown, replaced by each successful search.
     */
    FindUserInfoByPhone findUserInfoByPhone;    //用户信息

    @Override
    public void initData(Bundle savedInstanceState) {
        findUserInfoByPhone = new FindUserInfoByPhone();
        // getExtras() is dereferenced here, so the screen must be opened with extras carrying
        // BUNDLE_USERINFO, as launch adds them.
        findUserInfoByPhone = getIntent().getExtras().getParcelable(BUNDLE_USERINFO);
        mEtSearchInput.setOnEditorActionListener(this);

        // The city list has to be parsed before setData runs, because the city lookup walks
        // mListProvinces.
        mCityJson = JsonUtils.getJson("city.json", this);
        mListProvinces = new Gson().fromJson(mCityJson, new TypeToken<List<ProvinceBean>>() {
        }.getType());

        setData();
    }

    public void setData(){
        mCitMemberInfoName.setMessageContent(findUserInfoByPhone.getUserName());
        // Sex code "1" or "2" becomes a label, and any other value leaves the field unchanged. The
        // member class below does the same for "1" to "3".
        if(findUserInfoByPhone.getUserSex().equals("1")){
            mCitMemberInfoSex.setMessageContent("先生");
        }else if(findUserInfoByPhone.getUserSex().equals("2")){
            mCitMemberInfoSex.setMessageContent("女士");
        }
        mCitMemberInfoPhone.setMessageContent(findUserInfoByPhone.getUserPhone());
        if(findUserInfoByPhone.getUserClass().equals("1")){
            mCitMemberInfoType.setMessageContent("黑金");
        }else if(findUserInfoByPhone.getUserClass().equals("2")){
            mCitMemberInfoType.setMessageContent("铂金");
        }else if(findUserInfoByPhone.getUserClass().equals("3")){
            mCitMemberInfoType.setMessageContent("黄金");
        }

        // Balances and counts are shown as the strings the bean returns, with no formatting.
        mCitMemberInfoIntegralBalance.setMessageContent(findUserInfoByPhone.getUserGradeBalance());
        mCitMemberInfoTotalBalance.setMessageContent(findUserInfoByPhone.getUserTotalGrade());
        mCitMemberInfoConsumeNum.setMessageContent(findUserInfoByPhone.getUserConsumeTimes());

        // Linear search over every province's cities for the member's city code. break ends only
        // the inner loop. With no match, the city field is left empty.
        mCitMemberInfoCity.setMessageContent("");
        for (int i = 0; i < mListProvinces.size(); i++) {
            for (int j = 0; j < mListProvinces.get(i).getCity().size(); j++) {
                if(((City) mListProvinces.get(i).getCity().get(j)).getCityCode().equals(findUserInfoByPhone.getUserCity())){
                    mCitMemberInfoCity.setMessageContent(((City) mListProvinces.get(i).getCity().get(j)).getCityName());
                    break;
                }
            }
        }
        mCitMemberInfoBirthday.setMessageContent(findUserInfoByPhone.getUserBirthday());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_info;
    }

    @Override
    public PMemberInfo newP() {
        return new PMemberInfo();
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(){
        finish();
    }


    @OnClick(R.id.iv_search)
    public void onClickSearch(){
        searchMember();
    }

    @OnClick(R.id.btn_member_info_add)
    public void onClickAddMember(){

        // Opens AddMemberActivity without closing this screen here.
        launch(this, AddMemberActivity.class);
    }


    /**
     * Puts the member under BUNDLE_USERINFO, the same key initData reads. Any other way of opening
     * this screen must supply that extra, or initData cannot render.
     */
    public static void launch(Activity activity,FindUserInfoByPhone info) {
        Router.newIntent(activity)
                .to(MemberInfoActivity.class)
                .putParcelable(BUNDLE_USERINFO, info)
                .launch();
    }



    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL comes from the Enter key and IME_ACTION_SEARCH from the keyboard's search
        // action. The search runs only when a KeyEvent is present, and returning false leaves the
        // action to default handling.
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (event != null) {
                searchMember();
            }
        }
        return false;
    }
    public void searchMember(){
        // The input is trimmed before it is checked, so surrounding spaces are ignored. An empty
        // or non-mobile number stops with a toast and sends no request.
        String strPhone = mEtSearchInput.getText().toString().trim();
        if (TextUtils.isEmpty(strPhone)) {
            ToastUtil.show(this,"请输入手机号");
            return;
        } else {
            if (!MatchesUtils.isMobileNO(strPhone)) {
                ToastUtil.show(this,"您输入的手机号码不合法");
                return;
            }
        }

        getP().findUserInfoByPhone(this,strPhone);
    }

    //查询用户信息并展示
    public void setUserInfo(FindUserInfoByPhone phone){
        // A null result keeps the member already on screen unchanged.
        if(phone == null){
            ToastUtil.show(this,"未查询到会员信息");
        }else{
            findUserInfoByPhone = phone;
            setData();
        }
    }

    /*******************地区**************************/
    public String mCityJson = "";
    /**
     * Filled once in initData from city.json and read by every setData call.
     */
    List<ProvinceBean> mListProvinces = null;
}
