/*
 * Holds typed references to the views of the activity_index layout so callers need no lookups of
 * their own. inflate() builds the layout through the inflater and hands the root to bind(). bind()
 * looks up each required view by id; it throws a NullPointerException naming the first id it
 * cannot find, and otherwise passes every view to the private constructor. The resulting object
 * exposes the ConstraintLayout root through getRoot() and each child as a public final field,
 * including a WebView, a marquee text view, edit fields, buttons and image views.
 */
package com.example.windowcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.windowcall.R;
import com.example.windowcall.util.MarqueeTextView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RRelativeLayout;

public final class ActivityIndexBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(); it is the same View that bind() received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup that bind() has
   * already checked, so none is null on an instance built through bind().
   */
  @NonNull
  public final ImageView bgImg;

  /**
   * bind() casts this lookup to the app's own MarqueeTextView, so the layout must declare that
   * class for bottom_text or binding fails with ClassCastException.
   */
  @NonNull
  public final MarqueeTextView bottomText;

  @NonNull
  public final TextView business;

  @NonNull
  public final ImageView five;

  @NonNull
  public final ImageView four;

  @NonNull
  public final RRelativeLayout ground;

  @NonNull
  public final ImageView header;

  /**
   * inputpass and jobNo are REditText from the ruffian widget library rather than plain EditText,
   * and the casts in bind() rely on that.
   */
  @NonNull
  public final REditText inputpass;

  @NonNull
  public final REditText jobNo;

  @NonNull
  public final LinearLayout leftright;

  @NonNull
  public final Button login;

  @NonNull
  public final ConstraintLayout loginInterface;

  @NonNull
  public final EditText marginbottom;

  @NonNull
  public final EditText marginleft;

  @NonNull
  public final EditText marginright;

  @NonNull
  public final EditText margintop;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView one;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final LinearLayout selectlin;

  @NonNull
  public final Button selectno;

  @NonNull
  public final ImageView selectoff;

  @NonNull
  public final Button selectyes;

  @NonNull
  public final ImageView set;

  @NonNull
  public final RRelativeLayout setpass;

  @NonNull
  public final LinearLayout starsLin;

  @NonNull
  public final Button sure;

  @NonNull
  public final Button sure1;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView three;

  @NonNull
  public final TextView tiemhms;

  @NonNull
  public final TextView tiemymd;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout topRight;

  @NonNull
  public final LinearLayout topbottom;

  @NonNull
  public final ImageView two;

  @NonNull
  public final RelativeLayout viewrel;

  /**
   * Only the reference is held here; this class applies no WebView settings and loads no page.
   */
  @NonNull
  public final WebView webview;

  @NonNull
  public final RRelativeLayout webviewrel;

  /**
   * Private so instances come only from bind(), which has already found every argument; the
   * constructor just stores the references.
   */
  private ActivityIndexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImg,
      @NonNull MarqueeTextView bottomText, @NonNull TextView business, @NonNull ImageView five,
      @NonNull ImageView four, @NonNull RRelativeLayout ground, @NonNull ImageView header,
      @NonNull REditText inputpass, @NonNull REditText jobNo, @NonNull LinearLayout leftright,
      @NonNull Button login, @NonNull ConstraintLayout loginInterface,
      @NonNull EditText marginbottom, @NonNull EditText marginleft, @NonNull EditText marginright,
      @NonNull EditText margintop, @NonNull TextView name, @NonNull TextView num,
      @NonNull ImageView one, @NonNull RelativeLayout rel, @NonNull LinearLayout selectlin,
      @NonNull Button selectno, @NonNull ImageView selectoff, @NonNull Button selectyes,
      @NonNull ImageView set, @NonNull RRelativeLayout setpass, @NonNull LinearLayout starsLin,
      @NonNull Button sure, @NonNull Button sure1, @NonNull TextView text, @NonNull ImageView three,
      @NonNull TextView tiemhms, @NonNull TextView tiemymd, @NonNull RelativeLayout top,
      @NonNull RelativeLayout topRight, @NonNull LinearLayout topbottom, @NonNull ImageView two,
      @NonNull RelativeLayout viewrel, @NonNull WebView webview,
      @NonNull RRelativeLayout webviewrel) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.bottomText = bottomText;
    this.business = business;
    this.five = five;
    this.four = four;
    this.ground = ground;
    this.header = header;
    this.inputpass = inputpass;
    this.jobNo = jobNo;
    this.leftright = leftright;
    this.login = login;
    this.loginInterface = loginInterface;
    this.marginbottom = marginbottom;
    this.marginleft = marginleft;
    this.marginright = marginright;
    this.margintop = margintop;
    this.name = name;
    this.num = num;
    this.one = one;
    this.rel = rel;
    this.selectlin = selectlin;
    this.selectno = selectno;
    this.selectoff = selectoff;
    this.selectyes = selectyes;
    this.set = set;
    this.setpass = setpass;
    this.starsLin = starsLin;
    this.sure = sure;
    this.sure1 = sure1;
    this.text = text;
    this.three = three;
    this.tiemhms = tiemhms;
    this.tiemymd = tiemymd;
    this.top = top;
    this.topRight = topRight;
    this.topbottom = topbottom;
    this.two = two;
    this.viewrel = viewrel;
    this.webview = webview;
    this.webviewrel = webviewrel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_index, parent, false);
    // addView runs before bind(), so if a required view is absent the exception is thrown after
    // the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and can be reported.
    int id;
    // Only a pass in which all 40 lookups succeed reaches the return; any break skips to the
    // exception below.
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are absent the
      // exception names the alphabetically first of them.
      id = R.id.bg_img;
      ImageView bgImg = (ImageView) rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      MarqueeTextView bottomText = (MarqueeTextView) rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.business;
      TextView business = (TextView) rootView.findViewById(id);
      if (business == null) {
        break missingId;
      }

      id = R.id.five;
      ImageView five = (ImageView) rootView.findViewById(id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      ImageView four = (ImageView) rootView.findViewById(id);
      if (four == null) {
        break missingId;
      }

      id = R.id.ground;
      RRelativeLayout ground = (RRelativeLayout) rootView.findViewById(id);
      if (ground == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = (ImageView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inputpass;
      REditText inputpass = (REditText) rootView.findViewById(id);
      if (inputpass == null) {
        break missingId;
      }

      id = R.id.job_no;
      REditText jobNo = (REditText) rootView.findViewById(id);
      if (jobNo == null) {
        break missingId;
      }

      id = R.id.leftright;
      LinearLayout leftright = (LinearLayout) rootView.findViewById(id);
      if (leftright == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = (Button) rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginInterface;
      ConstraintLayout loginInterface = (ConstraintLayout) rootView.findViewById(id);
      if (loginInterface == null) {
        break missingId;
      }

      id = R.id.marginbottom;
      EditText marginbottom = (EditText) rootView.findViewById(id);
      if (marginbottom == null) {
        break missingId;
      }

      id = R.id.marginleft;
      EditText marginleft = (EditText) rootView.findViewById(id);
      if (marginleft == null) {
        break missingId;
      }

      id = R.id.marginright;
      EditText marginright = (EditText) rootView.findViewById(id);
      if (marginright == null) {
        break missingId;
      }

      id = R.id.margintop;
      EditText margintop = (EditText) rootView.findViewById(id);
      if (margintop == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.one;
      ImageView one = (ImageView) rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = (RelativeLayout) rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.selectlin;
      LinearLayout selectlin = (LinearLayout) rootView.findViewById(id);
      if (selectlin == null) {
        break missingId;
      }

      id = R.id.selectno;
      Button selectno = (Button) rootView.findViewById(id);
      if (selectno == null) {
        break missingId;
      }

      id = R.id.selectoff;
      ImageView selectoff = (ImageView) rootView.findViewById(id);
      if (selectoff == null) {
        break missingId;
      }

      id = R.id.selectyes;
      Button selectyes = (Button) rootView.findViewById(id);
      if (selectyes == null) {
        break missingId;
      }

      id = R.id.set;
      ImageView set = (ImageView) rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      id = R.id.setpass;
      RRelativeLayout setpass = (RRelativeLayout) rootView.findViewById(id);
      if (setpass == null) {
        break missingId;
      }

      id = R.id.stars_lin;
      LinearLayout starsLin = (LinearLayout) rootView.findViewById(id);
      if (starsLin == null) {
        break missingId;
      }

      id = R.id.sure;
      Button sure = (Button) rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.sure1;
      Button sure1 = (Button) rootView.findViewById(id);
      if (sure1 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.three;
      ImageView three = (ImageView) rootView.findViewById(id);
      if (three == null) {
        break missingId;
      }

      id = R.id.tiemhms;
      TextView tiemhms = (TextView) rootView.findViewById(id);
      if (tiemhms == null) {
        break missingId;
      }

      id = R.id.tiemymd;
      TextView tiemymd = (TextView) rootView.findViewById(id);
      if (tiemymd == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = (RelativeLayout) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_right;
      RelativeLayout topRight = (RelativeLayout) rootView.findViewById(id);
      if (topRight == null) {
        break missingId;
      }

      id = R.id.topbottom;
      LinearLayout topbottom = (LinearLayout) rootView.findViewById(id);
      if (topbottom == null) {
        break missingId;
      }

      id = R.id.two;
      ImageView two = (ImageView) rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      id = R.id.viewrel;
      RelativeLayout viewrel = (RelativeLayout) rootView.findViewById(id);
      if (viewrel == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 40 views were found.
      id = R.id.webviewrel;
      RRelativeLayout webviewrel = (RRelativeLayout) rootView.findViewById(id);
      if (webviewrel == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a ConstraintLayout. Arguments
      // follow the constructor's parameter order, which matches the field order.
      return new ActivityIndexBinding((ConstraintLayout) rootView, bgImg, bottomText, business,
          five, four, ground, header, inputpass, jobNo, leftright, login, loginInterface,
          marginbottom, marginleft, marginright, margintop, name, num, one, rel, selectlin, selectno,
          selectoff, selectyes, set, setpass, starsLin, sure, sure1, text, three, tiemhms, tiemymd,
          top, topRight, topbottom, two, viewrel, webview, webviewrel);
    }
    // Reached only after a break; getResourceName turns the numeric id into the package:type/name
    // form, such as one ending in id/bottom_text, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null ensures callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
