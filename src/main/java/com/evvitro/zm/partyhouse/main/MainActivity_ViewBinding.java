/*
 * Wires MainActivity's fields to the inflated layout and routes three inputs to it: clicks on the
 * drawer icon go to onClickOpenDraw, grid item clicks go to OnItemMainMenuClick with the item
 * position, and clicks on the logout view go to onClickLogot. The three views with listeners are
 * kept in fields so that unbind can detach them. unbind then nulls every bound field and the
 * target.
 */
package com.evvitro.zm.partyhouse.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitro.zm.partyhouse.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Drawer icon view, kept so unbind can clear its click listener.
   */
  private View view2131296517;

  /**
   * Menu grid, kept so unbind can clear its item listener.
   */
  private View view2131296482;

  /**
   * Logout view, kept so unbind can clear its click listener.
   */
  private View view2131296317;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong class makes binding throw, and
    // the message names the field.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_home, "field 'drawerLayout'", DrawerLayout.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right_draw, "field 'right'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_home_opendraw_left, "field 'mIvHomeOpenDrawLeft' and method 'onClickOpenDraw'");
    target.mIvHomeOpenDrawLeft = Utils.castView(view, R.id.iv_home_opendraw_left, "field 'mIvHomeOpenDrawLeft'", ImageView.class);
    view2131296517 = view;
    // Debounced, so a quick double tap toggles the drawer only once instead of opening it and
    // closing it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOpenDraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.gv_home_main_menu, "field 'mGvHomeMainMenu' and method 'OnItemMainMenuClick'");
    target.mGvHomeMainMenu = Utils.castView(view, R.id.gv_home_main_menu, "field 'mGvHomeMainMenu'", GridView.class);
    view2131296482 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      // Only the position argument is passed on; the clicked view and the row id are dropped.
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.OnItemMainMenuClick(p2);
      }
    });
    target.mTvMainLeftName = Utils.findRequiredViewAsType(source, R.id.tv_main_left_name, "field 'mTvMainLeftName'", TextView.class);
    target.mTvMainLeftEr = Utils.findRequiredViewAsType(source, R.id.tv_main_left_er, "field 'mTvMainLeftEr'", TextView.class);
    target.mTvMainLeftAccount = Utils.findRequiredViewAsType(source, R.id.tv_main_left_account, "field 'mTvMainLeftAccount'", TextView.class);
    target.mTvMainLeftpassword = Utils.findRequiredViewAsType(source, R.id.tv_main_left_password, "field 'mTvMainLeftpassword'", TextView.class);
    target.mTvMainCodeVersion = Utils.findRequiredViewAsType(source, R.id.tv_main_code_version, "field 'mTvMainCodeVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_logot, "field 'mBtnLogot' and method 'onClickLogot'");
    // The logout view is bound as a TextView, which matches the declared type of mBtnLogot.
    target.mBtnLogot = Utils.castView(view, R.id.btn_logot, "field 'mBtnLogot'", TextView.class);
    view2131296317 = view;
    // Debounced, so a double tap does not send two logout requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogot();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.drawerLayout = null;
    target.right = null;
    target.mIvHomeOpenDrawLeft = null;
    target.mGvHomeMainMenu = null;
    target.mTvMainLeftName = null;
    target.mTvMainLeftEr = null;
    target.mTvMainLeftAccount = null;
    target.mTvMainLeftpassword = null;
    target.mTvMainCodeVersion = null;
    target.mBtnLogot = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    ((AdapterView<?>) view2131296482).setOnItemClickListener(null);
    view2131296482 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;

    this.target = null;
  }
}
