/*
 * Connects AddMemberActivity's layout views to its fields and its back icon to onClickBack, and
 * unbind undoes all of it. The constructor looks up each id in source and casts the view to the
 * field's type, so a missing or mismatched view fails at bind time rather than later. unbind nulls
 * every field and detaches the back listener, and a second call throws IllegalStateException.
 */
package com.evvitro.zm.partyhouse.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.view.CustomBookImgEditView;
import com.evvitro.zm.partyhouse.view.CustomBookImgTextView;

public class AddMemberActivity_ViewBinding<T extends AddMemberActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from the back icon.
   */
  private View ivBackView;

  @UiThread
  public AddMemberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClickBack'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls onClickBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.mBtnAddMemberFinish = Utils.findRequiredViewAsType(source, R.id.btn_addmember_finish, "field 'mBtnAddMemberFinish'", Button.class);
    target.mCbeAddMemberName = Utils.findRequiredViewAsType(source, R.id.cbe_addmember_name, "field 'mCbeAddMemberName'", CustomBookImgEditView.class);
    target.mCbtAddMemberSex = Utils.findRequiredViewAsType(source, R.id.cbt_addmember_sex, "field 'mCbtAddMemberSex'", CustomBookImgTextView.class);
    target.mCbeAddMemberPhone = Utils.findRequiredViewAsType(source, R.id.cbe_addmember_phone, "field 'mCbeAddMemberPhone'", CustomBookImgEditView.class);
    target.mCbtAddMemberType = Utils.findRequiredViewAsType(source, R.id.cbt_addmember_type, "field 'mCbtAddMemberType'", CustomBookImgTextView.class);
    target.mCbtAddMemberCity = Utils.findRequiredViewAsType(source, R.id.cbt_addmember_city, "field 'mCbtAddMemberCity'", CustomBookImgTextView.class);
    target.mCbtAddMemberBirthday = Utils.findRequiredViewAsType(source, R.id.cbt_addmember_birthday, "field 'mCbtAddMemberBirthday'", CustomBookImgTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so this check is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mBtnAddMemberFinish = null;
    target.mCbeAddMemberName = null;
    target.mCbtAddMemberSex = null;
    target.mCbeAddMemberPhone = null;
    target.mCbtAddMemberType = null;
    target.mCbtAddMemberCity = null;
    target.mCbtAddMemberBirthday = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
