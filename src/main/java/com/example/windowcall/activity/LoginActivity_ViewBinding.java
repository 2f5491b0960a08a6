/*
 * Attaches LoginActivity's job_no field and login click handler to its layout, and detaches them
 * in unbind(). Both views are required, so a missing id or wrong type makes the constructor throw
 * before the listener is set. unbind() throws if called a second time.
 */
package com.example.windowcall.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.windowcall.R;
import com.ruffian.library.widget.REditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.job_no = Utils.findRequiredViewAsType(source, R.id.job_no, "field 'job_no'", REditText.class);
    View view = Utils.findRequiredView(source, R.id.login, "method 'loginOnClick'");
    loginView = view;
    // Forwards a click to loginOnClick and drops a repeat that arrives while the first is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.job_no = null;

    loginView.setOnClickListener(null);
    loginView = null;
  }
}
