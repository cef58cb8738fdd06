/*
 * Connects the member info screen's layout to its activity. The constructor finds each required
 * view in the source view by id, casts it, and stores it in the target's fields. It also attaches
 * click listeners to the back, search and add views, which forward to the target's handler
 * methods. Those three views are kept here so unbind can detach their listeners, and unbind may
 * run only once per binding.
 */
package com.evvitro.zm.partyhouse.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.view.CustomBookImgTextView;

public class MemberInfoActivity_ViewBinding<T extends MemberInfoActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove the back listener. The search and add-member fields below do
   * the same job for their views.
   */
  private View backClickView;

  private View searchClickView;

  private View addMemberClickView;

  @UiThread
  public MemberInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here at bind time instead of later as a null field.
    target.mEtSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mEtSearchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClickBack'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backClickView = view;
    // The debouncing listener collapses rapid repeated taps into a single onClickBack call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onClickSearch'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    // The add button has id btn_member_info_add but is stored in the field named
    // mBtnSearchAddMember. That is the same field name the manager screen binds to
    // btn_search_add_member.
    view = Utils.findRequiredView(source, R.id.btn_member_info_add, "field 'mBtnSearchAddMember' and method 'onClickAddMember'");
    target.mBtnSearchAddMember = Utils.castView(view, R.id.btn_member_info_add, "field 'mBtnSearchAddMember'", Button.class);
    addMemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddMember();
      }
    });
    // The remaining nine rows are display-only CustomBookImgTextView views with no listeners, so
    // they need no click-view field.
    target.mCitMemberInfoName = Utils.findRequiredViewAsType(source, R.id.civ_member_info_name, "field 'mCitMemberInfoName'", CustomBookImgTextView.class);
    target.mCitMemberInfoSex = Utils.findRequiredViewAsType(source, R.id.civ_member_info_sex, "field 'mCitMemberInfoSex'", CustomBookImgTextView.class);
    target.mCitMemberInfoPhone = Utils.findRequiredViewAsType(source, R.id.civ_member_info_phone, "field 'mCitMemberInfoPhone'", CustomBookImgTextView.class);
    target.mCitMemberInfoType = Utils.findRequiredViewAsType(source, R.id.civ_member_info_type, "field 'mCitMemberInfoType'", CustomBookImgTextView.class);
    target.mCitMemberInfoIntegralBalance = Utils.findRequiredViewAsType(source, R.id.civ_member_info_integral_balance, "field 'mCitMemberInfoIntegralBalance'", CustomBookImgTextView.class);
    target.mCitMemberInfoTotalBalance = Utils.findRequiredViewAsType(source, R.id.civ_member_info_total_balance, "field 'mCitMemberInfoTotalBalance'", CustomBookImgTextView.class);
    target.mCitMemberInfoConsumeNum = Utils.findRequiredViewAsType(source, R.id.civ_member_info_consume_num, "field 'mCitMemberInfoConsumeNum'", CustomBookImgTextView.class);
    target.mCitMemberInfoCity = Utils.findRequiredViewAsType(source, R.id.civ_member_info_city, "field 'mCitMemberInfoCity'", CustomBookImgTextView.class);
    target.mCitMemberInfoBirthday = Utils.findRequiredViewAsType(source, R.id.civ_member_info_birthday, "field 'mCitMemberInfoBirthday'", CustomBookImgTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after which target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtSearchInput = null;
    target.mIvBack = null;
    target.mIvSearch = null;
    target.mBtnSearchAddMember = null;
    target.mCitMemberInfoName = null;
    target.mCitMemberInfoSex = null;
    target.mCitMemberInfoPhone = null;
    target.mCitMemberInfoType = null;
    target.mCitMemberInfoIntegralBalance = null;
    target.mCitMemberInfoTotalBalance = null;
    target.mCitMemberInfoConsumeNum = null;
    target.mCitMemberInfoCity = null;
    target.mCitMemberInfoBirthday = null;

    // Detaching the listeners drops the anonymous classes' references to the target, so these
    // views no longer hold on to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    addMemberClickView.setOnClickListener(null);
    addMemberClickView = null;

    this.target = null;
  }
}
