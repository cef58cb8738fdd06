/*
 * Connects the member search screen's layout to MemberManagerActivity. The constructor finds the
 * search input, back, search and add-member views by id and stores them in the activity's fields.
 * It attaches debouncing click listeners that call onClickBack, onClickSearch and
 * onClickAddMember. unbind reverses all of this in one pass and throws if it is called a second
 * time.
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

public class MemberManagerActivity_ViewBinding<T extends MemberManagerActivity> implements Unbinder {
  protected T target;

  /**
   * The three click-view fields keep the views whose listeners unbind must remove.
   */
  private View backClickView;

  private View searchClickView;

  private View addMemberClickView;

  @UiThread
  public MemberManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes these lookups throw, so the layout must contain all
    // four ids.
    target.mEtSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mEtSearchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClickBack'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backClickView = view;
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
    // Here the add button's id is btn_search_add_member, which matches the @BindView and @OnClick
    // annotations on the activity.
    view = Utils.findRequiredView(source, R.id.btn_search_add_member, "field 'mBtnSearchAddMember' and method 'onClickAddMember'");
    target.mBtnSearchAddMember = Utils.castView(view, R.id.btn_search_add_member, "field 'mBtnSearchAddMember'", Button.class);
    addMemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddMember();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtSearchInput = null;
    target.mIvBack = null;
    target.mIvSearch = null;
    target.mBtnSearchAddMember = null;

    // The listeners are cleared before these fields are nulled, because the fields are the
    // binding's only references to those views.
    backClickView.setOnClickListener(null);
    backClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    addMemberClickView.setOnClickListener(null);
    addMemberClickView = null;

    this.target = null;
  }
}
