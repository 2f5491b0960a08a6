/*
 * Connects IndexActivity's fields and click handlers to the views of its layout, and later
 * disconnects them. The constructor looks up each view by id under a root view and stores it in
 * the matching field of the activity. It also attaches listeners that call the activity's handler
 * methods, and keeps the views that got listeners here. unbind() then clears the activity's fields
 * and those listeners, and may run only once per binding. Every id is required, so binding must
 * happen after the activity's content view is set.
 */
package com.example.windowcall.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.windowcall.R;
import com.example.windowcall.util.MarqueeTextView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RRelativeLayout;

public class IndexActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and a second unbind() call detects that
   * null.
   */
  private IndexActivity target;

  /**
   * Views that got a listener are kept so unbind() can remove each listener. sure, sure1,
   * selectno, selectyes, login and top_right have no activity field, so these fields are the only
   * handle to them.
   */
  private View selectoffView;

  private View sureView;

  private View sure1View;

  private View selectnoView;

  private View selectyesView;

  private View loginView;

  private View topRightView;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's window
   * can be found.
   */
  public IndexActivity_ViewBinding(IndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired lookup throws if the id is absent under source or the view is of another
   * class; the quoted text names the field or method in that error. Lookups run in order, so the
   * first missing view stops binding and no later field or listener is set.
   */
  public IndexActivity_ViewBinding(final IndexActivity target, View source) {
    this.target = target;

    View view;
    target.bg_img = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bg_img'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", ImageView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", ImageView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", ImageView.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", ImageView.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.business = Utils.findRequiredViewAsType(source, R.id.business, "field 'business'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.setpass = Utils.findRequiredViewAsType(source, R.id.setpass, "field 'setpass'", RRelativeLayout.class);
    target.inputpass = Utils.findRequiredViewAsType(source, R.id.inputpass, "field 'inputpass'", REditText.class);
    target.stars_lin = Utils.findRequiredViewAsType(source, R.id.stars_lin, "field 'stars_lin'", LinearLayout.class);
    target.tiemymd = Utils.findRequiredViewAsType(source, R.id.tiemymd, "field 'tiemymd'", TextView.class);
    target.tiemhms = Utils.findRequiredViewAsType(source, R.id.tiemhms, "field 'tiemhms'", TextView.class);
    target.ground = Utils.findRequiredViewAsType(source, R.id.ground, "field 'ground'", RRelativeLayout.class);
    target.margintop = Utils.findRequiredViewAsType(source, R.id.margintop, "field 'margintop'", EditText.class);
    target.marginbottom = Utils.findRequiredViewAsType(source, R.id.marginbottom, "field 'marginbottom'", EditText.class);
    target.marginleft = Utils.findRequiredViewAsType(source, R.id.marginleft, "field 'marginleft'", EditText.class);
    target.marginright = Utils.findRequiredViewAsType(source, R.id.marginright, "field 'marginright'", EditText.class);
    // selectoff is both a field and a click target, so the view is found once, cast for the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.selectoff, "field 'selectoff' and method 'selectoffnClick'");
    target.selectoff = Utils.castView(view, R.id.selectoff, "field 'selectoff'", ImageView.class);
    selectoffView = view;
    // The debouncing listener drops a click that arrives while another bound click is still being
    // handled, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectoffnClick();
      }
    });
    target.webviewrel = Utils.findRequiredViewAsType(source, R.id.webviewrel, "field 'webviewrel'", RRelativeLayout.class);
    target.bottom_text = Utils.findRequiredViewAsType(source, R.id.bottom_text, "field 'bottom_text'", MarqueeTextView.class);
    target.viewrel = Utils.findRequiredViewAsType(source, R.id.viewrel, "field 'viewrel'", RelativeLayout.class);
    target.loginInterface = Utils.findRequiredViewAsType(source, R.id.loginInterface, "field 'loginInterface'", ConstraintLayout.class);
    target.job_no = Utils.findRequiredViewAsType(source, R.id.job_no, "field 'job_no'", REditText.class);
    // Only the method is bound here: the activity keeps no field for sure, and the view is held in
    // sureView for unbinding.
    view = Utils.findRequiredView(source, R.id.sure, "method 'sureOnClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sure1, "method 'sure1OnClick'");
    sure1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure1OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.selectno, "method 'selectnoOnClick'");
    selectnoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectnoOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.selectyes, "method 'selectyesOnClick'");
    selectyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectyesOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'loginOnClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginOnClick();
      }
    });
    // top_right reacts to a long press, not a click.
    view = Utils.findRequiredView(source, R.id.top_right, "method 'clickIntercept'");
    topRightView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.clickIntercept();
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because target is cleared before anything else
   * is released.
   */
  @Override
  public void unbind() {
    IndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.bg_img = null;
    target.header = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.four = null;
    target.five = null;
    target.name = null;
    target.num = null;
    target.business = null;
    target.mWebView = null;
    target.setpass = null;
    target.inputpass = null;
    target.stars_lin = null;
    target.tiemymd = null;
    target.tiemhms = null;
    target.ground = null;
    target.margintop = null;
    target.marginbottom = null;
    target.marginleft = null;
    target.marginright = null;
    target.selectoff = null;
    target.webviewrel = null;
    target.bottom_text = null;
    target.viewrel = null;
    target.loginInterface = null;
    target.job_no = null;

    // The anonymous listeners capture the activity as target, so removing them from the views
    // breaks that reference.
    selectoffView.setOnClickListener(null);
    selectoffView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    sure1View.setOnClickListener(null);
    sure1View = null;
    selectnoView.setOnClickListener(null);
    selectnoView = null;
    selectyesView.setOnClickListener(null);
    selectyesView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    // The long-click listener is removed here, matching how top_right was bound.
    topRightView.setOnLongClickListener(null);
    topRightView = null;
  }
}
