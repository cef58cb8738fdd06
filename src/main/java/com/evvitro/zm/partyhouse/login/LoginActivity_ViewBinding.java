/*
 * Connects LoginActivity's fields to the views in its layout and routes taps on the login button
 * to OnClickLogin. Each lookup is required, so binding fails if the layout lacks one of the ids.
 * unbind undoes every link and may run only once.
 */
package com.evvitro.zm.partyhouse.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitro.zm.partyhouse.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View btnLoginView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mEtLoginUserName = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'mEtLoginUserName'", EditText.class);
    target.mEtLoginPassWord = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtLoginPassWord'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'OnClickLogin'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    btnLoginView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so rapid
    // taps do not start several logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtLoginUserName = null;
    target.mEtLoginPassWord = null;
    target.mBtnLogin = null;

    // Clearing the listener drops the button's reference to the handler that points back at the
    // activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;

    this.target = null;
  }
}
