/*
 * Form screen for adding a member. Name and phone are typed in, sex and member type are picked
 * from one shared drop-down list, the city comes from a two-column province/city wheel, and the
 * birthday is picked through the presenter's calendar. initData fills in defaults, asks the
 * presenter for the city list and builds the popup. setDictInfo then turns the province list into
 * wheel items, and the city field does nothing until it has run. Wheel callbacks keep
 * mProvinceIndex and mCityIndex in step with the dialog, and click() checks every field in order
 * before passing ids to PAddMember.addUser.
 */
package com.evvitro.zm.partyhouse.member;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.addbook.BookOrderAdapter;
import com.evvitro.zm.partyhouse.bean.City;
import com.evvitro.zm.partyhouse.bean.DictBean;
import com.evvitro.zm.partyhouse.bean.ProvinceBean;
import com.evvitro.zm.partyhouse.util.DataUtil;
import com.evvitro.zm.partyhouse.util.DialogUtil;
import com.evvitro.zm.partyhouse.util.MatchesUtils;
import com.evvitro.zm.partyhouse.util.MySingleClickListener;
import com.evvitro.zm.partyhouse.util.OnSelectWheelListener;
import com.evvitro.zm.partyhouse.util.onClickListener;
import com.evvitro.zm.partyhouse.view.CustomBookImgEditView;
import com.evvitro.zm.partyhouse.view.CustomBookImgTextView;
import com.evvitro.zm.partyhouse.view.OnClickChooseListener;
import com.zyyoona7.lib.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelView;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

public class AddMemberActivity extends XActivity<PAddMember> implements OnClickChooseListener, AdapterView.OnItemClickListener, onClickListener {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.btn_addmember_finish)
    Button mBtnAddMemberFinish;
    @BindView(R.id.cbe_addmember_name)
    CustomBookImgEditView mCbeAddMemberName;
    @BindView(R.id.cbt_addmember_sex)
    CustomBookImgTextView mCbtAddMemberSex;
    @BindView(R.id.cbe_addmember_phone)
    CustomBookImgEditView mCbeAddMemberPhone;
    @BindView(R.id.cbt_addmember_type)
    CustomBookImgTextView mCbtAddMemberType;
    @BindView(R.id.cbt_addmember_city)
    CustomBookImgTextView mCbtAddMemberCity;
    @BindView(R.id.cbt_addmember_birthday)
    CustomBookImgTextView mCbtAddMemberBirthday;


    //可供选择的
    List<DictBean.OrderSourceBean> mListSex;
    List<DictBean.OrderSourceBean> mListType;


    //popup
    EasyPopup mScrolPop;
    /**
     * The ListView and adapter inside mScrolPop are created once in initPopup and reused for both
     * the sex and the type choices.
     */
    ListView mLvPopupOrder;
    BookOrderAdapter mOrderAdapter;

    /**
     * Usable screen width in px, which is the display width minus the dp_20 offset. It sets both
     * the popup width and the popup's horizontal offset.
     */
    int width = 0;
    int height = 0;

    /**
     * Holds 0 while the sex list is shown and 1 while the member type list is shown. onItemClick
     * uses it to decide which field a tapped row updates.
     */
    public int mSelectType = 0;

    //当前选择的性别和会员类型
    DictBean.OrderSourceBean mSexBean = null;
    /**
     * The current picks, sent as dict ids on submit. initData sets both to the first entry of each
     * list, so the form starts with a default.
     */
    DictBean.OrderSourceBean mTypeBean = null;

    @Override
    public void initData(Bundle savedInstanceState) {

        // The get(0) calls below need both lists to be non-empty; an empty list would throw
        // IndexOutOfBoundsException.
        mListSex = DataUtil.getMemberSexList();
        mListType = DataUtil.getMemberTypeList();

        mSexBean = mListSex.get(0);
        mTypeBean = mListType.get(0);

        mCbtAddMemberSex.setMessageContent(mSexBean.getDictName());
        mCbtAddMemberType.setMessageContent(mTypeBean.getDictName());

        // Example: on a 1080 px wide display where dp_20 resolves to 40 px, width ends up as 1040.
        width = getWindowManager().getDefaultDisplay().getWidth();
        width -= getResources().getDimensionPixelOffset(R.dimen.dp_20);
        height = getWindowManager().getDefaultDisplay().getHeight();

        // Stays empty until setDictInfo replaces it. Meanwhile mProvince and mCity stay null, so
        // the city field ignores taps.
        mListProvince = new ArrayList<>();
        mCbeAddMemberPhone.setInputType(InputType.TYPE_CLASS_PHONE);

        mCbtAddMemberSex.setTextChooseClick(this);
        mCbtAddMemberType.setTextChooseClick(this);
        mCbtAddMemberCity.setTextChooseClick(this);
        mCbtAddMemberBirthday.setTextChooseClick(this);

        // The finish button does not call click() directly. It goes through MySingleClickListener
        // with a 5000 ms argument.
        mBtnAddMemberFinish.setOnClickListener(new MySingleClickListener(5000L, this));

        // Starts the city request. setDictInfo is the method that takes a province list and
        // prepares the wheel data.
        getP().getCityList(this);

        // This must run after width is computed, because the popup width is derived from it.
        initPopup();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_member;
    }

    public void initPopup() {
        // The popup width divides before it multiplies, so the remainder is lost. For width 1040
        // it is 1040 / 3 = 346, then 346 * 2 = 692 px.
        mScrolPop = new EasyPopup(this)
                .setContentView(R.layout.layout_popup_scroll)
                .setWidth(width / 3 * 2)
                .setFocusAndOutsideEnable(true)
                .createPopup();

        mLvPopupOrder = (ListView) mScrolPop.getView(R.id.lv_popup_scroll);

        mOrderAdapter = new BookOrderAdapter(this);
        mLvPopupOrder.setAdapter(mOrderAdapter);
        // Row taps go to onItemClick, which reads mSelectType.
        mLvPopupOrder.setOnItemClickListener(this);
    }


    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    @Override
    public PAddMember newP() {
        return new PAddMember();
    }

    /**
     * Success path of the add request: it shows a toast and closes the form.
     */
    public void addUserSuccess(){
        ToastUtil.show(this,"增加会员成功");
        finish();
    }

    ///****************************************city start **************************************///

    ColumnWheelDialog dialogCity = null;      //城市选择弹框

    /**
     * The wheel columns: one item per province, and one per city of the province at
     * mProvinceIndex. Each item holds a display name and a code.
     */
    WheelItem[] mProvince;
    WheelItem[] mCity;

    List<ProvinceBean> mListProvince = null;
    /**
     * Positions in mListProvince and in that province's city list. Both start at 0, so the first
     * province and city are passed to the dialog as the initial selection.
     */
    int mProvinceIndex = 0;
    int mCityIndex = 0;

    /**
     * 接口获取到的省份城市列表
     *
     * @param mListDict
     */
    public void setDictInfo(List<ProvinceBean> mListDict) {

        //初始化省份选项
        mListProvince = mListDict;

        // The array is sized to the list. An empty province list yields no items, and initCityData
        // then fails on get(0).
        mProvince = new WheelItem[mListDict.size()];
        for (int i = 0; i < mListDict.size(); i++) {
            mProvince[i] = new WheelItem(mListDict.get(i).getProvinceName(), mListDict.get(i).getProvinceCode());
        }

        // Builds the city column for mProvinceIndex, which is 0 on the first call.
        initCityData();
    }

    /**
     * Replaces mCity with a new array each time. Once the dialog exists, it only sees the new
     * array when updataCity passes it on.
     */
    public void initCityData() {

        //根据当前省份生成城市选项
        mCity = new WheelItem[mListProvince.get(mProvinceIndex).getCity().size()];
        for (int i = 0; i < mListProvince.get(mProvinceIndex).getCity().size(); i++) {
            // Elements are cast to City, so the province's city list must hold City objects.
            mCity[i] = new WheelItem(((City) mListProvince.get(mProvinceIndex).getCity().get(i)).getCityName(),
                    ((City) mListProvince.get(mProvinceIndex).getCity().get(i)).getCityCode());
        }
    }
    /*******************************************city end**************************************/


    @Override
    public void OnClickChooseListener(View view) {

        // Sex and type share mScrolPop. The adapter data is swapped, and the popup drops below the
        // tapped field, shifted width / 3 px to the right (346 px for width 1040).
        switch (view.getId()) {
            case R.id.cbt_addmember_sex:
                mSelectType = 0;
                mOrderAdapter.setListData(mListSex);
                mScrolPop.showAsDropDown(mCbtAddMemberSex, width / 3, 0);
                break;
            case R.id.cbt_addmember_type:
                mSelectType = 1;
                mOrderAdapter.setListData(mListType);
                mScrolPop.showAsDropDown(mCbtAddMemberType, width / 3, 0);
                break;
            case R.id.cbt_addmember_city:

                // Until setDictInfo has run there are no wheel items, so the tap does nothing.
                if (mProvince == null || mCity == null) {
                    break;
                }
                // The dialog is built once, on the first tap, with the current indexes and
                // listeners. Later taps only call show() on the same instance.
                if (dialogCity == null) {
                    dialogCity = DialogUtil.creatBottomDialog(context, mProvince,
                            mCity, R.string.str_city_select, mProvinceIndex, mCityIndex,
                            mCityListener);
                    //省份切换监听
                    dialogCity.setOnSelected0Listener(onSelectedListener0);
                    //城市切换监听
                    dialogCity.setOnSelected1Listener(onSelectedListener1);

                } else {
                    dialogCity.show();
                }
                break;
            case R.id.cbt_addmember_birthday:
                // Hands the presenter the birthday chosen so far, which is empty until one is set.
                getP().OnClickCalender(this,mSelectData);
                break;
        }
    }

    /**
     * Runs when the city wheel is confirmed: records the province of the shown cities for
     * submission. A city equal to the current one is not applied again.
     */
    OnSelectWheelListener mCityListener = new OnSelectWheelListener() {
        @Override
        public void selection(String id, String value) {
            //进行数据赋值和展示操作
            mSelectProvinceId = mListProvince.get(mProvinceIndex).getProvinceCode();
            if (!value.equals(mSelectCitytId)) {
                //如果变化后的城市是新的，那么就进行赋值操作，否则不进行赋值操作
                setCityInfo(value, id);
            }
        }
    };

    /**
     * A province change resets the city column to its first entry.
     */
    WheelView.OnSelectedListener onSelectedListener0 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            mProvinceIndex = index;
            //更新城市区域内容
            updataCity(0);
        }
    };

    /**
     * Only records the city position. Nothing is stored for submission until the confirm listener
     * runs.
     */
    WheelView.OnSelectedListener onSelectedListener1 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            mCityIndex = index;
        }
    };


    //更新城市的列表
    public void updataCity(int cityIndex) {
        // Called with 0 on a province change, which resets the city position to the first entry of
        // the new list.
        mCityIndex = cityIndex;
        initCityData();

        // For a province with no cities, the dialog's city column stays as it was, even though
        // mCity is now empty.
        if (null != dialogCity && mCity != null && mCity.length != 0) {
            dialogCity.updataWheelItem1(mCity);
        }
    }


    /**
     * An empty string means nothing has been chosen yet. click() rejects the form while the city
     * id or the birthday is still empty.
     */
    private String mSelectCitytId = "";
    private String mSelectCitytName = "";

    /**
     * Province code of the province at mProvinceIndex when the city was confirmed. It is sent
     * along with the city id.
     */
    private String mSelectProvinceId = "";
    private String mSelectData = "";

    //设置选择的生日
    public void setCalender(String nowDate){
        // The stored string is sent to addUser as it is, in whatever format the caller passes.
        mSelectData = nowDate;
        mCbtAddMemberBirthday.setMessageContent(nowDate);
    }

    /**
     * Stores the city for submission and shows the name in the field.
     */
    public void setCityInfo(String cityId, String cityName) {
        mSelectCitytId = cityId;
        mSelectCitytName = cityName;
        mCbtAddMemberCity.setMessageContent(mSelectCitytName);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any other mSelectType value is ignored. Both cases dismiss the popup before updating the
        // bean and its field.
        switch (mSelectType) {
            case 0:
                mScrolPop.dismiss();
                mSexBean = mOrderAdapter.getItem(position);
                mCbtAddMemberSex.setMessageContent(mSexBean.getDictName());
                break;
            case 1:
                mScrolPop.dismiss();
                mTypeBean = mOrderAdapter.getItem(position);
                mCbtAddMemberType.setMessageContent(mTypeBean.getDictName());
                break;
        }
    }

    /**
     * Submit handler. It checks the fields in a fixed order (name, sex, phone presence then
     * format, type, city, birthday) and stops at the first failure with a toast, so each tap shows
     * at most one message.
     */
    @Override
    public void click() {
        String name = mCbeAddMemberName.getInput();
        String phone = mCbeAddMemberPhone.getInput();
        if(TextUtils.isEmpty(name)){
            ToastUtil.show(this,"请输入客户姓名");
            return;
        }
        if(mSexBean == null){
            ToastUtil.show(this,"请选择性别");
            return;
        }
        if(TextUtils.isEmpty(phone)){
            ToastUtil.show(this,"请输入客户电话");
            return;
        }else{
            if(!MatchesUtils.isMobileNO(phone)){
                ToastUtil.show(this,"请输入正确的电话");
                return;
            }
        }

        if(mTypeBean == null){
            ToastUtil.show(this,"请选择会员类型");
            return;
        }
        if(TextUtils.isEmpty(mSelectCitytId)){
            ToastUtil.show(this,"请选择所在城市");
            return;
        }
        if(TextUtils.isEmpty(mSelectData)){
            ToastUtil.show(this,"请选择客户生日");
            return;
        }
        // Sends ids rather than display labels: dict ids for sex and type and the province and
        // city codes, along with the raw name, phone and birthday.
        getP().addUser(this,name,mSexBean.getDictId(),phone,
                mTypeBean.getDictId(),mSelectProvinceId,mSelectCitytId,mSelectData);
    }
}
