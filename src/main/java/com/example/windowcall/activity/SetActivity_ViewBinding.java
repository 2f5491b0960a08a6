/*
 * Binds SetActivity's widget fields to views in its layout and wires five clickable views to the
 * activity's click handlers through ButterKnife. The one-argument constructor uses the window's
 * decor view as the search root. The two-argument constructor fills the target's fields and stores
 * each clicked view, and unbind reverses both. Binding must happen after the activity's content
 * view is set, or the lookups find nothing.
 */
package com.example.windowcall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.windowcall.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Each of the view fields from here on is kept only so unbind can detach that view's click
   * listener later.
   */
  private View automaticLoginView;

  private View backView;

  private View sureView;

  private View exitView;

  private View groundsetView;

  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    target.url = Utils.findRequiredViewAsType(source, R.id.url, "field 'url'", EditText.class);
    target.inputAddressID = Utils.findRequiredViewAsType(source, R.id.inputAddressID, "field 'inputAddressID'", EditText.class);
    target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", EditText.class);
    target.speed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'speed'", EditText.class);
    View view;
    // The automatic_login view is both a bound field and a click source, so it is looked up once,
    // cast to ImageView for the field, and also stored for unbinding.
    view = Utils.findRequiredView(source, R.id.automatic_login, "field 'automatic_login' and method 'automaticOnClick'");
    target.automatic_login = Utils.castView(view, R.id.automatic_login, "field 'automatic_login'", ImageView.class);
    automaticLoginView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.automaticOnClick();
      }
    });
    target.loginId = Utils.findRequiredViewAsType(source, R.id.loginId, "field 'loginId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'backOnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'sureOnClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.exit, "method 'exitOnClick'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.groundset, "method 'groundsetOnClick'");
    groundsetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groundsetOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.url = null;
    target.inputAddressID = null;
    target.pass = null;
    target.speed = null;
    target.automatic_login = null;
    target.loginId = null;

    // Clearing listeners stops the anonymous listeners, which hold the activity, from keeping it
    // reachable through its views.
    automaticLoginView.setOnClickListener(null);
    automaticLoginView = null;
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    groundsetView.setOnClickListener(null);
    groundsetView = null;
  }
}
