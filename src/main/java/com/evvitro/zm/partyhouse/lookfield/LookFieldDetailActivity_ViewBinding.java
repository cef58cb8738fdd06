/*
 * Binds the views of the detail screen's layout into the target activity's fields and sends clicks
 * on five views to the target's onClick. The constructor looks up every required view in the
 * source hierarchy; a missing id or a wrong view type fails there, not later. Four of the
 * clickable views are also kept in target fields, and the back view is kept only here. All five
 * are held in private fields so that unbind can detach their listeners. unbind must run at most
 * once, after the constructor, because it clears the target reference that its null check depends
 * on.
 */
package com.evvitro.zm.partyhouse.lookfield;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitro.zm.partyhouse.R;

/**
 * The type parameter lets a subclass of the activity reuse this binder, since every field written
 * below is declared on the activity type itself.
 */
public class LookFieldDetailActivity_ViewBinding<T extends LookFieldDetailActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; unbind uses null here to detect a
   * second call.
   */
  protected T target;

  /**
   * Each of these private View fields keeps a clicked view so unbind can remove its listener even
   * when the target has no field for that view, as with the back view.
   */
  private View viewLookFieldStore;

  private View viewLookFieldTime;

  private View viewLookFieldDoUser;

  private View viewLookField;

  private View viewBack;

  /**
   * Must run on the main thread; source is the root that holds every id looked up below, usually
   * the activity's decor view.
   */
  @UiThread
  public LookFieldDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing or the view has another type, so a layout change shows up as soon as the screen
    // is bound.
    target.mLayoutLookFieldCode = Utils.findRequiredViewAsType(source, R.id.layout_look_field_code, "field 'mLayoutLookFieldCode'", LinearLayout.class);
    target.mTvLookFieldCode = Utils.findRequiredViewAsType(source, R.id.tv_look_field_code, "field 'mTvLookFieldCode'", TextView.class);
    target.mLayoutLookFieldUserName = Utils.findRequiredViewAsType(source, R.id.layout_look_field_username, "field 'mLayoutLookFieldUserName'", LinearLayout.class);
    target.mEtLookFieldUserName = Utils.findRequiredViewAsType(source, R.id.et_look_field_username, "field 'mEtLookFieldUserName'", EditText.class);
    target.mLayoutLookFieldUserPhone = Utils.findRequiredViewAsType(source, R.id.layout_look_field_userphone, "field 'mLayoutLookFieldUserPhone'", LinearLayout.class);
    target.mEtLookFieldUserPhone = Utils.findRequiredViewAsType(source, R.id.et_look_field_userphone, "field 'mEtLookFieldUserPhone'", EditText.class);
    target.mLayoutLookFieldStore = Utils.findRequiredViewAsType(source, R.id.layout_look_field_store, "field 'mLayoutLookFieldStore'", LinearLayout.class);
    // Views that are both a field and a click source are looked up once as plain Views, then cast,
    // so the same instance feeds the field, the private reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_look_field_store, "field 'mTvLookFieldStore' and method 'onClick'");
    target.mTvLookFieldStore = Utils.castView(view, R.id.tv_look_field_store, "field 'mTvLookFieldStore'", TextView.class);
    viewLookFieldStore = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners and re-enables
    // it on the next main-thread post, so a second tap on any bound view in the same frame is
    // dropped before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLayoutLookFieldTime = Utils.findRequiredViewAsType(source, R.id.layout_look_field_time, "field 'mLayoutLookFieldTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look_field_time, "field 'mTvLookFieldTime' and method 'onClick'");
    target.mTvLookFieldTime = Utils.castView(view, R.id.tv_look_field_time, "field 'mTvLookFieldTime'", TextView.class);
    viewLookFieldTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLayoutLookFieldFeedBack = Utils.findRequiredViewAsType(source, R.id.layout_look_field_feedback, "field 'mLayoutLookFieldFeedBack'", LinearLayout.class);
    target.mTvLookFieldFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_look_field_feedback, "field 'mTvLookFieldFeedBack'", TextView.class);
    target.mLayoutLookFieldResult = Utils.findRequiredViewAsType(source, R.id.layout_look_field_result, "field 'mLayoutLookFieldResult'", LinearLayout.class);
    target.mTvLookFieldResult = Utils.findRequiredViewAsType(source, R.id.tv_look_field_result, "field 'mTvLookFieldResult'", TextView.class);
    target.mLayoutLookFieldPostUser = Utils.findRequiredViewAsType(source, R.id.layout_look_field_post_user, "field 'mLayoutLookFieldPostUser'", LinearLayout.class);
    target.mTvLookFieldPostUser = Utils.findRequiredViewAsType(source, R.id.tv_look_field_post_user, "field 'mTvLookFieldPostUser'", TextView.class);
    target.mLayoutLookFieldDoUser = Utils.findRequiredViewAsType(source, R.id.layout_look_field_do_user, "field 'mLayoutLookFieldDoUser'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look_field_do_user, "field 'mTvLookFieldDoUser' and method 'onClick'");
    target.mTvLookFieldDoUser = Utils.castView(view, R.id.tv_look_field_do_user, "field 'mTvLookFieldDoUser'", TextView.class);
    viewLookFieldDoUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The five level numbers, five level names and four connector lines below are only bound,
    // never clicked; four lines fit between five levels.
    target.mTvLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_level_1, "field 'mTvLevel1'", TextView.class);
    target.mTvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level_2, "field 'mTvLevel2'", TextView.class);
    target.mTvLevel3 = Utils.findRequiredViewAsType(source, R.id.tv_level_3, "field 'mTvLevel3'", TextView.class);
    target.mTvLevel4 = Utils.findRequiredViewAsType(source, R.id.tv_level_4, "field 'mTvLevel4'", TextView.class);
    target.mTvLevel5 = Utils.findRequiredViewAsType(source, R.id.tv_level_5, "field 'mTvLevel5'", TextView.class);
    target.mTvLevelName1 = Utils.findRequiredViewAsType(source, R.id.tv_level_name_1, "field 'mTvLevelName1'", TextView.class);
    target.mTvLevelName2 = Utils.findRequiredViewAsType(source, R.id.tv_level_name_2, "field 'mTvLevelName2'", TextView.class);
    target.mTvLevelName3 = Utils.findRequiredViewAsType(source, R.id.tv_level_name_3, "field 'mTvLevelName3'", TextView.class);
    target.mTvLevelName4 = Utils.findRequiredViewAsType(source, R.id.tv_level_name_4, "field 'mTvLevelName4'", TextView.class);
    target.mTvLevelName5 = Utils.findRequiredViewAsType(source, R.id.tv_level_name_5, "field 'mTvLevelName5'", TextView.class);
    // The connector lines are bound as plain Views because no narrower type is requested.
    target.mLine1 = Utils.findRequiredView(source, R.id.line_level_1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line_level_2, "field 'mLine2'");
    target.mLine3 = Utils.findRequiredView(source, R.id.line_level_3, "field 'mLine3'");
    target.mLine4 = Utils.findRequiredView(source, R.id.line_level_4, "field 'mLine4'");
    view = Utils.findRequiredView(source, R.id.btn_lookfield, "field 'mBtnLookField' and method 'onClick'");
    target.mBtnLookField = Utils.castView(view, R.id.btn_lookfield, "field 'mBtnLookField'", Button.class);
    viewLookField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back view has no target field and is reached only through viewBack; onClick must tell it
    // apart from the others by its id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field the constructor set stops the activity from holding views after its
    // layout is gone.
    target.mLayoutLookFieldCode = null;
    target.mTvLookFieldCode = null;
    target.mLayoutLookFieldUserName = null;
    target.mEtLookFieldUserName = null;
    target.mLayoutLookFieldUserPhone = null;
    target.mEtLookFieldUserPhone = null;
    target.mLayoutLookFieldStore = null;
    target.mTvLookFieldStore = null;
    target.mLayoutLookFieldTime = null;
    target.mTvLookFieldTime = null;
    target.mLayoutLookFieldFeedBack = null;
    target.mTvLookFieldFeedBack = null;
    target.mLayoutLookFieldResult = null;
    target.mTvLookFieldResult = null;
    target.mLayoutLookFieldPostUser = null;
    target.mTvLookFieldPostUser = null;
    target.mLayoutLookFieldDoUser = null;
    target.mTvLookFieldDoUser = null;
    target.mTvLevel1 = null;
    target.mTvLevel2 = null;
    target.mTvLevel3 = null;
    target.mTvLevel4 = null;
    target.mTvLevel5 = null;
    target.mTvLevelName1 = null;
    target.mTvLevelName2 = null;
    target.mTvLevelName3 = null;
    target.mTvLevelName4 = null;
    target.mTvLevelName5 = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mLine3 = null;
    target.mLine4 = null;
    target.mBtnLookField = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the target and would keep the activity reachable through the view tree.
    viewLookFieldStore.setOnClickListener(null);
    viewLookFieldStore = null;
    viewLookFieldTime.setOnClickListener(null);
    viewLookFieldTime = null;
    viewLookFieldDoUser.setOnClickListener(null);
    viewLookFieldDoUser = null;
    viewLookField.setOnClickListener(null);
    viewLookField = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    // Clearing target last is what makes any later unbind call fail at the null check.
    this.target = null;
  }
}
